/*
 * Binds a ChooseQuesCountDialog by building a ChooseQuesCountDialog_ViewBinding over the given
 * source and returning it as the Unbinder that later releases those bindings.
 */
package com.melnoro.ad_exam.app.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseQuesCountDialog_ViewBinder implements ViewBinder<ChooseQuesCountDialog> {
  @Override
  public Unbinder bind(Finder finder, ChooseQuesCountDialog target, Object source) {
    return new ChooseQuesCountDialog_ViewBinding<>(target, finder, source);
  }
}
