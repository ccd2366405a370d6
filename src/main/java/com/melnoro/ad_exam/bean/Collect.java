/*
 * Immutable record of four strings, title, page, getExamPaperId and tiTitle, set once by the
 * constructor and read through getters only.
 */
package com.melnoro.ad_exam.bean;

public class Collect {
    String title;
    String page;
    String getExamPaperId;
    String tiTitle;

    public Collect(String title, String page, String getExamPaperId, String tiTitle) {
        this.title = title;
        this.page = page;
        this.getExamPaperId = getExamPaperId;
        this.tiTitle = tiTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getPage() {
        return page;
    }

    public String getGetExamPaperId() {
        return getExamPaperId;
    }

    public String getTiTitle() {
        return tiTitle;
    }
}
