/*
 * Builds the binding object that attaches the back-button click to a BaseActivity; the returned
 * Unbinder later detaches it.
 */
package com.melnoro.ad_exam.app.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
