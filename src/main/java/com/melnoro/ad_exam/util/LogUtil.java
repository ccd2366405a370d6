/*
 * Logs a key and value at error level, writing "value null" for nulls.
 */
package com.melnoro.ad_exam.util;

import android.util.Log;

public class LogUtil {

    public static void e(String TAG, String key, Object value) {
        Log.e(TAG, key + " " + (value == null ? "value null " : value.toString()));
    }
}
