/*
 * A RecyclerView row holder that keeps the item and adapter position given to init; subclasses
 * call super.init before they read them.
 */
package com.melnoro.ad_exam.app.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T data;
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void init(T data, int position) {
        this.data = data;
        this.position = position;
    }
}
