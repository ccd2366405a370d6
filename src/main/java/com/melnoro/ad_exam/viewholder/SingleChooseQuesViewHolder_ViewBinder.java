/*
 * Implements ButterKnife's ViewBinder for SingleChooseQuesViewHolder by creating a
 * SingleChooseQuesViewHolder_ViewBinding, returned as the Unbinder.
 */
package com.melnoro.ad_exam.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SingleChooseQuesViewHolder_ViewBinder implements ViewBinder<SingleChooseQuesViewHolder> {
  @Override public Unbinder bind(Finder finder, SingleChooseQuesViewHolder target, Object source) {
    return new SingleChooseQuesViewHolder_ViewBinding<>(target, finder, source);
  }
}
