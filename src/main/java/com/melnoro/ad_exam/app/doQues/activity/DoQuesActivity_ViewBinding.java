/*
 * Finds each bound view of DoQuesActivity by id and stores it in the activity's fields. For the
 * label, collection, pre and next views it attaches debouncing click listeners that call the
 * matching activity methods. The superclass binding runs first, so base-class views are bound too.
 * findRequiredView throws when an id is missing, so the layout must contain every one of these
 * views. unbind undoes all of this, clearing the fields and removing the listeners.
 */
package com.melnoro.ad_exam.app.doQues.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class DoQuesActivity_ViewBinding<T extends DoQuesActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener; the activity field getCollection holds the same
   * view.
   */
  private View labelView;

  private View collectionView;

  private View preView;

  private View nextView;

  public DoQuesActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the click listener; the description string names both
    // in any error.
    view = finder.findRequiredView(source, R.id.label, "field 'getCollection' and method 'onCollectClick'");
    target.getCollection = finder.castView(view, R.id.label, "field 'getCollection'", ImageView.class);
    labelView = view;
    // Butter Knife's debouncing listener ignores a click that follows another debounced click
    // before the main thread has moved on, so a quick double tap runs one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'onCollectionClick'");
    target.collection = finder.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionClick();
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts the view in one
    // step.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.pre, "field 'pre' and method 'onPreClick'");
    target.pre = finder.castView(view, R.id.pre, "field 'pre'", LinearLayout.class);
    preView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreClick();
      }
    });
    target.currentProgress = finder.findRequiredViewAsType(source, R.id.current_progress, "field 'currentProgress'", TextView.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", LinearLayout.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.nextText = finder.findRequiredViewAsType(source, R.id.nextText, "field 'nextText'", TextView.class);
    target.msg = finder.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.bottomTools = finder.findRequiredViewAsType(source, R.id.bottom_tools, "field 'bottomTools'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.backBtn = null;
    target.title = null;
    target.getCollection = null;
    target.collection = null;
    target.recyclerView = null;
    target.pre = null;
    target.currentProgress = null;
    target.next = null;
    target.nextText = null;
    target.msg = null;
    target.bottomTools = null;

    // Each listener captures the target activity, so it is removed from its stored view before
    // that view reference is dropped.
    labelView.setOnClickListener(null);
    labelView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
