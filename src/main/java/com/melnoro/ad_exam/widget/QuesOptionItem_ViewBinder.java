/*
 * Lets ButterKnife bind a QuesOptionItem by creating a QuesOptionItem_ViewBinding, which binds the
 * views and is returned as the Unbinder.
 */
package com.melnoro.ad_exam.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuesOptionItem_ViewBinder implements ViewBinder<QuesOptionItem> {
  @Override
  public Unbinder bind(Finder finder, QuesOptionItem target, Object source) {
    return new QuesOptionItem_ViewBinding<>(target, finder, source);
  }
}
