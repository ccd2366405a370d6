/*
 * Binds the four view fields of WrongQuesActivity, including msg for the empty-list message. Each
 * lookup is required, so the shared activity_chapter_test layout must contain all four ids.
 */
package com.melnoro.ad_exam.app.myWrongQues;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

public class WrongQuesActivity_ViewBinding<T extends WrongQuesActivity> extends BaseActivity_ViewBinding<T> {
  public WrongQuesActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.msg = finder.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local so that the fields can be nulled through it after
    // super.unbind() completes.
    T target = this.target;

    super.unbind();
    target.backBtn = null;
    target.title = null;
    target.recyclerView = null;
    target.msg = null;
  }
}
