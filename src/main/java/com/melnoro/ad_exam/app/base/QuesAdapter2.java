/*
 * Shows the same title and exam-paper rows as QuesAdapter, but tapping a paper row shows
 * ChooseQuesOrderDialog. The question screen launches when the dialog confirms. A row without a
 * usable paper shows a short toast instead. Order picks reported by the dialog only fill a bundle;
 * only confirm code 3 launches and closes the dialog.
 */
package com.melnoro.ad_exam.app.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.bean.ViewType;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.DialogUtil;
import com.melnoro.ad_exam.util.ToastUtils;
import com.melnoro.ad_exam.viewholder.DefaultTextViewHolder;
import com.melnoro.ad_exam.viewholder.TitleViewHolder;

public class QuesAdapter2 extends BaseAdapter {
    public static int TYPE_TITLE = 0;
    public static int TYPE_QUES = 1;
    private Context context;
    private String type = "";

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? new TitleViewHolder(parent.getContext()) :
                viewType == TYPE_QUES ? new RealQuesViewHolder(parent.getContext()) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item must be a ViewType; its type 0 or 1 selects the holder, and any other value
        // yields a null holder.
        return ((ViewType) data.get(position)).getType();
    }

    class RealQuesViewHolder extends DefaultTextViewHolder {
        public RealQuesViewHolder(Context context) {
            super(context);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(itemView.getContext(), 60)));
            title.setTextColor(Color.parseColor("#000000"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap needs a DateQues.Ques payload with a non-empty exam paper id;
                    // anything else gets the toast.
                    if (((ViewType) data).getData() instanceof DateQues.Ques && !TextUtils.isEmpty(((DateQues.Ques) ((ViewType) data).getData()).getExamPaperId())) {
                        // The result of DialogUtil.chooseQuesOrder is cast, so it must be a
                        // ChooseQuesOrderDialog.
                        final ChooseQuesOrderDialog dialogFragment = (ChooseQuesOrderDialog) DialogUtil.chooseQuesOrder();
                        dialogFragment.setOnItemClickListener(new ChooseQuesOrderDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int i, String type) {
                                Bundle bundle = new Bundle();
                                bundle.putString("examPagerId", ((DateQues.Ques) ((ViewType) data).getData()).getExamPaperId());
                                bundle.putString("title", ((DateQues.Ques) ((ViewType) data).getData()).getExamPaperName());
                                // Every report builds a new bundle, so codes 1 and 2 fill values
                                // that are then dropped. Random maps to quesOrderType 2 with
                                // ishowcollect "false"; order maps to 1 with "true".
                                if (type.equals("random")) {
                                    bundle.putString("ishowcollect", "false");
                                    bundle.putInt("quesOrderType",2);
                                } else if (type.equals("order")) {
                                    bundle.putString("ishowcollect", "true");
                                    bundle.putInt("quesOrderType",1);

                                }
                                // Code 3 comes from the dialog's confirm button; the launch uses
                                // the order stored from earlier picks, which is "order" by
                                // default.
                                if (i == 3) {
                                    DoQuesActivity.launch(RealQuesViewHolder.this.itemView.getContext(), DoQuesActivity.DoQuesType.REAL_QUES, bundle);
                                    dialogFragment.dismiss();
                                }
                            }
                        });
                        // The row's context must be a BaseActivity so that its support
                        // FragmentManager can host the dialog.
                        dialogFragment.show(((BaseActivity)itemView.getContext()).getSupportFragmentManager(),"");
                    } else {
                        ToastUtils.showShort(v.getContext(), "无法打开此试题");
                    }
                }
            });
        }

        @Override
        public void init(Object data, int position) {
            super.init(data, position);
            // Rows of this type must carry a DateQues.Ques payload, or this cast throws.
            DateQues.Ques ques = (DateQues.Ques) ((ViewType) data).getData();
            title.setText(ques.getExamPaperName());
        }
    }
}
