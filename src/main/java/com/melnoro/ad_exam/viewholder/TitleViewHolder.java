/*
 * Holds a single title row in a list. It inflates its layout, binds the TextView with ButterKnife
 * and forces the row to full width and 30dp height. init then shows either the String inside a
 * ViewType or a plain String.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.bean.ViewType;
import com.melnoro.ad_exam.util.DensityUtils;

public class TitleViewHolder extends BaseViewHolder {
    @BindView(R.id.title)
    TextView title;

    public TitleViewHolder(Context context) {
        // The layout is inflated with a null root, so the layout_ attributes on its root view have
        // no parent to apply to; the constructor below sets explicit layout params instead.
        this(LayoutInflater.from(context).inflate(R.layout.layout_ques_title_viewholder,null));
    }

    public TitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(itemView.getContext(),30)));
    }

    @Override
    public void init(Object object, int itemNumber) {
        super.init(object, itemNumber);
        // A ViewType whose data is not a String fails the cast with ClassCastException. Any other
        // kind of object leaves the previous text in place, which a reused holder would still
        // show.
        if(object instanceof ViewType){
            title.setText((String) ((ViewType) object).getData());
        }else if(object instanceof String){
            title.setText((String) object);
        }

    }
}
