/*
 * ButterKnife binding for the text row holder: the constructor finds R.id.title and stores it in
 * target.title, and unbind clears it along with the target.
 */
package com.melnoro.ad_exam.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class DefaultTextViewHolder_ViewBinding<T extends DefaultTextViewHolder> implements Unbinder {
  protected T target;

  public DefaultTextViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
