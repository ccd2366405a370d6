/*
 * Butter Knife entry point for sign_interior1: bind returns a new sign_interior1_ViewBinding,
 * which is also its Unbinder.
 */
package com.melnoro.ad_exam.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class sign_interior1_ViewBinder implements ViewBinder<sign_interior1> {
  @Override
  public Unbinder bind(Finder finder, sign_interior1 target, Object source) {
    return new sign_interior1_ViewBinding<>(target, finder, source);
  }
}
