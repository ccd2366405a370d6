/*
 * ButterKnife binding for the welcome screen: the constructor looks up img_welcome and stores it
 * in the target's imageView, and unbind clears that field and the target.
 */
package com.melnoro.ad_exam.app.welcomePage;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

public class WelComePageActivity_ViewBinding<T extends WelComePageActivity> implements Unbinder {
  protected T target;

  public WelComePageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.img_welcome, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
