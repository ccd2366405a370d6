/*
 * Binds the dialog's layout container and wires the close and done buttons to onCloseClick and
 * onDoneClick through debouncing listeners, keeping both buttons so their listeners can be
 * detached later. unbind() clears the container field, removes both listeners and drops target, so
 * a second call finds target null and throws.
 */
package com.melnoro.ad_exam.app.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class ChooseQuesCountDialog_ViewBinding<T extends ChooseQuesCountDialog> implements Unbinder {
  protected T target;

  private View closeView;

  private View doneView;

  public ChooseQuesCountDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if its id is missing, so the inflated layout must contain
    // layout, close and done.
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    View view;
    // The buttons are kept only in this binding and never on the dialog, since nothing but their
    // listeners needs them.
    view = finder.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.done, "method 'onDoneClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;

    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
