/*
 * Thin facade for the main screen: logout blanks the stored token, user name and password; counts
 * come from the shared DBHelper, and open times from preferences keyed by the stored exam and
 * subject ids.
 */
package com.melnoro.ad_exam.app.main;

import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.util.SPUtil;

public class MainModel {

    DBHelper helper = DBHelper.getInstance();

    public MainModel() {
    }

    public void logout() {
        SPUtil.setUserToken("");
        SPUtil.setUserName("");
        SPUtil.setPassword("");
    }

    public int getWrongQuesCount() {
        return helper.getWrongQuesCount();
    }

    public int getDidQues() {
        return helper.getDidQuesCount();
    }

    public int getOpenTimes() {
        return SPUtil.getOpenTimes(SPUtil.getExamId(), SPUtil.getSubjectId());
    }

}
