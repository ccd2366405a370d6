/*
 * Turns a list of QuesDetail items into RecyclerView rows by picking one of four question view
 * holders from the integer view type. getItemViewType answers VIEW_TYPE_SINGLE for every position,
 * so onCreateViewHolder only builds SingleChooseQuesViewHolder. That is also the only holder given
 * the OnQuesDoneCallback stored through setCallback.
 */
package com.melnoro.ad_exam.app.doQues.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melnoro.ad_exam.app.base.BaseAdapter;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.viewholder.JudgeQuesViewHolder;
import com.melnoro.ad_exam.viewholder.MutilChooseQuesViewHolder;
import com.melnoro.ad_exam.viewholder.QAQuesViewHolder;
import com.melnoro.ad_exam.viewholder.SingleChooseQuesViewHolder;

public class DoQuesAdapter extends BaseAdapter<QuesDetail> {

    public final static int VIEW_TYPE_SINGLE = 1;
    public final static int VIEW_TYPE_MUTIL = 2;
    public final static int VIEW_TYPE_JUDGE = 3;
    public final static int VIEW_TYPE_QA = 4;
    /**
     * Read only when a holder is constructed, so setCallback must run before rows are created;
     * holders built earlier keep whatever value was current then.
     */
    OnQuesDoneCallback callback;

    public void setCallback(OnQuesDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // A viewType outside 1 to 4 matches no case, and the null it started with is returned.
        switch (viewType) {
            case VIEW_TYPE_SINGLE:
                viewHolder = new SingleChooseQuesViewHolder(parent.getContext(), callback);
                break;
            case VIEW_TYPE_MUTIL:
                viewHolder = new MutilChooseQuesViewHolder(parent.getContext());
                break;
            case VIEW_TYPE_JUDGE:
                viewHolder = new JudgeQuesViewHolder(parent.getContext());
                break;
            case VIEW_TYPE_QA:
                viewHolder = new QAQuesViewHolder(parent.getContext());
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_SINGLE;
    }

    public interface OnQuesDoneCallback {
        void doQues(int position, boolean right);
    }
}
