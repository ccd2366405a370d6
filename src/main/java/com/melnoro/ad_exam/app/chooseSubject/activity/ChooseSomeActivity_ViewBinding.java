/*
 * Assigns ChooseSomeActivity's four view fields from the layout after the base binding has run,
 * and nulls them again on unbind. Each lookup is required, so a layout missing one of these ids
 * fails during binding instead of leaving a null field.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

@SuppressWarnings("unchecked")
public class ChooseSomeActivity_ViewBinding<T extends ChooseSomeActivity> extends BaseActivity_ViewBinding<T> {

  public ChooseSomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.backgroundMsg = finder.findRequiredViewAsType(source, R.id.backgroundMsg, "field 'backgroundMsg'", TextView.class);
  }

  @Override public void unbind() {
    // The target is read before super.unbind() so the fields can still be reset, whatever the base
    // class does with its own reference.
    T target = this.target;
    super.unbind();

    target.backBtn = null;
    target.title = null;
    target.recyclerview = null;
    target.backgroundMsg = null;
  }
}
