/*
 * Lets ButterKnife bind a ChapterTestActivity by creating a ChapterTestActivity_ViewBinding that
 * fills the activity's view fields from the given source.
 */
package com.melnoro.ad_exam.app.chapterTest.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChapterTestActivity_ViewBinder implements ViewBinder<ChapterTestActivity> {
  @Override public Unbinder bind(Finder finder, ChapterTestActivity target, Object source) {
    return new ChapterTestActivity_ViewBinding<>(target, finder, source);
  }
}
