/*
 * Reserves heightDp below each row and fills that gap with a colored bar inset by paddingDp on
 * both sides; dp values are converted to pixels on every call.
 */
package com.melnoro.ad_exam.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnoro.ad_exam.util.DensityUtils;

/**
 * 列表行之间的分割线
 */
public class ColorDecoration extends RecyclerView.ItemDecoration {
    Paint paint = new Paint();
    float heightDp;
    float paddingDp;

    public ColorDecoration(int color, float heightDp, float paddingDp) {
        paint.setColor(color);
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the last row also gets a gap below it.
        outRect.set(0, 0, 0, DensityUtils.dp2px(view.getContext(), heightDp));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = DensityUtils.dp2px(parent.getContext(), heightDp);
        int padding = DensityUtils.dp2px(parent.getContext(), paddingDp);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bar runs from the child's bottom down by the converted height (1 dp at density 3
            // gives 3 px) and, being drawn in onDraw, sits under the rows.
            c.drawRect(child.getLeft() + padding, child.getBottom(), child.getRight() - padding, child.getBottom() + height, paint);
        }
    }
}
