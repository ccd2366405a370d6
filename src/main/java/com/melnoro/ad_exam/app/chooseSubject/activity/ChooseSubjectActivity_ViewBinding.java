/*
 * Wires ChooseSubjectActivity's views and click handlers from the layout. Image and text views are
 * assigned to fields. The subject row, exam row and next button also get listeners that call
 * onChooseSubjectClick, onChooseExamClick and onNextBtnClick. unbind reverses all of this by
 * nulling the fields and removing those listeners.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

@SuppressWarnings("unchecked")
public class ChooseSubjectActivity_ViewBinding<T extends ChooseSubjectActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * References to the three clickable views, kept here so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View view2131493005;

  private View view2131493003;

  private View view2131493007;

  public ChooseSubjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.subjectName = finder.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    // For clickable views, the view is found once, then cast for the field and reused for the
    // listener, so the field and the handler always refer to the same view.
    View view;
    view = finder.findRequiredView(source, R.id.chooseSubjet, "field 'chooseSubjet' and method 'onChooseSubjectClick'");
    target.chooseSubjet = finder.castView(view, R.id.chooseSubjet, "field 'chooseSubjet'", LinearLayout.class);
    view2131493005 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
    // which helps keep a fast double tap from launching the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseSubjectClick();
      }
    });
    target.examName = finder.findRequiredViewAsType(source, R.id.ExamName, "field 'examName'", TextView.class);
    view = finder.findRequiredView(source, R.id.chooseExam, "field 'chooseExam' and method 'onChooseExamClick'");
    target.chooseExam = finder.castView(view, R.id.chooseExam, "field 'chooseExam'", LinearLayout.class);
    view2131493003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseExamClick();
      }
    });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onNextBtnClick'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'", MaterialRippleLayout.class);
    view2131493007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextBtnClick();
      }
    });
    target.background = finder.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override public void unbind() {
    // The target is captured before super.unbind() so it stays usable for the field resets below.
    T target = this.target;
    super.unbind();

    target.logo = null;
    target.subjectName = null;
    target.chooseSubjet = null;
    target.examName = null;
    target.chooseExam = null;
    target.nextBtn = null;
    target.background = null;

    // Removing the listeners stops these views from holding handlers that reference the activity
    // after unbinding.
    view2131493005.setOnClickListener(null);
    view2131493005 = null;
    view2131493003.setOnClickListener(null);
    view2131493003 = null;
    view2131493007.setOnClickListener(null);
    view2131493007 = null;
  }
}
