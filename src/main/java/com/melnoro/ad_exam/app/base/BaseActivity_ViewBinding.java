/*
 * Connects an optional back button in a BaseActivity's view tree to its onBackBtnClick handler and
 * removes that listener on unbind. unbind may run only once.
 */
package com.melnoro.ad_exam.app.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  private View backBtnView;

  public BaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findOptionalView returns null when the layout has no backBtn, so an activity without one
    // still binds without error.
    view = finder.findOptionalView(source, R.id.backBtn);
    if (view != null) {
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    if (backBtnView != null) {
      backBtnView.setOnClickListener(null);
      backBtnView = null;
    }

    this.target = null;
  }
}
