/*
 * Implements ButterKnife's ViewBinder for QuesViewHolder by creating a QuesViewHolder_ViewBinding,
 * returned as the Unbinder.
 */
package com.melnoro.ad_exam.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuesViewHolder_ViewBinder implements ViewBinder<QuesViewHolder> {
  @Override public Unbinder bind(Finder finder, QuesViewHolder target, Object source) {
    return new QuesViewHolder_ViewBinding<>(target, finder, source);
  }
}
