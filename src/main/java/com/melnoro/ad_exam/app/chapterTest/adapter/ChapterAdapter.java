/*
 * Shows a list of Chapter sections in a RecyclerView, one 60dp row per item with the section name
 * as its title. Tapping a row opens a ChooseQuesOrderDialog. Choosing option 3 there builds a
 * Bundle describing the section and the chosen order and starts DoQuesActivity in chapter-question
 * mode. The list comes from setData, and the caller must notify the adapter after changing it.
 */
package com.melnoro.ad_exam.app.chapterTest.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.app.base.ChooseQuesOrderDialog;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.bean.Chapter;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.DialogUtil;
import com.melnoro.ad_exam.util.ToastUtils;
import com.melnoro.ad_exam.viewholder.DefaultTextViewHolder;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter {
    /**
     * Raw item list; each item is cast to Chapter when bound, so the list must hold only Chapter
     * objects. Null counts as an empty list.
     */
    ArrayList data;



    public void setData(ArrayList data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).init(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ChapterViewHolder extends DefaultTextViewHolder {
        public ChapterViewHolder(Context context) {
            super(context);
            // Row height is fixed at 60dp, converted to pixels for the device density.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(itemView.getContext(), 60)));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a Chapter with a non-empty section id can open questions; anything else
                    // shows a cannot-open toast.
                    if (data instanceof Chapter && !TextUtils.isEmpty(((Chapter) data).getSectionId())) {
                        final ChooseQuesOrderDialog dialogFragment = (ChooseQuesOrderDialog) DialogUtil.chooseQuesOrder();
                        dialogFragment.setOnItemClickListener(new ChooseQuesOrderDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int i, String t) {
                                // Only choice 3 acts; any other choice leaves the dialog open.
                                if (i == 3) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("sectionId", ((Chapter) data).getSectionId());
                                    bundle.putString("title", ((Chapter) data).getSectionName());
                                    // A t equal to "order" selects order type 1 with the collect
                                    // option shown; any other t, including null, selects type 2
                                    // with it hidden.
                                    if (t != null && t.equals("order")) {
                                        bundle.putString("ishowcollect", "true");
                                        bundle.putInt("quesOrderType", 1);
                                    } else {
                                        bundle.putString("ishowcollect", "false");
                                        bundle.putInt("quesOrderType", 2);
                                    }
                                    // The section id is sent a second time, as examPagerId.
                                    bundle.putString("examPagerId", ((Chapter) data).getSectionId());
                                    DoQuesActivity.launch(ChapterViewHolder.this.itemView.getContext(), DoQuesActivity.DoQuesType.CHAPTER_QUES, bundle);
                                    dialogFragment.dismiss();
                                }
                            }
                        });
                        // Casts the row's context to BaseActivity to get its fragment manager, so
                        // this list must be shown inside a BaseActivity.
                        dialogFragment.show(((BaseActivity) itemView.getContext()).getSupportFragmentManager(), "");


                    } else {
                        ToastUtils.showShort(v.getContext(), "无法打开此题目");
                    }

                }
            });
        }

        @Override
        public void init(Object data, int position) {
            super.init(data, position);
            // Throws ClassCastException if the list holds anything but Chapter.
            Chapter chapter = (Chapter) data;
            title.setText(chapter.getSectionName());
        }
    }

}
