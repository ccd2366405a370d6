/*
 * Pairs a row type constant with that row's data, such as a title string or a paper, for lists
 * mixing row kinds.
 */
package com.melnoro.ad_exam.bean;

public class ViewType {
    int type;
    Object data;

    public ViewType(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
