/*
 * Process-wide setup: onCreate starts Hawk storage and hands a greenDAO session on ad_exam.db to
 * DBHelper, so DBHelper.getInstance only works after it. doLogin replays the last saved
 * credentials through InsideQuesModel and only logs the outcome.
 */
package com.melnoro.ad_exam.application;

import android.app.Application;
import android.text.TextUtils;

import com.melnoro.ad_exam.app.insideQues.InsideQuesModel;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.DaoMaster;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.SPUtil;
import com.orhanobut.hawk.Hawk;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        DBHelper.init(DaoMaster.newDevSession(this, "ad_exam.db"));
    }

    /**
     * 用上次登录保存的账号密码重新登录
     */
    public void doLogin() {
        // Nothing is sent unless both a stored user name and a stored password are present.
        if (TextUtils.isEmpty(SPUtil.getUserName()) || TextUtils.isEmpty(SPUtil.getPassword())) {
            return;
        }
        new InsideQuesModel(this).login(SPUtil.getUserName(), SPUtil.getPassword(), SPUtil.getExamId(),
                new InsideQuesModel.LoginCallBack() {
                    @Override
                    public void onDidLogin(boolean isLogin, String token, String msg) {
                        LogUtil.e("MApplication", "login ", isLogin);
                    }
                });
    }
}
