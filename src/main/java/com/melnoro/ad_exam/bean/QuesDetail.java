/*
 * Holds one exam question: the fields filled from the server reply, plus the answering state the
 * question screen keeps for each question. Data fields and the options list are package-private
 * with plain getters and setters, so callers read and change them directly, with no checks.
 * Options carry their own selection flag in the nested Optional class. The test helper builds
 * instances by parsing JSON with Gson, sets the answering fields through the setters, and stores
 * them through DBHelper.
 */
package com.melnoro.ad_exam.bean;

import java.util.ArrayList;
import java.util.Date;

public class QuesDetail {
    // 服务器字段
    String questionId;
    String questionContent;
    int questionType; // 0 单选 1 多选 2 判断 3 问答
    String questionImgs;
    String answerImgs;
    /**
     * In the test helper this is a JSON array string whose objects have optionContent and
     * isCurrentAnswer keys, the same names as the Optional fields.
     */
    String answerOption;
    String answerContent;
    // 做题状态
    ArrayList<Optional> optionals;
    /**
     * done marks a submitted question and right its verdict; for multiple choice the tests expect
     * right only when exactly the correct options were chosen, no fewer and no more.
     */
    boolean done;
    boolean right;
    boolean collection;
    /**
     * The test helper sets this to id * 1000 ms, so question 3 gets an epoch time of 3000 ms and
     * later ids sort later.
     */
    Date wrongDate;
    Date collectionDate;
    boolean showAnswer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionImgs() {
        return questionImgs;
    }

    public void setQuestionImgs(String questionImgs) {
        this.questionImgs = questionImgs;
    }

    public String getAnswerImgs() {
        return answerImgs;
    }

    public void setAnswerImgs(String answerImgs) {
        this.answerImgs = answerImgs;
    }

    public String getAnswerOption() {
        return answerOption;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public ArrayList<Optional> getOptionals() {
        return optionals;
    }

    public void setOptionals(ArrayList<Optional> optionals) {
        this.optionals = optionals;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public Date getWrongDate() {
        return wrongDate;
    }

    public void setWrongDate(Date wrongDate) {
        this.wrongDate = wrongDate;
    }

    public Date getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(Date collectionDate) {
        this.collectionDate = collectionDate;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    /**
     * Non-static inner class, so each Optional belongs to an enclosing QuesDetail; only sel has a
     * setter, and content and correctness stay as loaded.
     */
    public class Optional {
        String optionContent;
        String isCurrentAnswer; // "1" 正确 "0" 错误
        /**
         * Whether the user has tapped this option and not yet submitted; it is kept per option so
         * a rebound page can show the choice again.
         */
        boolean sel;

        public String getOptionContent() {
            return optionContent;
        }

        public String getIsCurrentAnswer() {
            return isCurrentAnswer;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
