/*
 * Entry point ButterKnife uses to bind a ChooseSomeActivity; it returns the
 * ChooseSomeActivity_ViewBinding that performs the lookups and later acts as the Unbinder.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChooseSomeActivity_ViewBinder implements ViewBinder<ChooseSomeActivity> {
  @Override public Unbinder bind(Finder finder, ChooseSomeActivity target, Object source) {
    return new ChooseSomeActivity_ViewBinding<>(target, finder, source);
  }
}
