/*
 * Adds nothing to QuesAdapter; it only gives it this name.
 */
package com.melnoro.ad_exam.app.realQues;

import com.melnoro.ad_exam.app.base.QuesAdapter;

public class RealQuesAdapter extends QuesAdapter {

}
