/*
 * Builds the binding that attaches ChooseQuesOrderDialog's views and click handlers; the returned
 * Unbinder releases them.
 */
package com.melnoro.ad_exam.app.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseQuesOrderDialog_ViewBinder implements ViewBinder<ChooseQuesOrderDialog> {
  @Override public Unbinder bind(Finder finder, ChooseQuesOrderDialog target, Object source) {
    return new ChooseQuesOrderDialog_ViewBinding<>(target, finder, source);
  }
}
