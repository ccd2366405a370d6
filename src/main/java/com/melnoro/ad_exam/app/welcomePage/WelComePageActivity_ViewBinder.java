/*
 * Hands ButterKnife a binding for WelComePageActivity; bind returns a
 * WelComePageActivity_ViewBinding built for the given target and source.
 */
package com.melnoro.ad_exam.app.welcomePage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelComePageActivity_ViewBinder implements ViewBinder<WelComePageActivity> {
  @Override
  public Unbinder bind(Finder finder, WelComePageActivity target, Object source) {
    return new WelComePageActivity_ViewBinding<>(target, finder, source);
  }
}
