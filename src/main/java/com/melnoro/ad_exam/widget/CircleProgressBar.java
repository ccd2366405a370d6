/*
 * Draws a ring of two arcs: a full background circle and a foreground arc whose sweep comes from
 * setProgress. The constructor reads XML attributes, then builds both stroke paints. Every
 * onMeasure calls resetRet, which picks the size from setViewWidth/setViewHeight when both are
 * nonzero, otherwise from layout params, and rebuilds the arc rectangle. onDraw paints both arcs
 * in that rectangle, starting at start_radian.
 */
package com.melnoro.ad_exam.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.ScreenUtils;

public class CircleProgressBar extends View {
    RectF bgRect;
    float front_width, back_width;
    /**
     * Measured size in pixels; resetRet recomputes it on every measure pass.
     */
    int width, height;
    /**
     * Explicit size overrides in pixels; zero means unset, and both must be nonzero to be used.
     */
    int viewWidth, viewHeight;
    Paint backPaint, frontPaint;
    int back_color, front_color;
    float current_progress, max_progress;
    /**
     * Passed straight to drawArc, which takes degrees clockwise from the 3 o'clock position.
     */
    int start_radian;
    String TAG = getClass().getSimpleName();
    ValueAnimator progressAnimator;
    OnProgressUpdateListener onProgressUpdateListener;
    /**
     * Sweep in degrees that onDraw gives the foreground arc.
     */
    private float currentAngle = 0f;
    private float k;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
        initView();
    }

    /**
     * Any attribute that is missing, or attrs being null, gives these defaults: 2dp strokes, a
     * gray back, a green front, progress 0 of 1 and a start angle of 0. recycle must come after
     * the last read, because the TypedArray cannot be used afterwards.
     */
    public void initConfig(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        back_width = typedArray.getDimension(R.styleable.CircleProgressBar_back_width, DensityUtils.dp2px(getContext(), 2f));
        front_width = typedArray.getDimension(R.styleable.CircleProgressBar_front_width, DensityUtils.dp2px(getContext(), 2f));
        back_color = typedArray.getColor(R.styleable.CircleProgressBar_back_color, Color.GRAY);
        front_color = typedArray.getColor(R.styleable.CircleProgressBar_front_color, Color.GREEN);
        current_progress = typedArray.getFloat(R.styleable.CircleProgressBar_current_progress, 0f);
        max_progress = typedArray.getFloat(R.styleable.CircleProgressBar_max_progress, 1f);
        start_radian = typedArray.getInt(R.styleable.CircleProgressBar_start_radian, 0);
        typedArray.recycle();
    }

    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener){
        this.onProgressUpdateListener =onProgressUpdateListener;
    }

    /**
     * Runs inside the constructor. Layout params are normally assigned only when the view is added
     * to a parent, so here they are usually null and the 100-pixel fallback applies. resetRet
     * replaces both the size and the rectangle before the first draw.
     */
    private void initView() {
        if (getLayoutParams() != null) {
            width = getLayoutParams().width;
            height = getLayoutParams().height;
        }
        if (width == 0) {
            width = 100;
        }
        if (height == 0) {
            height = 100;
        }
        bgRect = new RectF();
        bgRect.top = front_width;
        bgRect.bottom = width - front_width;
        bgRect.left = front_width;
        bgRect.right = height - front_width;
        // ROUND caps give the partial foreground arc rounded ends.
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(back_color);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setStrokeWidth(back_width);
        frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setColor(front_color);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        frontPaint.setStrokeWidth(front_width);
    }

    private void setAnimation() {
        LogUtil.e("current_progress","current_progress",current_progress);
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(0);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = ((Float) animation.getAnimatedValue()) * current_progress * 360;
                if (onProgressUpdateListener!=null){
                    onProgressUpdateListener.onProgress((Float) animation.getAnimatedValue());
                }
                LogUtil.e("CircleProgressBar","CircleProgressBar",animation.getAnimatedValue());
                invalidate();
            }
        });


    }

    /**
     * progress is a fraction of a full turn and is not scaled by max_progress. For example, 0.25
     * gives a 90-degree sweep, and 1 or more draws the whole ring.
     */
    public void setProgress(float progress) {
        currentAngle = progress * 360;
        invalidate();
    }

    /**
     * The measure specs are ignored entirely; the size comes only from resetRet, and
     * setMeasuredDimension is still called as onMeasure requires.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resetRet();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the front arc paints over it.
        canvas.drawArc(bgRect, start_radian, 360, false, backPaint);
        canvas.drawArc(bgRect, start_radian, currentAngle, false, frontPaint);
    }

    /**
     * WRAP_CONTENT gives 200 pixels. A MATCH_PARENT width takes the parent's declared width, a
     * MATCH_PARENT height copies the width to keep the ring square, and a fixed size is used as
     * is. Example: a MATCH_PARENT width inside a MATCH_PARENT parent gives max(0, -1) = 0. The
     * height then copies 0, and both fall back to the screen width.
     */
    public void resetRet() {
        if (viewHeight == 0 || viewWidth == 0) {
            if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = 200;
            } else if (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                // 父布局宽度也是 MATCH_PARENT/WRAP_CONTENT（负值）时按 0 处理，下面取屏幕宽度
                width = Math.max(0, ((ViewGroup) getParent()).getLayoutParams().width);
            } else {
                width = getLayoutParams().width;
            }
            if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = 200;
            } else if (getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                height = width;
            } else {
                height = getLayoutParams().height;
            }
            if (width == 0) {
                width = ScreenUtils.getScreenWidth(getContext());
            }
            if (height == 0) {
                height = ScreenUtils.getScreenWidth(getContext());
            }
        } else {
            width = viewWidth;
            height = viewHeight;
        }
        // The rectangle is inset by front_width on every side, and the stroke is centered on its
        // edge. For example, a 200-pixel view with a 6-pixel stroke gives a rectangle from 6 to
        // 194, so the ring stays inside the bounds.
        bgRect = new RectF();
        bgRect.top = front_width;
        bgRect.bottom = height - front_width;
        bgRect.left = front_width;
        bgRect.right = width - front_width;
    }

    /**
     * Only stores the value and does not redraw; onDraw reads currentAngle, which setProgress
     * sets.
     */
    public void setCurrentProgress(float current_progress) {
        this.current_progress = current_progress;
    }

    /**
     * Takes effect at the next measure pass, because this setter does not request a layout itself.
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public interface OnProgressUpdateListener{
        void onProgress(float progress);
    }

}
