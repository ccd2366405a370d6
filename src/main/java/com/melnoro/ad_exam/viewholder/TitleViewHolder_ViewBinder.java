/*
 * Lets ButterKnife bind a TitleViewHolder by passing target, finder and source to a new
 * TitleViewHolder_ViewBinding, returned as the Unbinder.
 */
package com.melnoro.ad_exam.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TitleViewHolder_ViewBinder implements ViewBinder<TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TitleViewHolder target, Object source) {
    return new TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
