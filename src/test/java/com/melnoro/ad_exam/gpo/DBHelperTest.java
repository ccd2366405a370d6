/*
 * Tests of DBHelper, the local question store, run under Robolectric with the current subject set
 * to "11" before each test. Questions and list titles are built from JSON with Gson in the shapes
 * the server replies use, saved, and then read back. The tests check three things: a repeated
 * question keeps its state, lists are kept per subject and type, and offline daily practice draws
 * only from the current subject.
 */
package com.melnoro.ad_exam.gpo;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.melnoro.ad_exam.bean.Chapter;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    DBHelper helper;

    @Before
    public void setUp() {
        SPUtil.setCurrentSubjectId("11");
        helper = DBHelper.getInstance();
    }

    private static QuesDetail fromServer(String id) {
        // Gson parses leniently here, so the single quotes and unquoted keys are accepted. For
        // "1001", the content becomes "题1001".
        return new Gson().fromJson("{questionId:'" + id + "',questionType:0,questionContent:'题" + id + "'}", QuesDetail.class);
    }

    /**
     * Arguments alternate paper id and paper name. For example, papers("2015年真题", "202", "丙卷")
     * gives one examPaper entry with id "202" under that title.
     */
    private static DateQues papers(String date, String... idAndName) {
        StringBuilder json = new StringBuilder("{title:'" + date + "',examPaper:[");
        for (int i = 0; i < idAndName.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{examPaperId:'").append(idAndName[i]).append("',examPaperName:'").append(idAndName[i + 1]).append("'}");
        }
        return new Gson().fromJson(json + "]}", DateQues.class);
    }

    @Test
    public void aQuestionSentAgainKeepsItsStateAndItsSectionInItsSubjectOnly() {
        QuesDetail first = helper.addQues(fromServer("1001"), 101);
        first.setDone(true);
        first.setCollection(true);
        helper.updateQues(first, 101);

        // Sending 1001 again with section -1 is expected to keep its done and collection flags and
        // its section 101. Right stays false, so it counts as both done and wrong.
        QuesDetail again = helper.addQues(fromServer("1001"), -1);
        assertTrue(again.isDone());
        assertFalse(again.isRight());
        assertTrue(again.isCollection());
        assertEquals(1, helper.getChapterQues(101).size());
        assertEquals(1, helper.getWrongQuesCount());
        assertEquals(1, helper.getDidQuesCount());

        // After switching to subject 12, every count and list from subject 11 is expected to be
        // empty.
        SPUtil.setCurrentSubjectId("12");
        assertEquals(0, helper.getWrongQuesCount());
        assertEquals(0, helper.getDidQuesCount());
        assertTrue(helper.getWrongQues().isEmpty());
        assertTrue(helper.getCollectionQues().isEmpty());
    }

    @Test
    public void listsAreKeptPerSubjectAndTypeWithPapersGroupedByDate() {
        helper.addOrUpdateTitle(new Chapter("101", "第一章"));
        // Type 2 papers are grouped by date into two groups, with "203" as the second paper of
        // 2016. Type 3 holds the single mock group.
        helper.addOrUpdateTitle(papers("2016年真题", "201", "甲卷", "203", "乙卷"), 2);
        helper.addOrUpdateTitle(papers("2015年真题", "202", "丙卷"), 2);
        helper.addOrUpdateTitle(papers("2017年内部模拟", "301", "模拟一"), 3);
        SPUtil.setCurrentSubjectId("12");
        // The chapter saved under subject 12 is expected not to appear in subject 11's type 1
        // list, which holds only "第一章".
        helper.addOrUpdateTitle(new Chapter("121", "其他科目"));
        SPUtil.setCurrentSubjectId("11");

        List chapters = helper.getTitle(1);
        assertEquals(1, chapters.size());
        assertEquals("第一章", ((Chapter) chapters.get(0)).getSectionName());
        List<DateQues> real = helper.getTitle(2);
        assertEquals(2, real.size());
        assertEquals("2016年真题", real.get(0).getTitle());
        assertEquals("乙卷", real.get(0).getExamPaper().get(1).getExamPaperName());
        assertEquals("202", real.get(1).getExamPaper().get(0).getExamPaperId());
        assertEquals(1, helper.getTitle(3).size());
    }

    @Test
    public void dailyPracticeOfflineTakesAtMostTheCountFromTheSubject() {
        // Three questions are saved in subject 11 and one in 12. Asking for 2 gives 2, and asking
        // for 10 gives only the 3 from subject 11.
        for (String id : new String[]{"1001", "1002", "1003"}) helper.addQues(fromServer(id), 101);
        SPUtil.setCurrentSubjectId("12");
        helper.addQues(fromServer("1017"), 121);
        SPUtil.setCurrentSubjectId("11");

        assertEquals(2, helper.getDailyQues(2).size());
        List<QuesDetail> all = helper.getDailyQues(10);
        assertEquals(3, all.size());
        for (QuesDetail ques : all) assertNotEquals("1017", ques.getQuestionId());
    }
}
