/*
 * Adapter for the collected-question list. Every row is a CollectionQuesViewHolder that receives
 * the activity's delete listener. Tapping a row opens DoQuesActivity in collection mode on that
 * question.
 */
package com.melnoro.ad_exam.app.myCollection;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.app.base.BaseAdapter;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.viewholder.QuesViewHolder;

public class QuesCollectionAdapter extends BaseAdapter {

    /**
     * The activity sets this before any rows exist. Holders read it only when they are
     * constructed.
     */
    QuesViewHolder.OnDelClickListener onDelClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionQuesViewHolder(onDelClickListener, parent.getContext());
    }


    public void setOnDelClickListener(QuesViewHolder.OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public class CollectionQuesViewHolder extends QuesViewHolder {
        public CollectionQuesViewHolder(OnDelClickListener onDelClickListener, Context context) {
            super(onDelClickListener, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The question id must be numeric text, or Integer.parseInt throws
                    // NumberFormatException. data and position are fields the holder inherits.
                    bundle.putInt("quesId", Integer.parseInt(data.getQuestionId()));
                    bundle.putString("title", "收藏题");
                    bundle.putInt("position", position);

                    // This flag is sent as the string "false" rather than as a boolean, so the
                    // receiver has to read it with getString.
                    bundle.putString("ishowcollect", "false");
                    DoQuesActivity.launch(v.getContext(), DoQuesActivity.DoQuesType.COLLECTION_QUES, bundle);
                }
            });
        }
    }
}
