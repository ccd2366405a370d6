/*
 * Shows Exam and Subject items in a RecyclerView, each row being a single centred TextView that is
 * as wide as the screen and 48dp tall. onCreateViewHolder builds a TextViewHolder for every row.
 * When init binds a row, it sets the item's name as the text, stores the bound object as the
 * view's tag and attaches the adapter's shared click listener. A listener can therefore read the
 * tag to learn which Exam or Subject was tapped.
 */
package com.melnoro.ad_exam.app.chooseSubject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnoro.ad_exam.app.base.BaseAdapter;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.bean.Exam;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.ScreenUtils;

public class TextAdapter extends BaseAdapter {
    /**
     * Shared by every row and read when a row is bound, so a listener set later reaches only rows
     * bound after that.
     */
    View.OnClickListener onClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // viewType is ignored; every row is the same plain TextView, created from the parent's
        // context.
        return new TextViewHolder(parent.getContext());
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 这个自定义类可以写在adapter类的外面，根据情况使用
     */
    class TextViewHolder extends BaseViewHolder {

        /**
         * Wraps a new TextView, so the TextView casts in init always succeed for holders made
         * through this constructor.
         */
        public TextViewHolder(Context context) {
            this(new TextView(context));
        }

        public TextViewHolder(View itemView) {
            super(itemView);
            // Width is the whole screen rather than the parent's width, and height is 48dp
            // converted to pixels for this device.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils
                    .getScreenWidth(itemView.getContext()), DensityUtils.dp2px(itemView.getContext(), 48.0F)));
            ((TextView)itemView).setGravity(Gravity.CENTER);

        }
        @Override
        public void init(Object object, int position) {
            super.init(object, position);
            // An object that is neither Exam nor Subject keeps whatever text the reused view last
            // showed, but it is still tagged and clickable.
            if(object instanceof Exam){
                ((TextView) itemView).setText(((Exam) object).getExamName());
            }else if(object instanceof  Subject){
                ((TextView) itemView).setText(((Subject) object).getSubjectName());
            }
            // The listener receives only the view, so the tag is how it gets the bound Exam or
            // Subject.
            itemView.setTag(object);
            itemView.setOnClickListener(onClickListener);
        }
    }

}
