/*
 * ButterKnife calls this factory to bind a WrongQuesActivity; it returns the
 * WrongQuesActivity_ViewBinding that performs the lookups.
 */
package com.melnoro.ad_exam.app.myWrongQues;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WrongQuesActivity_ViewBinder implements ViewBinder<WrongQuesActivity> {
  @Override
  public Unbinder bind(Finder finder, WrongQuesActivity target, Object source) {
    return new WrongQuesActivity_ViewBinding<>(target, finder, source);
  }
}
