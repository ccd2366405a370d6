package com.melnoro.ad_exam.app.base;

import java.io.Serializable;

public class BaseJson<T> implements Serializable{

    String ret;
    String forWorker;
    String forUser;
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
