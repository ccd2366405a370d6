/*
 * Entry point ButterKnife uses to bind a ChooseSubjectActivity; it returns the
 * ChooseSubjectActivity_ViewBinding that performs the lookups and later acts as the Unbinder.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChooseSubjectActivity_ViewBinder implements ViewBinder<ChooseSubjectActivity> {
  @Override public Unbinder bind(Finder finder, ChooseSubjectActivity target, Object source) {
    return new ChooseSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
