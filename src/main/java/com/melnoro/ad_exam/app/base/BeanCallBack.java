/*
 * Turns an HTTP response body into the callback's declared type: the raw string when that type is
 * String, otherwise an object parsed by Gson.
 */
package com.melnoro.ad_exam.app.base;

import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class BeanCallBack<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body can only be read once, so keep it for logging and parsing
        String body = response.body().string();
        Log.e("BeanCallBack","response body "+body);
        // The type argument is read from the subclass declaration, so it is found only when a
        // subclass fixes T, e.g. new BeanCallBack<BaseJson<Foo>>(){}.
        Type type = getClass().getGenericSuperclass();
        // Without such an argument, the Response itself is returned, cast to T.
        T t = (T) response;
        if (type instanceof ParameterizedType) {
            ParameterizedType paramterizedType = (ParameterizedType) type;
            Type beanType = paramterizedType.getActualTypeArguments()[0];
            if (beanType == String.class) {
                t = (T) body;
            } else {
                Log.e("BeanCallBack","class name "+beanType.getClass().getName());
                t = new Gson().fromJson(body, beanType);
            }

        }
        return t;
    }
}
