/*
 * Assigns AboutUsActivity's annotated fields from the inflated layout and routes taps on cont1 to
 * its cont1 method. unbind undoes both.
 */
package com.melnoro.ad_exam.app.aboutUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> extends BaseActivity_ViewBinding<T> {
  private View cont1View;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // cont1 is looked up once as a plain View, so the same object can be cast into the field, kept
    // for unbind and given the click listener.
    View view = finder.findRequiredView(source, R.id.cont1, "field 'cont1' and method 'cont1'");
    target.cont1 = finder.castView(view, R.id.cont1, "field 'cont1'", TextView.class);
    cont1View = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the previous one is
    // handled, so a quick double tap runs cont1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cont1();
      }
    });
    target.aidegongzhonghao_img = finder.findRequiredViewAsType(source, R.id.aidegongzhonghao_img, "field 'aidegongzhonghao_img'", ImageView.class);
    target.aidemeiriyilian_img = finder.findRequiredViewAsType(source, R.id.aidemeiriyilian_img, "field 'aidemeiriyilian_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the resets below still have it if the base clears
    // its own reference.
    T target = this.target;

    super.unbind();

    target.backBtn = null;
    target.title = null;
    target.description = null;
    target.cont1 = null;
    target.aidegongzhonghao_img = null;
    target.aidemeiriyilian_img = null;

    // Removing the listener drops the view's reference to the activity.
    cont1View.setOnClickListener(null);
    cont1View = null;
  }
}
