/*
 * Fetches data for the internal mock exam from the server, using SharedPreferences and a local
 * database as fallbacks. login posts the credentials and exam id; on success it saves username,
 * password and a token of "1", and otherwise it clears the token. getLoginDes delivers the cached
 * help text at once, then the server's text, which it also caches. getInsideQues fetches the
 * question sections when online and saves each one to the database with the value 3. It falls back
 * to that stored copy when offline, on a request error, or when the parsed body is null. Results
 * reach callers through the three callback interfaces.
 */
package com.melnoro.ad_exam.app.insideQues;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.http.HttpUrl;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.melnoro.ad_exam.util.SPUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class InsideQuesModel {
    Context context;
    /**
     * Shared database instance: getInsideQues writes entries with the value 3, and
     * loadLocalInsideQues reads entries with that same value.
     */
    DBHelper helper = DBHelper.getInstance();
    String TAG = getClass().getSimpleName();

    public InsideQuesModel(Context context) {
        this.context = context;
    }

    /**
     * The callback's token argument is "" on each failure path and "1" on the parsed-response
     * path, whatever the server sends. isLogin and msg come from the data map's "value" and "msg"
     * entries.
     */
    public void login(final String username, final String password, final String examId, final LoginCallBack loginCallBack) {
        OkHttpUtils.post().url(HttpUrl.domain + "/ad/login/do_login").addParams("username", username).addParams
                ("pwd", password).addParams("examId",examId).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(TAG, "error", e.getMessage());
                        // A request error also clears the stored token, so an earlier login does
                        // not carry over.
                        loginCallBack.onDidLogin(false, "", "网络错误");
                        SPUtil.setUserToken("");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG,"response",response);
                        BaseJson<HashMap<String, String>> baseJson = BaseJson.fromJson(response,new TypeToken
                                <BaseJson<HashMap<String, String>>>() {}.getType());
                        // A null body or a missing data map counts as a failed login and reports
                        // the same message as a network error.
                        if (baseJson == null || baseJson.getData() == null) {
                            loginCallBack.onDidLogin(false, "", "网络错误");
                            SPUtil.setUserToken("");
                            return;
                        }
                        String value = baseJson.getData().get("value");
                        String msg=baseJson.getData().get("msg");
                        // Example: data {value: "1", msg: "ok"} gives onDidLogin(true, "1", "ok")
                        // and then saves the credentials; value "0" gives false with the server's
                        // msg and clears the token. The callback runs before the preferences are
                        // written.
                        loginCallBack.onDidLogin(value.equals("1"), "1",msg);
                        if(value.equals("1")){
                            SPUtil.setUserName(username);
                            SPUtil.setPassword(password);
                            SPUtil.setUserToken("1");
                        }else{
                            SPUtil.setUserToken("");
                        }
                    }
                });
    }
    public void getLoginDes( final LoginInfoCallBack callBack ){
        // The cached text is delivered first, so the screen has content before the request
        // completes; this call happens even when the cache is empty.
        callBack.onInfo(SPUtil.getCacheLoginDes());
        OkHttpUtils.get().url(HttpUrl.domain + "/ad/Login").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error nothing more is delivered, so the cached text already shown stays in
                // place.
                LogUtil.e(TAG,"error",e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG,"response",response);
                BaseJson<HashMap<String,String>> baseJson=BaseJson.fromJson(response,new TypeToken<BaseJson<HashMap<String,String>>>(){}.getType());
                if (baseJson == null || baseJson.getData() == null) {
                    return;
                }
                // If helpContent is absent, Map.get yields null, and that null goes both to the
                // callback and to the cache.
                String des=baseJson.getData().get("helpContent");
                callBack.onInfo(des);
                SPUtil.setCacheLoginDes(des);
            }
        });


    }
    public void getInsideQues(String subjectId, final InsideQuesCallBack insideQuesCallBack) {
        // When offline no request is made, and the stored copy is delivered right away.
        if (!NetUtils.isConnected(context)) {
            loadLocalInsideQues(insideQuesCallBack);
        } else {
            OkHttpUtils.get().url(HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_section/subjectId/{1}/modelType/{2}", subjectId, HttpUrl.INSIDE_QUES)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(TAG, "error", e.getMessage());
                    loadLocalInsideQues(insideQuesCallBack);
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.e(TAG, "response", response);
                    BaseJson<ArrayList<DateQues>> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<ArrayList<DateQues>>>() {
                    }.getType());
                    // Only a null parse result falls back to the database. A parsed body with null
                    // or empty data is passed on as it is, and setData in the activity then shows
                    // the no-data message.
                    if (baseJson == null) {
                        loadLocalInsideQues(insideQuesCallBack);
                        return;
                    }

                    // The caller gets the results before they are saved, so the list appears
                    // without waiting for the database writes.
                    insideQuesCallBack.onInsideQuesCome(baseJson.getData());
                    if (baseJson.getData() != null && baseJson.getData().size() != 0) {
                        for (DateQues bean : baseJson.getData()) {
                            // Each section is saved with the value 3, the same value that
                            // loadLocalInsideQues reads back.
                            helper.addOrUpdateTitle(bean,3);
                        }
                    }
                }
            });
        }
    }

    private void loadLocalInsideQues(InsideQuesCallBack callBack) {
        callBack.onInsideQuesCome(helper.getTitle(3));
    }

    /**
     * Receives a raw list, either the server's DateQues items or whatever helper.getTitle(3)
     * returns; the activity converts it with DateQues.toViewTypeList.
     */
    public interface InsideQuesCallBack {
        void onInsideQuesCome(ArrayList list);
    }

    public interface LoginCallBack {
        void onDidLogin(boolean isLogin, String token,String msg);
    }
    public interface LoginInfoCallBack{
        void onInfo(String des);
    }
}
