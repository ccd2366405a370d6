/*
 * Sets QuesViewHolder's quesTitle and edit fields from views found in the source, and routes
 * clicks on edit to onEditClick through a debouncing listener. unbind clears the fields, detaches
 * that listener and can run only once.
 */
package com.melnoro.ad_exam.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class QuesViewHolder_ViewBinding<T extends QuesViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the edit view.
   */
  private View view2131493092;

  public QuesViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.quesTitle = finder.findRequiredViewAsType(source, R.id.quesTitle, "field 'quesTitle'", TextView.class);
    // edit is looked up as a plain View first because the same view is needed both as the field
    // and as the click source.
    view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEditClick'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    view2131493092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quesTitle = null;
    target.edit = null;

    view2131493092.setOnClickListener(null);
    view2131493092 = null;

    this.target = null;
  }
}
