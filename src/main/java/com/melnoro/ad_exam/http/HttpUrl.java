/*
 * Holds the server base address and the path templates for the exam API, with numbered
 * placeholders like {1} that buildUrl fills in. The base address comes from the ad_exam.domain
 * system property when it is set, else from a fixed default. buildUrl works only on the path and
 * does not prepend domain.
 */
package com.melnoro.ad_exam.http;

import com.melnoro.ad_exam.util.LogUtil;

public class HttpUrl {

    // 服务器地址，可用系统属性 ad_exam.domain 指向别处
    public static final String domain = System.getProperty("ad_exam.domain", "http://203.0.113.10");
    public static final String getInside = "/ad/questions/get_section/subjectId/{1}/modelType/{2}";
    public static final String getInsideQues = "/ad/questions/get_questions/sectionId/{1}";
    public static final String doLogin = "/ad/login/do_login";
    public static final String getExam = "/ad/menu/get_exam";
    public static final String getDailyQuesCount = "/ad/questions/get_count";
    public static final String getLoginDes = "/ad/Login";
    public static final String chooseSubjectImg = "/ad/";
    public static final String getAboutUs = "/ad/about";

    public static final String getReal = "/ad/questions/get_section/subjectId/{1}/modelType/{2}";
    public static final String getRealQues = "/ad/questions/get_questions/sectionId/{1}";

    public static final String getChapter = "/ad/questions/get_section/subjectId/{1}/modelType/{2}";
    public static final String getChapterQues = "/ad/questions/get_questions/sectionId/{1}";
    public static final String getDailyQuesDetail = "/ad/questions/get_everyday/subjectId/{1}/questionCount/{2}";
    public static final String getSubject = "/ad/menu/get_subject/examId/{1}";

    public static final String CHAPTER_QUES = "1";
    public static final String REAL_QUES = "2";
    public static final String INSIDE_QUES = "3";

    /**
     * Replaces every occurrence of {n} with par[n-1] for n from 1 to par.length, e.g.
     * buildUrl(getSubject, "5") gives /ad/menu/get_subject/examId/5. Placeholders beyond the given
     * arguments stay in the string, and a null argument makes String.replace throw
     * NullPointerException.
     */
    public static String buildUrl(String url, String... par) {
        int paramLength = par.length;
        System.out.println("before : " + url);
        for (int index = 1; index <= paramLength; index++) {
            LogUtil.e("HttpUrl", "replace ", index);
            url = url.replace("{" + index + "}", par[index - 1]);
        }
        System.out.println("after : " + url);
        return url;
    }
}
