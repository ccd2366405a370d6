/*
 * Names the keys under which SPUtil stores values in Hawk. The stored key is each field's string
 * value, not its name, e.g. cacheChooseQuesCount stores under chooseQuesCount. The fields are not
 * final, so reassigning one changes the key used.
 */
package com.melnoro.ad_exam.util;

public class ConstList {

    public static String userToken = "userToken";
    public static String subjectId = "subjectId";
    public static String examId = "examId";
    public static String userName = "userName";
    public static String password = "password";
    public static String cacheChooseSubject = "cacheChooseSubject";
    public static String cacheChooseExam = "cacheChooseExam";
    public static String cacheChooseQuesCount = "chooseQuesCount";
    public static String cacheAboutUs =  "aboutUs";
    public static String cacheLoginDes = "loginDes";
    public static String cacheCover = "cover";
    public static String cacheExamBean = "examBean";
    public static String cacheSubjectBean = "subjectBean";
}
