/*
 * Adapter for the wrong-question list. Each row is a WrongQuesViewHolder built with the activity's
 * delete listener. Tapping a row opens DoQuesActivity in wrong-question mode for that question.
 */
package com.melnoro.ad_exam.app.myWrongQues;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.app.base.BaseAdapter;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.viewholder.QuesViewHolder;

public class WrongQuesAdapter extends BaseAdapter {
    /**
     * Holders copy this when they are constructed, so it must be set before the list creates its
     * rows.
     */
    QuesViewHolder.OnDelClickListener onDelClickListener;

    public void setOnDelClickListener(QuesViewHolder.OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WrongQuesViewHolder(onDelClickListener, parent.getContext());
    }

    public class WrongQuesViewHolder extends QuesViewHolder {
        public WrongQuesViewHolder(OnDelClickListener onDelClickListener, Context context) {
            super(onDelClickListener, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The question id has to be numeric text, or Integer.parseInt throws. position
                    // is the holder's inherited field.
                    bundle.putInt("quesId", Integer.parseInt(data.getQuestionId()));
                    bundle.putString("title", "错题");
                    bundle.putInt("position", position);

                    // The flag is passed as the string "false", so the receiver reads it with
                    // getString.
                    bundle.putString("ishowcollect", "false");
                    DoQuesActivity.launch(v.getContext(), DoQuesActivity.DoQuesType.WRONG_QUES, bundle);
                }
            });
        }
    }
}
