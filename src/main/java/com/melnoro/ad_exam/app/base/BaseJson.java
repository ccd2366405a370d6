/*
 * Holds a server reply whose data field carries the typed payload, which Gson parses from the raw
 * reply text.
 */
package com.melnoro.ad_exam.app.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class BaseJson<T> implements Serializable{

    String ret;
    String forWorker;
    String forUser;
    T data;

    /**
     * 解析服务器的回复；回复为空或不是 JSON（如出错页面）时返回 null，调用方按请求失败处理
     */
    public static <T> BaseJson<T> fromJson(String response, Type type) {
        try {
            // Pass the full envelope type, such as a TypeToken for BaseJson<Foo>, so that Gson
            // builds data as Foo rather than as a map.
            return new Gson().fromJson(response, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
