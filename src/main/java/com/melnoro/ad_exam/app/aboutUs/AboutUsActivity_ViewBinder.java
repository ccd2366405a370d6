/*
 * Butter Knife entry point for AboutUsActivity: bind builds an AboutUsActivity_ViewBinding, which
 * also serves as the returned Unbinder.
 */
package com.melnoro.ad_exam.app.aboutUs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
