/*
 * A dialog that lets the user pick sequential or random question order and then confirm. Each tap
 * goes to one listener as a code plus the current order. Picking an option resets the other
 * option's color and reports 1 with "order" or 2 with "random". The confirm button reports 3 with
 * whichever order was stored last. Without a listener, taps only change the stored order and the
 * neutral colors.
 */
package com.melnoro.ad_exam.app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnoro.ad_exam.R;

public class ChooseQuesOrderDialog extends DialogFragment {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.order_order)
    TextView orderOrder;
    @BindView(R.id.order_random)
    TextView orderRandom;
    @BindView(R.id.order_select)
    ImageButton imageButton;
    @BindView(R.id.zhidi)
    LinearLayout zhidi;
    View rootView;
    /**
     * The current choice defaults to "order", so confirming without picking reports sequential
     * order.
     */
    private String type = "order";

    public interface OnItemClickListener {
        void onItemClick(int position,String type);
    }

    OnItemClickListener onItemClickListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, so this runs
        // before inflation.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The inflated view is cached, so a recreated view reuses it and ButterKnife binds it only
        // once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_choose_ques_order, null);
            ButterKnife.bind(this, rootView);
        }
    return  rootView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.order_order)
    public void onOrderClick() {
        // The highlight is applied only while a listener is set, but the other option is always
        // reset to the neutral color.
        if (onItemClickListener != null) {
            orderOrder.setBackgroundColor(Color.rgb(255,215,0));
        }

        orderRandom.setBackgroundColor(Color.rgb(247,247,247));
        type = "order";
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(1,type);
        }
    }

    @OnClick(R.id.order_random)
    public void onRandomClick() {
        if (onItemClickListener != null) {
            orderRandom.setBackgroundColor(Color.rgb(255,215,0));
        }
        orderOrder.setBackgroundColor(Color.rgb(247,247,247));
        type = "random";
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(2,type);
        }
    }

    @OnClick(R.id.order_select)
    public void orderSelect() {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(3,type);
        }
    }
}
