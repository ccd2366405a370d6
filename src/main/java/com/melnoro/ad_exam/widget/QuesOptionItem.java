/*
 * Builds an exam option row that inflates its label and text views into itself and binds them with
 * ButterKnife. Callers set its look directly: setOptionNumText puts a lettered badge on the label,
 * setJudgeAnswer swaps in a yes or no icon, and setSelBackground and setTextColor apply
 * highlighting. isSel and isAnswer are plain flags kept for callers; nothing in the item changes
 * its look from them.
 */
package com.melnoro.ad_exam.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnoro.ad_exam.R;

public class QuesOptionItem extends LinearLayout {
    @BindView(R.id.option)
    TextView option;
    @BindView(R.id.text)
    TextView text;

    public static final int TYPE_TEXT_OPTION = 0;
    public static final int TYPE_JUDGE_OPTION = 1;

    int currentType;

    boolean isSel = false;
    boolean isAnswer = false;

    public QuesOptionItem(Context context) {
        this(context, null);
    }

    public QuesOptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this LinearLayout makes the inflated children its own. ButterKnife.bind
        // must follow, because the views must exist to be found.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ques_optional_item, this, true);
        ButterKnife.bind(this);
    }

    public void setType(int type) {
        this.currentType = type;
    }

    public void setOptionNumText(String s) {
        option.setText(s);
        // This also resets the badge to the normal shape, clearing any selected background set
        // earlier.
        option.setBackgroundResource(R.drawable.shape_ques_option_item_nor);

    }

    public void setOptionText(String optionText) {
        text.setText(optionText);
    }

    //判断题答案
    public void setJudgeAnswer(boolean isRight) {
        // Clearing the label leaves only the icon background showing.
        option.setText("");
        if (isRight) {
            option.setBackgroundResource(R.drawable.yes);
        } else {
            option.setBackgroundResource(R.drawable.no);
        }
    }

    /**
     * Takes its own flag and neither reads nor updates the isSel field; setSel must be called
     * separately to keep the two in step.
     */
    public void setTextColor(boolean isSel) {
        if (isSel) {
            text.setTextColor(getResources().getColor(R.color.btnTextColor));
        } else {
            text.setTextColor(Color.BLACK);
        }
    }

    /**
     * The selected state uses btnTextColor text on the selected shape; the unselected state uses
     * black on the normal shape. Like setTextColor, this leaves isSel untouched.
     */
    public void setSelBackground(boolean isSel) {
        if (isSel) {
            option.setBackgroundResource(R.drawable.shape_ques_option_item_sel);
            option.setTextColor(getResources().getColor(R.color.btnTextColor));
        } else {
            option.setBackgroundResource(R.drawable.shape_ques_option_item_nor);
            option.setTextColor(Color.BLACK);
        }
    }


    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }
}
