/*
 * Factory that returns a new ChooseQuesOrderDialog as a support-library DialogFragment on each
 * call.
 */
package com.melnoro.ad_exam.util;

import android.support.v4.app.DialogFragment;

import com.melnoro.ad_exam.app.base.ChooseQuesOrderDialog;

public class DialogUtil {

    public static DialogFragment chooseQuesOrder() {
        return new ChooseQuesOrderDialog();
    }
}
