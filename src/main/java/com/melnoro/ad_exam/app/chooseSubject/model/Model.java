/*
 * Gets two ad image URLs, a background and a logo, and passes them to an ADImageCallBack. It reads
 * a serialized map cached through SPUtil first and then sends a GET to the /ad/ endpoint. When a
 * cache exists the callback can fire twice: once at once with the cached values, and again when a
 * good network reply arrives. A successful reply is serialized back into the cache for the next
 * call.
 */
package com.melnoro.ad_exam.app.chooseSubject.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;
import com.melnoro.ad_exam.http.HttpUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;

import okhttp3.Call;

public class Model {
    /**
     * Holds the latest request; each getAdImage call replaces it.
     */
    RequestCall call;

    public void getAdImage(Context context,ADImageCallBack callback) {
        String cacheCover = SPUtil.getCacheCover();
        // 如果缓存不为空，就走缓存
        if (!TextUtils.isEmpty(cacheCover)) {
            // The cast expects the HashMap that onResponse stores, with the keys logoImgUrl and
            // backgroundImgUrl.
            HashMap<String, String> hashMap = (HashMap<String, String>) SerializableUtil.stringToObject(cacheCover);
            String logo = hashMap.get("logoImgUrl");
            String background = hashMap.get("backgroundImgUrl");
            // Background is passed first and logo second, matching the interface's (cover, img)
            // order.
            callback.onImg(background, logo);
        }

        call = OkHttpUtils
                .get()
                .url(HttpUrl.domain + "/ad/")
                .build();
        // The request is sent even when cached values were just delivered, so a good reply
        // refreshes both the caller and the cache.
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged and the callback is not called, so any cached values stay
                // the last ones delivered.
                Log.e("1", e.getMessage());
            }
            @Override
            public void onResponse(String str, int id) {
                Log.e("str", str);
                BaseJson<HashMap<String, String>> tBaseJson = BaseJson.fromJson(str, new
                        TypeToken<BaseJson<HashMap<String, String>>>() {
                        }.getType());
                // A null parse result or a reply without data stops here, leaving both the
                // callback and the cache untouched.
                if (tBaseJson == null || tBaseJson.getData() == null) {
                    return;
                }
                System.out.println(tBaseJson.toString());
                String logo = tBaseJson.getData().get("logoImgUrl");
                String background = tBaseJson.getData().get("backgroundImgUrl");
                callback.onImg(background, logo);
                // 存入缓存
                String cache = SerializableUtil.objectToString(tBaseJson.getData());
                // The cache is written after the callback, so the next getAdImage call starts from
                // these values.
                SPUtil.setCacheCover(cache);
            }

        });

    }

    /**
     * cover receives the background URL and img receives the logo URL.
     */
    public interface ADImageCallBack {
        void onImg(String cover,String img);
    }
}
