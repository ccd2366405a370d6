/*
 * Fills sign_interior's interior1 list and title fields from the layout once the base binding has
 * run, and unbind nulls both.
 */
package com.melnoro.ad_exam.app;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

public class sign_interior_ViewBinding<T extends sign_interior> extends BaseActivity_ViewBinding<T> {

  public sign_interior_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.interior1 = finder.findRequiredViewAsType(source, R.id.interior1, "field 'interior1'", ListView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() in case the base clears its target reference first.
    T target = this.target;

    super.unbind();

    target.interior1 = null;
    target.title = null;
  }
}
