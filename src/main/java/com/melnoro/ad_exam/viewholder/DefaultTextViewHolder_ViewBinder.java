/*
 * Implements ButterKnife's ViewBinder for DefaultTextViewHolder by returning a new
 * DefaultTextViewHolder_ViewBinding, which also serves as the Unbinder.
 */
package com.melnoro.ad_exam.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DefaultTextViewHolder_ViewBinder implements ViewBinder<DefaultTextViewHolder> {
  @Override public Unbinder bind(Finder finder, DefaultTextViewHolder target, Object source) {
    return new DefaultTextViewHolder_ViewBinding<>(target, finder, source);
  }
}
