/*
 * Shows one question as a fixed-size row with its title and an edit icon. Tapping the icon asks
 * for confirmation, and on confirm reports the row position and the numeric question id to an
 * OnDelClickListener. The Context constructor first runs the View constructor, which binds views
 * and sizes the row, and only then stores the listener. A holder built through the View
 * constructor alone has a null listener, so its confirm button does nothing.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.ScreenUtils;

public class QuesViewHolder extends BaseViewHolder<QuesDetail> {
    @BindView(R.id.quesTitle)
    TextView quesTitle;

    @BindView(R.id.edit)
    ImageView edit;
    OnDelClickListener onDelClickListener;

    public QuesViewHolder(OnDelClickListener onDelClickListener,Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.layout_ques_viewholder, null));
        this.onDelClickListener = onDelClickListener;
    }

    public QuesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The row is the full screen width and 60 dp tall, replacing whatever params inflation
        // left.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(itemView.getContext()), DensityUtils.dp2px(itemView.getContext(), 60)));
    }

    @Override
    public void init(QuesDetail data, int position) {
        super.init(data, position);
        quesTitle.setText(data.getQuestionContent());
    }

    @OnClick(R.id.edit)
    public void onEditClick( ) {
        showDelDialog();
    }

    private void showDelDialog( ) {
        new AlertDialog.Builder(itemView.getContext())
                        .setMessage("确定要移除此题目吗?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (onDelClickListener != null) {
                                    // position and data are read when the button is pressed, not
                                    // when the dialog opened. parseInt throws
                                    // NumberFormatException if the question id is not a decimal
                                    // integer string.
                                    onDelClickListener.onDelClick(position, Integer.parseInt(data.getQuestionId()));
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                        .show();
    }

    /**
     * Receives removal requests; quesId is the question id string parsed to an int.
     */
    public interface OnDelClickListener {
        void onDelClick(int position,int quesId);
    }
}
