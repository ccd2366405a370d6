/*
 * A ViewPager subclass that forwards the code and layout-inflation constructors to ViewPager and
 * adds nothing else.
 */
package com.melnoro.ad_exam.app.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
