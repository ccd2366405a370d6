/*
 * Wraps a row inflated from layout_judge_ques in a BaseViewHolder. The Context constructor
 * inflates with no parent and passes the view on; no child views are bound here.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;

public class JudgeQuesViewHolder extends BaseViewHolder {
    public JudgeQuesViewHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.layout_judge_ques, null));
    }

    public JudgeQuesViewHolder(View itemView) {
        super(itemView);
    }
}
