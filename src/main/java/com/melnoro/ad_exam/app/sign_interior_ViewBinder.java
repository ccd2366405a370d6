/*
 * Butter Knife entry point for sign_interior: bind creates the sign_interior_ViewBinding that also
 * acts as its Unbinder.
 */
package com.melnoro.ad_exam.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class sign_interior_ViewBinder implements ViewBinder<sign_interior> {
  @Override
  public Unbinder bind(Finder finder, sign_interior target, Object source) {
    return new sign_interior_ViewBinding<>(target, finder, source);
  }
}
