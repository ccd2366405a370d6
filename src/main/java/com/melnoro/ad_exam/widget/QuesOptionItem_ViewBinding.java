/*
 * Looks up option and text by id in source, failing if either is missing or not a TextView. It
 * stores them in the target's package-visible fields.
 */
package com.melnoro.ad_exam.widget;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class QuesOptionItem_ViewBinding<T extends QuesOptionItem> implements Unbinder {
  protected T target;

  public QuesOptionItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.option = finder.findRequiredViewAsType(source, R.id.option, "field 'option'", TextView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target on the first unbind makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.option = null;
    target.text = null;

    this.target = null;
  }
}
