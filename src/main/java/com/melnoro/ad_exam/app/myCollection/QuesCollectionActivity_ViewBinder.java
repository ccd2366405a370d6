/*
 * ButterKnife calls this factory to bind a QuesCollectionActivity; it returns the
 * QuesCollectionActivity_ViewBinding that does the lookups.
 */
package com.melnoro.ad_exam.app.myCollection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuesCollectionActivity_ViewBinder implements ViewBinder<QuesCollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, QuesCollectionActivity target, Object source) {
    return new QuesCollectionActivity_ViewBinding<>(target, finder, source);
  }
}
