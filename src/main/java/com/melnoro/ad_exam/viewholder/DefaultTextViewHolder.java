/*
 * Holds a list row inflated from layout_right_img_textview and binds its title TextView through
 * ButterKnife. The Context constructor inflates the layout with no parent and passes the view to
 * the View constructor, which does the binding.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;

/**
 * 展示图片型文字
 */

public class DefaultTextViewHolder extends BaseViewHolder {
    @BindView(R.id.title)
    protected TextView title;

    public DefaultTextViewHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.layout_right_img_textview, null));
    }

    public DefaultTextViewHolder(View itemView) {
        super(itemView);
        // Binding runs after super so the title field is set before any caller reads it.
        ButterKnife.bind(this, itemView);
    }
}
