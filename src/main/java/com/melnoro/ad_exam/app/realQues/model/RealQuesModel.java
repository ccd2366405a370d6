/*
 * Fetches the real-question sections for a subject and reports them through OnRealQuesCallBack.
 * With no network, or when the request fails or its reply cannot be parsed, the list is read from
 * the local database through getTitle(2). A parsed reply goes to the callback first, and then each
 * entry is stored with addOrUpdateTitle(q, 2), so later offline calls can read it back. On every
 * path the callback runs once per getRealQues call.
 */
package com.melnoro.ad_exam.app.realQues.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.http.HttpUrl;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class RealQuesModel {
    String TAG = getClass().getSimpleName();
    Context context;
    OnRealQuesCallBack callBack;
    DBHelper helper = DBHelper.getInstance();

    public RealQuesModel(Context context, OnRealQuesCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }


    public void getRealQues(String subjectId) {
        if (!NetUtils.isConnected(context)) {
            loadLocalRealQues();
        } else {
            // buildUrl gets the path template with {1} and {2} placeholders plus subjectId and
            // HttpUrl.REAL_QUES for them, and the domain is prefixed.
            String url = HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_section/subjectId/{1}/modelType/{2}", subjectId, HttpUrl.REAL_QUES);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request falls back to the stored copy, so the screen still
                            // gets a list offline or on server errors.
                            LogUtil.e(TAG, "error", e.getMessage());
                            loadLocalRealQues();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtil.e(TAG, "response", response);
                            BaseJson<ArrayList<DateQues>> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<ArrayList<DateQues>>>() {
                            }.getType());
                            // A null result means the reply could not be parsed into BaseJson, so
                            // the stored copy is used instead.
                            if (baseJson == null) {
                                loadLocalRealQues();
                                return;
                            }
                            // Data is passed on even when null or empty; only a non-empty list is
                            // stored, so an empty reply leaves saved entries untouched.
                            callBack.onRealQues(baseJson.getData());
                            if (baseJson.getData() != null && baseJson.getData().size() != 0) {
                                for (DateQues q : baseJson.getData()) {
                                    helper.addOrUpdateTitle(q, 2);
                                }
                            }
                        }
                    });

        }
    }

    /**
     * Reads entries saved under type 2, the same key the network path writes with.
     */
    private void loadLocalRealQues() {
        callBack.onRealQues(helper.getTitle(2));
    }


    public interface OnRealQuesCallBack {
        void onRealQues(ArrayList data);
    }
}
