/*
 * Finds the dialog's views in its inflated layout, stores them in the dialog's fields and routes
 * taps on four of them to its click methods. unbind reverses this by clearing the fields and
 * listeners, and it throws if called a second time.
 */
package com.melnoro.ad_exam.app.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class ChooseQuesOrderDialog_ViewBinding<T extends ChooseQuesOrderDialog> implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener after the dialog's
   * fields are cleared.
   */
  private View closeView;

  private View orderOrderView;

  private View orderRandomView;

  private View orderSelectView;

  public ChooseQuesOrderDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view has
    // another type; the description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Further clicks on any debounced view are ignored until the main thread re-enables them, so a
    // rapid double tap runs onCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.order_order, "field 'orderOrder' and method 'onOrderClick'");
    target.orderOrder = finder.castView(view, R.id.order_order, "field 'orderOrder'", TextView.class);
    orderOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.order_random, "field 'orderRandom' and method 'onRandomClick'");
    target.orderRandom = finder.castView(view, R.id.order_random, "field 'orderRandom'", TextView.class);
    orderRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRandomClick();
      }
    });
    view = finder.findRequiredView(source, R.id.order_select, "field 'imageButton' and method 'orderSelect'");
    target.imageButton = finder.castView(view, R.id.order_select, "field 'imageButton'", ImageButton.class);
    orderSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderSelect();
      }
    });
    // zhidi has no click handler, so one call looks it up and casts it, and unbind only clears its
    // field.
    target.zhidi = finder.findRequiredViewAsType(source, R.id.zhidi, "field 'zhidi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.orderOrder = null;
    target.orderRandom = null;
    target.imageButton = null;
    target.zhidi = null;

    closeView.setOnClickListener(null);
    closeView = null;
    orderOrderView.setOnClickListener(null);
    orderOrderView = null;
    orderRandomView.setOnClickListener(null);
    orderRandomView = null;
    orderSelectView.setOnClickListener(null);
    orderSelectView = null;

    this.target = null;
  }
}
