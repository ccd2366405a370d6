/*
 * Sets nine SingleChooseQuesViewHolder fields from views found in the source, failing with the
 * given description if a required id is missing or of the wrong type. Clicks on showAnswer and
 * mutilDone are routed through debouncing listeners to onShowAnswerClick and onMutilDoneClick.
 */
package com.melnoro.ad_exam.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;

import org.apmem.tools.layouts.FlowLayout;

public class SingleChooseQuesViewHolder_ViewBinding<T extends SingleChooseQuesViewHolder> implements Unbinder {
  protected T target;

  /**
   * The first kept view is showAnswer and the second is mutilDone. Both hold click listeners, and
   * unbind detaches them through these fields.
   */
  private View view2131493084;

  private View view2131493095;

  public SingleChooseQuesViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.quesTitle = finder.findRequiredViewAsType(source, R.id.ques_title, "field 'quesTitle'", TextView.class);
    target.quesOption = finder.findRequiredViewAsType(source, R.id.ques_option, "field 'quesOption'", LinearLayout.class);
    target.answerText = finder.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", TextView.class);
    target.answer = finder.findRequiredViewAsType(source, R.id.answer, "field 'answer'", RelativeLayout.class);
    // showAnswer and mutilDone are looked up as plain Views first because each serves both as a
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.showAnswer, "field 'showAnswer' and method 'onShowAnswerClick'");
    target.showAnswer = finder.castView(view, R.id.showAnswer, "field 'showAnswer'", TextView.class);
    view2131493084 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not reveal the
    // answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAnswerClick();
      }
    });
    target.quesType = finder.findRequiredViewAsType(source, R.id.quesType, "field 'quesType'", TextView.class);
    view = finder.findRequiredView(source, R.id.mutilDone, "field 'mutilDone' and method 'onMutilDoneClick'");
    target.mutilDone = finder.castView(view, R.id.mutilDone, "field 'mutilDone'", TextView.class);
    view2131493095 = view;
    // Debouncing here keeps a double tap on mutilDone from grading and calling back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMutilDoneClick();
      }
    });
    target.answerImg = finder.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", FlowLayout.class);
    target.imgList = finder.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quesTitle = null;
    target.quesOption = null;
    target.answerText = null;
    target.answer = null;
    target.showAnswer = null;
    target.quesType = null;
    target.mutilDone = null;
    target.answerImg = null;
    target.imgList = null;

    view2131493084.setOnClickListener(null);
    view2131493084 = null;
    view2131493095.setOnClickListener(null);
    view2131493095 = null;

    this.target = null;
  }
}
