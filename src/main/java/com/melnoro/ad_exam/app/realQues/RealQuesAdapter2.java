/*
 * Adds nothing to QuesAdapter2; RealQuesActivity uses it as its adapter.
 */
package com.melnoro.ad_exam.app.realQues;

import com.melnoro.ad_exam.app.base.QuesAdapter2;

public class RealQuesAdapter2 extends QuesAdapter2 {

}
