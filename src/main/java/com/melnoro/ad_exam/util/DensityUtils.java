/*
 * Converts dp to pixels rounded to the nearest whole: 1.5 dp at density 2 gives 3 px.
 */
package com.melnoro.ad_exam.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
