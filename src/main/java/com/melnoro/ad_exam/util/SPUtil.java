/*
 * Static getters and setters over Hawk key-value storage for login data, the chosen exam and
 * subject, cached server text, and per exam-and-subject open counts and times. Keys come from
 * ConstList, and some are built by joining exam and subject ids. When nothing is stored, getters
 * return the given default: an empty string for the token and login description, 1 for open
 * counts, 0 for open dates, and null otherwise.
 */
package com.melnoro.ad_exam.util;

import com.orhanobut.hawk.Hawk;

public class SPUtil {

    public static String getUserToken() {
        return Hawk.get(ConstList.userToken, "");
    }

    public static void setUserToken(String userToken) {
        Hawk.put(ConstList.userToken, userToken);
    }

    public static void setCurrentSubjectId(String subjectId) {
        Hawk.put(ConstList.subjectId, subjectId);
    }

    public static String getSubjectId() {
        // Returns null until setCurrentSubjectId has stored a value.
        return Hawk.get(ConstList.subjectId, null);
    }

    public static String getExamId() {
        return Hawk.get(ConstList.examId, null);
    }

    public static void setExamId(String examId) {
        Hawk.put(ConstList.examId, examId);
    }

    public static String getUserName() {
        return Hawk.get(ConstList.userName, null);
    }

    public static void setUserName(String userName) {
        Hawk.put(ConstList.userName, userName);
    }

    public static String getPassword() {
        return Hawk.get(ConstList.password, null);
    }

    public static void setPassword(String password) {
        Hawk.put(ConstList.password, password);
    }

    public static void setCacheSubject(String examId, String cacheSubject) {
        // Keeps the subject cache per exam by appending examId to the key, e.g. examId "7" uses
        // cacheChooseSubject7.
        Hawk.put(ConstList.cacheChooseSubject + examId, cacheSubject);
    }

    public static String getCacheSubject(String examId) {
        return Hawk.get(ConstList.cacheChooseSubject + examId, null);
    }

    public static void setCacheExam(String cacheExam) {
        Hawk.put(ConstList.cacheChooseExam, cacheExam);
    }

    public static String getCacheExam() {
        return Hawk.get(ConstList.cacheChooseExam, null);
    }


    public static String getCacheChooseQuesCount() {
        return Hawk.get(ConstList.cacheChooseQuesCount, null);
    }

    public static void setCacheChooseQuesCount(String cacheChooseQuesCount) {
        Hawk.put(ConstList.cacheChooseQuesCount, cacheChooseQuesCount);
    }

    public static String getCacheLoginDes() {
        return Hawk.get(ConstList.cacheLoginDes, "");
    }

    public static void setCacheLoginDes(String des) {
        Hawk.put(ConstList.cacheLoginDes, des);
    }

    public static void setOpenTimes(String examId, String subjectId) {
        // Starts from 0 when unset, so the first call stores 1.
        final int times = Hawk.get(examId + "--" + subjectId, 0);
        Hawk.put(examId + "--" + subjectId, (times + 1));
    }

    public static int getOpenTimes(String examId, String subjectId) {
        // Defaults to 1, so before any setOpenTimes call it returns the same value as after the
        // first call.
        return Hawk.get(examId + "--" + subjectId, 1);
    }

    public static long getOpenDate(String examId, String subjectId) {
        // A single hyphen joins the ids here while open counts use a double hyphen, which keeps
        // the two keys apart for the same exam and subject; 0 means no date has been stored.
        return Hawk.get(examId + "-" + subjectId, 0L);
    }

    public static void setOpenDate(String examId, String subjectId) {
        // Stores the current time in epoch milliseconds.
        Hawk.put(examId + "-" + subjectId, System.currentTimeMillis());
    }

    public static void setCacheAboutUs(String cacheAboutUs) {
        Hawk.put(ConstList.cacheAboutUs, cacheAboutUs);
    }

    public static String getCacheAboutUs() {
        return Hawk.get(ConstList.cacheAboutUs, null);
    }

    public static void setCacheCover(String cacheCover) {
        Hawk.put(ConstList.cacheCover, cacheCover);
    }

    public static String getCacheCover() {
        return Hawk.get(ConstList.cacheCover, null);
    }

    public static String getLastOpenExam() {
        return Hawk.get(ConstList.cacheExamBean, null);
    }

    public static String getLastOpenSubject() {
        return Hawk.get(ConstList.cacheSubjectBean, null);
    }

    public static void setLastOpenExam(String exam) {
        Hawk.put(ConstList.cacheExamBean, exam);
    }

    public static void setLastOpenSubject(String subject) {
        Hawk.put(ConstList.cacheSubjectBean, subject);
    }
}
