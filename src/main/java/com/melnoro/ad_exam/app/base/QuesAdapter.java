/*
 * Shows a list of title rows and exam-paper rows. Tapping a paper row opens a bottom popup where
 * the user chooses sequential or random order, then launches the question screen for that paper.
 * The choice is held in a type field that is reset to "order" when a popup opens and again after a
 * launch. While the popup is shown, the host window is dimmed to half opacity, and full opacity
 * returns on dismiss.
 */
package com.melnoro.ad_exam.app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesActivity;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.bean.ViewType;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.viewholder.DefaultTextViewHolder;
import com.melnoro.ad_exam.viewholder.TitleViewHolder;

public class QuesAdapter extends BaseAdapter {
    public static int TYPE_TITLE = 0;
    public static int TYPE_QUES = 1;
    private Context context;
    private String type = "order";
    private int position;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 or 1 from each item's ViewType selects the holder; any other value yields
        // null.
        return viewType == TYPE_TITLE ? new TitleViewHolder(parent.getContext()) :
                viewType == TYPE_QUES ? new RealQuesViewHolder(parent.getContext()) : null;
    }

    @Override
    public int getItemViewType(int position) {
        this.position = position;
        // Every item in data must be a ViewType, or this cast throws.
        return ((ViewType) data.get(position)).getType();
    }

    class RealQuesViewHolder extends DefaultTextViewHolder {
        public RealQuesViewHolder(Context context) {
            super(context);
            // Each row fills the width and gets a fixed height from DensityUtils.dp2px with 60.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(itemView.getContext(), 60)));
            title.setTextColor(Color.parseColor("#000000"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap acts only when the row's payload is a DateQues.Ques with a non-empty
                    // exam paper id; otherwise nothing happens. The context here is the
                    // constructor's parameter (the parent's context), which must be an
                    // InsideQuesActivity for the casts below.
                    if (((ViewType) data).getData() instanceof DateQues.Ques && !TextUtils.isEmpty(((DateQues.Ques) ((ViewType) data).getData()).getExamPaperId())) {
                        type = "order"; // 新弹窗从顺序做题开始
                        // Each tap builds a fresh layout and popup, so the listeners below capture
                        // this popup's own buttons.
                        View mMenuView = View.inflate(context, R.layout.fragment_choose_ques_order, null);
                        final PopupWindow popupWindow = new PopupWindow(context);
                        // This layout is the one ChooseQuesOrderDialog inflates; its two option
                        // views are cast to Button here.
                        Button order_order = (Button) mMenuView.findViewById(R.id.order_order);
                        Button order_random = (Button) mMenuView.findViewById(R.id.order_random);
                        ImageButton imageButton = (ImageButton) mMenuView.findViewById(R.id.order_select);
                        order_order.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = "order";
                                // Gold marks the picked option and light grey marks the other, the
                                // same colors ChooseQuesOrderDialog uses.
                                order_order.setBackgroundColor(Color.rgb(255, 215, 0));
                                order_random.setBackgroundColor(Color.rgb(247, 247, 247));
                            }
                        });
                        order_random.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = "random";
                                order_random.setBackgroundColor(Color.rgb(255, 215, 0));
                                order_order.setBackgroundColor(Color.rgb(247, 247, 247));
                            }
                        });
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(type)) {
                                    Toast.makeText(context, "请选择做题方式", Toast.LENGTH_SHORT).show();
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The bundle gives DoQuesActivity the paper id and the paper
                                    // name as title. Order sets quesOrderType 1 and ishowcollect
                                    // "true"; random sets 2 and "false".
                                    bundle.putString("examPagerId", ((DateQues.Ques) ((ViewType) data).getData()).getExamPaperId());
                                    bundle.putInt("intoposition", position);
                                    if (type.equals("order")) {
                                        bundle.putInt("quesOrderType",1);
                                        bundle.putString("ishowcollect", "true");

                                    } else if (type.equals("random")) {
                                        bundle.putInt("quesOrderType",2);
                                        bundle.putString("ishowcollect", "false");

                                    }
                                    bundle.putString("title", ((DateQues.Ques) ((ViewType) data).getData()).getExamPaperName());
                                    // Launches with the item view's own context, then resets type
                                    // to "order" and closes the popup.
                                    DoQuesActivity.launch(RealQuesViewHolder.this.itemView.getContext(), DoQuesActivity.DoQuesType.REAL_QUES, bundle);
                                type = "order";

                                    popupWindow.dismiss();
                                }
                            }
                        });
                        // The host window drops to half opacity while the popup is up; the dismiss
                        // listener restores full opacity, including when an outside tap dismisses
                        // it.
                        WindowManager.LayoutParams lp = ((InsideQuesActivity) context).getWindow().getAttributes();
                        lp.alpha = 0.5f;
                        ((InsideQuesActivity) context).getWindow().setAttributes(lp);
                        // A background drawable is set so that outside touches can dismiss the
                        // popup on older platform versions.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                        popupWindow.setContentView(mMenuView);
                        //设置SelectPicPopupWindow弹出窗体的宽
                        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        //设置SelectPicPopupWindow弹出窗体的高
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        //设置SelectPicPopupWindow弹出窗体可点击
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                WindowManager.LayoutParams lp = ((InsideQuesActivity) context).getWindow().getAttributes();
                                lp.alpha = 1f;
                                ((InsideQuesActivity) context).getWindow().setAttributes(lp);
                            }
                        });

                        if (!popupWindow.isShowing()) {
                            // The popup sits at the bottom centre of the window that holds
                            // InsideQuesActivity's getMsg view.
                            popupWindow.showAtLocation(((InsideQuesActivity) context).getMsg(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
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
