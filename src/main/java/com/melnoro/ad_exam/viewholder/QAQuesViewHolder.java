/*
 * Wraps a row inflated from layout_qa_ques in a BaseViewHolder. The Context constructor inflates
 * with no parent and passes the view on, with no views bound.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;

public class QAQuesViewHolder extends BaseViewHolder {
    public QAQuesViewHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.layout_qa_ques, null));
    }

    public QAQuesViewHolder(View itemView) {
        super(itemView);
    }
}
