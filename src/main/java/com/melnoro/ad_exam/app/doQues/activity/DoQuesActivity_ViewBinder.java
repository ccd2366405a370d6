/*
 * Butter Knife's entry point for DoQuesActivity: bind returns a DoQuesActivity_ViewBinding, which
 * finds the activity's views and attaches its click handlers.
 */
package com.melnoro.ad_exam.app.doQues.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DoQuesActivity_ViewBinder implements ViewBinder<DoQuesActivity> {
  @Override
  public Unbinder bind(Finder finder, DoQuesActivity target, Object source) {
    return new DoQuesActivity_ViewBinding<>(target, finder, source);
  }
}
