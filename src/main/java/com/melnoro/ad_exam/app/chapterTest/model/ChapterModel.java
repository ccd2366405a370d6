/*
 * Loads the chapter list for a subject and hands it to the OnChapterCallback given at
 * construction. getNetWorkData asks the server first. It falls back to chapters stored through
 * DBHelper when there is no connection, the request fails, or the reply cannot be parsed. A parsed
 * reply is passed to the callback, and then each chapter in it is written to the database, so the
 * local copy follows the last non-empty download.
 */
package com.melnoro.ad_exam.app.chapterTest.model;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.app.chapterTest.activity.ChapterTestActivity;
import com.melnoro.ad_exam.bean.Chapter;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.http.HttpUrl;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.melnoro.ad_exam.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ChapterModel {


    String TAG = getClass().getSimpleName();
    /**
     * The activity serves only as the context for the connectivity check and the error toast.
     */
    ChapterTestActivity activity;
    OnChapterCallback chapterCallback;
    DBHelper helper = DBHelper.getInstance();

    public interface OnChapterCallback {
        void onChapterCome(ArrayList chapter);
    }

    public ChapterModel(ChapterTestActivity activity, OnChapterCallback callback) {
        this.activity = activity;
        chapterCallback = callback;
    }

    public void getNetWorkData(String subjectId) {

        if (!NetUtils.isConnected(activity)) {
            loadLocalChapter(chapterCallback);
            return;
        }

        OkHttpUtils.get()
                .url(HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_section/subjectId/{1}/modelType/{2}", subjectId, HttpUrl.CHAPTER_QUES))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(TAG, "error", e.getMessage());
                        ToastUtils.showShort(activity, "网络错误...");
                        // A failed request shows a toast and still delivers the stored chapters,
                        // so the callback fires on each path in this method.
                        loadLocalChapter(chapterCallback);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG, "response", response);

                        BaseJson<ArrayList<Chapter>> listBaseJson = BaseJson
                                .fromJson(response,
                                        new TypeToken<BaseJson<ArrayList<Chapter>>>() {
                                        }.getType());
                        // A null result from fromJson is handled the same way as a network
                        // failure.
                        if (listBaseJson == null) {
                            loadLocalChapter(chapterCallback);
                            return;
                        }
                        // The listener gets the server list even when it is null or empty, and
                        // gets it before the database writes below run.
                        chapterCallback.onChapterCome(listBaseJson.getData());
                        // Only a non-empty list is saved, so an empty reply leaves the stored
                        // chapters as they were.
                        if (listBaseJson.getData() != null && listBaseJson.getData().size() != 0) {
                            for (Chapter chapter : listBaseJson.getData()) {
                                helper.addOrUpdateTitle(chapter);
                            }
                        }
                    }
                });
    }

    /**
     * The value from getTitle is cast to ArrayList, so it must be an ArrayList instance or the
     * cast throws.
     */
    private void loadLocalChapter(OnChapterCallback chapterCallback) {
        ArrayList<Chapter> list = (ArrayList<Chapter>) helper.getTitle(1);
        chapterCallback.onChapterCome(list);
    }
}
