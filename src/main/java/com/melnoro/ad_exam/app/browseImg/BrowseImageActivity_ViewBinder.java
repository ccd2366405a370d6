/*
 * Lets ButterKnife bind a BrowseImageActivity by creating a BrowseImageActivity_ViewBinding that
 * fills the activity's view fields from the given source.
 */
package com.melnoro.ad_exam.app.browseImg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrowseImageActivity_ViewBinder implements ViewBinder<BrowseImageActivity> {
  @Override public Unbinder bind(Finder finder, BrowseImageActivity target, Object source) {
    return new BrowseImageActivity_ViewBinding<>(target, finder, source);
  }
}
