/*
 * Runs the base class binding, then looks up the pager and counter views by id in the source and
 * assigns them to the activity's fields. unbind calls the base unbind and then clears both fields.
 */
package com.melnoro.ad_exam.app.browseImg;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;
import com.melnoro.ad_exam.app.base.ExtendedViewPager;

public class BrowseImageActivity_ViewBinding<T extends BrowseImageActivity> extends BaseActivity_ViewBinding<T> {
  public BrowseImageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ExtendedViewPager.class);
    target.currentPosition = finder.findRequiredViewAsType(source, R.id.position, "field 'currentPosition'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.viewPager = null;
    target.currentPosition = null;
  }
}
