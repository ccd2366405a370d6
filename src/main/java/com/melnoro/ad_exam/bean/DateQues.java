/*
 * Groups exam papers under a date title and flattens the groups into rows tagged with
 * QuesAdapter's TYPE_TITLE and TYPE_QUES constants. DBHelper.getTitle builds the groups and
 * toViewTypeList turns them into rows.
 */
package com.melnoro.ad_exam.bean;

import com.melnoro.ad_exam.app.base.QuesAdapter;

import java.util.ArrayList;

public class DateQues {
    String title;
    ArrayList<Ques> examPaper;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Ques> getExamPaper() {
        return examPaper;
    }

    public void setExamPaper(ArrayList<Ques> examPaper) {
        this.examPaper = examPaper;
    }

    /**
     * 按日期标题展开成列表行：标题行后跟它的试卷
     */
    public static ArrayList<ViewType> toViewTypeList(ArrayList<DateQues> list) {
        ArrayList<ViewType> rows = new ArrayList<>();
        // A null input yields an empty list rather than null.
        if (list == null) return rows;
        for (DateQues dateQues : list) {
            rows.add(new ViewType(QuesAdapter.TYPE_TITLE, dateQues.getTitle()));
            // A title row is added even when its paper list is null; for groups A with papers p1,
            // p2 and B with none, the rows are A, p1, p2, B.
            if (dateQues.getExamPaper() == null) continue;
            for (Ques ques : dateQues.getExamPaper()) {
                rows.add(new ViewType(QuesAdapter.TYPE_QUES, ques));
            }
        }
        return rows;
    }

    /**
     * Inner, non-static class, so each Ques needs an enclosing DateQues, as in dateQues.new Ques()
     * in DBHelper.
     */
    public class Ques {
        String examPaperId;
        String examPaperName;

        public String getExamPaperId() {
            return examPaperId;
        }

        public void setExamPaperId(String examPaperId) {
            this.examPaperId = examPaperId;
        }

        public String getExamPaperName() {
            return examPaperName;
        }

        public void setExamPaperName(String examPaperName) {
            this.examPaperName = examPaperName;
        }
    }
}
