/*
 * Wraps a row inflated from layout_mutil_choose_ques in a BaseViewHolder. The Context constructor
 * inflates with no parent and hands the view on; this class binds no child views.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;

public class MutilChooseQuesViewHolder extends BaseViewHolder {
    public MutilChooseQuesViewHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.layout_mutil_choose_ques, null));
    }

    public MutilChooseQuesViewHolder(View itemView) {
        super(itemView);
    }
}
