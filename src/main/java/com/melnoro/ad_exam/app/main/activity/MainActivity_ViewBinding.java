/*
 * Connects MainActivity's layout to its fields and click handlers, and later breaks those links
 * again. The constructor looks up each required id through the given Finder, casts the view to the
 * field's declared type and stores it on the activity. For ten of the views it also installs a
 * click listener that forwards to a no-argument handler on the activity, and it keeps each of
 * those views in a private field. unbind() then clears every activity field and detaches and
 * forgets those ten listeners, so it relies on the constructor having completed.
 */
package com.melnoro.ad_exam.app.main.activity;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;
import com.melnoro.ad_exam.widget.CircleProgressBar;

/**
 * Construction passes through BaseActivity_ViewBinding before any field here is set, and unbind()
 * likewise defers to it before clearing anything of its own.
 */
public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these holds one view that received a click listener, kept only so unbind() can remove
   * that listener later; views bound without a handler are not kept here.
   */
  private View layoutDailyView;
  private View layoutChapterView;
  private View layoutRealView;
  private View layoutInsideView;
  private View layoutWrongView;
  private View layoutCollectionView;
  private View layoutAboutUsView;
  private View linearIntoCollectListView;
  private View imagePeopleView;
  private View logoutView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The parent binding runs first, so anything it binds is in place before the fields below are
    // assigned.
    super(target, finder, source);

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so a layout edit that drops or retypes any of these ids fails at
    // startup instead of leaving a null field.
    target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.percent = finder.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.doneQueCount = finder.findRequiredViewAsType(source, R.id.done_que_count, "field 'doneQueCount'", TextView.class);
    target.dayCount = finder.findRequiredViewAsType(source, R.id.day_count, "field 'dayCount'", TextView.class);
    target.imgDailyTest = finder.findRequiredViewAsType(source, R.id.img_dailyTest, "field 'imgDailyTest'", ImageView.class);
    target.textDailyTest = finder.findRequiredViewAsType(source, R.id.text_dailyTest, "field 'textDailyTest'", TextView.class);
    // One scratch variable is reused for every clickable view: each is fetched untyped first, so
    // the same reference can be cast into the activity field and also given a listener.
    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed; only R.id.layout_daily drives the lookup itself.
    view = finder.findRequiredView(source, R.id.layout_daily, "field 'layoutDaily' and method 'onDailyClick'");
    target.layoutDaily = finder.castView(view, R.id.layout_daily, "field 'layoutDaily'", LinearLayout.class);
    layoutDailyView = view;
    // DebouncingOnClickListener ignores a click that arrives while another such click is still
    // being dispatched in the same frame, so a quick double tap calls onDailyClick once; every
    // listener below shares this guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is ignored, because each handler on the activity takes no
        // parameters.
        target.onDailyClick();
      }
    });
    target.imgChapterQue = finder.findRequiredViewAsType(source, R.id.img_chapter_que, "field 'imgChapterQue'", ImageView.class);
    target.textChapterQue = finder.findRequiredViewAsType(source, R.id.text_chapter_que, "field 'textChapterQue'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_chapter, "field 'layoutChapter' and method 'onChapterClick'");
    target.layoutChapter = finder.castView(view, R.id.layout_chapter, "field 'layoutChapter'", LinearLayout.class);
    layoutChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChapterClick();
      }
    });
    target.imgRealQue = finder.findRequiredViewAsType(source, R.id.img_real_que, "field 'imgRealQue'", ImageView.class);
    target.textRealQue = finder.findRequiredViewAsType(source, R.id.text_real_que, "field 'textRealQue'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_real, "field 'layoutReal' and method 'onRealClick'");
    target.layoutReal = finder.castView(view, R.id.layout_real, "field 'layoutReal'", LinearLayout.class);
    layoutRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealClick();
      }
    });
    target.imgInsideQue = finder.findRequiredViewAsType(source, R.id.img_inside_que, "field 'imgInsideQue'", ImageView.class);
    target.textInsideQue = finder.findRequiredViewAsType(source, R.id.text_inside_que, "field 'textInsideQue'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_inside, "field 'layoutInside' and method 'onInsideClick'");
    target.layoutInside = finder.castView(view, R.id.layout_inside, "field 'layoutInside'", LinearLayout.class);
    layoutInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsideClick();
      }
    });
    target.imgWrongQue = finder.findRequiredViewAsType(source, R.id.img_wrong_que, "field 'imgWrongQue'", ImageView.class);
    target.textWrongQue = finder.findRequiredViewAsType(source, R.id.text_wrong_que, "field 'textWrongQue'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_wrong, "field 'layoutWrong' and method 'onWrongClick'");
    target.layoutWrong = finder.castView(view, R.id.layout_wrong, "field 'layoutWrong'", LinearLayout.class);
    layoutWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWrongClick();
      }
    });
    target.imgMyCollection = finder.findRequiredViewAsType(source, R.id.img_my_collection, "field 'imgMyCollection'", ImageView.class);
    target.textMyCollection = finder.findRequiredViewAsType(source, R.id.text_my_collection, "field 'textMyCollection'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_collection, "field 'layoutCollection' and method 'onCollectionClick'");
    target.layoutCollection = finder.castView(view, R.id.layout_collection, "field 'layoutCollection'", LinearLayout.class);
    layoutCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionClick();
      }
    });
    target.imgAboutUs = finder.findRequiredViewAsType(source, R.id.img_about_us, "field 'imgAboutUs'", ImageView.class);
    target.textAboutUs = finder.findRequiredViewAsType(source, R.id.text_about_us, "field 'textAboutUs'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onAboutUsClick'");
    target.layoutAboutUs = finder.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'", LinearLayout.class);
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
    // layoutTop and layoutBottom get no listener; layoutBottom is typed as the support GridLayout,
    // so the layout file must use that class or the type check throws.
    target.layoutTop = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", GridLayout.class);
    // The id and the field have different names here; only R.id.layout_about_us1 decides which
    // view is found, while the quoted field name appears only in error messages.
    view = finder.findRequiredView(source, R.id.layout_about_us1, "field 'linear_into_collect_list' and method 'into_collect_list'");
    target.linear_into_collect_list = finder.castView(view, R.id.layout_about_us1, "field 'linear_into_collect_list'", LinearLayout.class);
    linearIntoCollectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.into_collect_list();
      }
    });
    target.linearlayout_containr = finder.findRequiredViewAsType(source, R.id.linearlayout_containr, "field 'linearlayout_containr'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.image_people, "field 'image_people' and method 'people1'");
    target.image_people = finder.castView(view, R.id.image_people, "field 'image_people'", ImageView.class);
    imagePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.people1();
      }
    });
    target.wrongCount = finder.findRequiredViewAsType(source, R.id.wrongCount, "field 'wrongCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
    // logout is cast to MaterialRippleLayout, so the view with this id must be that widget class,
    // not a plain layout.
    target.logout = finder.castView(view, R.id.logout, "field 'logout'", MaterialRippleLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    // After this last lookup every field that unbind() clears has been assigned, and the ten
    // listener views are all stored.
    target.leftLayout = finder.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
  }

  /**
   * Releases references in both directions: the activity's fields to its views, and the views'
   * listeners back to the activity.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clears below do not depend on
    // this.target once the parent has run.
    T target = (T) this.target;
    super.unbind();

    // Every field set in the constructor is cleared, including those bound without listeners; any
    // code on the activity that touches them afterwards will see null.
    target.backBtn = null;
    target.title = null;
    target.progressBar = null;
    target.percent = null;
    target.doneQueCount = null;
    target.dayCount = null;
    target.imgDailyTest = null;
    target.textDailyTest = null;
    target.layoutDaily = null;
    target.imgChapterQue = null;
    target.textChapterQue = null;
    target.layoutChapter = null;
    target.imgRealQue = null;
    target.textRealQue = null;
    target.layoutReal = null;
    target.imgInsideQue = null;
    target.textInsideQue = null;
    target.layoutInside = null;
    target.imgWrongQue = null;
    target.textWrongQue = null;
    target.layoutWrong = null;
    target.imgMyCollection = null;
    target.textMyCollection = null;
    target.layoutCollection = null;
    target.imgAboutUs = null;
    target.textAboutUs = null;
    target.layoutAboutUs = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.linear_into_collect_list = null;
    target.linearlayout_containr = null;
    target.image_people = null;
    target.wrongCount = null;
    target.logout = null;
    target.leftLayout = null;

    // Each listener is removed before its stored view is dropped; the anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from the views.
    layoutDailyView.setOnClickListener(null);
    layoutDailyView = null;
    layoutChapterView.setOnClickListener(null);
    layoutChapterView = null;
    layoutRealView.setOnClickListener(null);
    layoutRealView = null;
    layoutInsideView.setOnClickListener(null);
    layoutInsideView = null;
    layoutWrongView.setOnClickListener(null);
    layoutWrongView = null;
    layoutCollectionView.setOnClickListener(null);
    layoutCollectionView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    linearIntoCollectListView.setOnClickListener(null);
    linearIntoCollectListView = null;
    imagePeopleView.setOnClickListener(null);
    imagePeopleView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
