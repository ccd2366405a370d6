/*
 * ButterKnife calls this factory to bind a MarkActivity; it returns a MarkActivity_ViewBinding,
 * which looks the views up and later unbinds them.
 */
package com.melnoro.ad_exam.app.myCollection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarkActivity_ViewBinder implements ViewBinder<MarkActivity> {
  @Override
  public Unbinder bind(Finder finder, MarkActivity target, Object source) {
    return new MarkActivity_ViewBinding<>(target, finder, source);
  }
}
