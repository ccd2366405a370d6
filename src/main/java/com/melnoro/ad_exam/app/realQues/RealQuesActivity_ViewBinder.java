/*
 * Hands ButterKnife a binding for RealQuesActivity; bind creates a RealQuesActivity_ViewBinding
 * that fills the activity's view fields.
 */
package com.melnoro.ad_exam.app.realQues;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealQuesActivity_ViewBinder implements ViewBinder<RealQuesActivity> {
  @Override
  public Unbinder bind(Finder finder, RealQuesActivity target, Object source) {
    return new RealQuesActivity_ViewBinding<>(target, finder, source);
  }
}
