/*
 * Shows a toast with the given message for the short duration.
 */
package com.melnoro.ad_exam.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
