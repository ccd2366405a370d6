/*
 * Robolectric tests of the question screen, using sections served by the server replacement for
 * exam 1, subject 11. Each test opens a section the way a chapter row does and moves to a
 * question. It taps options and the done button, then checks the page, the question stored through
 * DBHelper, and the dashboard counts built from the store. They also cover navigation, favourites,
 * bookmarks, practice-day counting, empty sections and image links.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.browseImg.BrowseImageActivity;
import com.melnoro.ad_exam.app.chapterTest.activity.ChapterTestActivity;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.doQues.adapter.DoQuesAdapter;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.bean.Collect;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.Ques;
import com.melnoro.ad_exam.greendao.GetDBInstances;
import com.melnoro.ad_exam.util.SPUtil;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnsweringTest {

    @Before
    public void setUp() throws Exception {
        pointAtServer();
        // The question screen and the dashboard read the current exam and subject from SPUtil, so
        // both are set before every test.
        SPUtil.setCurrentSubjectId("11");
        SPUtil.setExamId("1");
    }

    /** A section's questions in order, as a chapter row opens them. */
    private static DoQuesActivity section(String id) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("sectionId", id);
        bundle.putString("title", "第" + id + "节");
        // quesOrderType 1 asks for the section's questions in order, so position 0 is question
        // 1001 in section 101.
        bundle.putInt("quesOrderType", 1);
        bundle.putString("examPagerId", id);
        return practise(DoQuesActivity.DoQuesType.CHAPTER_QUES, bundle);
    }

    private static View page(DoQuesActivity screen, int position) {
        RecyclerView questions = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // scrollToPosition only requests a layout; letting the clock run 100 ms makes the holder
        // exist before it is looked up, otherwise it would be null.
        questions.scrollToPosition(position);
        pass(100);
        return questions.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the given options of the question at that position, then the done button. */
    private static View answer(DoQuesActivity screen, int position, int... options) {
        View page = page(screen, position);
        ViewGroup optionList = (ViewGroup) page.findViewById(R.id.ques_option);
        // Each tap runs the main looper before and after, so several options can be chosen in a
        // row before submitting.
        for (int option : options) tap(optionList.getChildAt(option));
        tap(page.findViewById(R.id.mutilDone));
        return page;
    }

    private static Ques stored(int id) {
        return DBHelper.getInstance().findQuesById(id);
    }

    @Test
    public void aRightAnswerIsJudgedShownAndStoredForTheDashboard() throws Exception {
        // Option 0 of question 1001 is its right answer; submitting shows the answer panel and
        // hides the done button.
        View page = answer(section("101"), 0, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mutilDone).getVisibility());
        assertTrue(stored(1001).getIs_done());
        assertTrue(stored(1001).getIs_right());
        // The answer time is stored even for a right answer.
        assertNotNull(stored(1001).getWrong_date());
        MainActivity main = dashboard();
        // The dashboard counts one question done, and with no wrong answers its wrong badge stays
        // hidden.
        assertEquals("1", text(main, R.id.done_que_count));
        assertEquals(View.GONE, main.findViewById(R.id.wrongCount).getVisibility());
    }

    @Test
    public void aWrongAnswerGoesToTheWrongListAndTheBadge() throws Exception {
        answer(section("101"), 0, 1);
        assertFalse(stored(1001).getIs_right());
        // getWrongQues lists the wrongly answered question first, by its server id.
        assertEquals("1001", DBHelper.getInstance().getWrongQues().get(0).getQuestionId());
        assertEquals("1", text(dashboard(), R.id.wrongCount));
    }

    @Test
    public void multipleChoiceIsRightOnlyWithExactlyTheRightOptions() throws Exception {
        // Question 1002, at position 1, is multiple choice; one option is fewer than its right
        // set.
        answer(section("101"), 1, 0);
        assertFalse("fewer than the right options", stored(1002).getIs_right());
        // Question 1007 in section 103 gets all four options, more than its right set.
        answer(section("103"), 0, 0, 1, 2, 3);
        assertFalse("more than the right options", stored(1007).getIs_right());
        DoQuesActivity screen = section("103");
        List<QuesDetail.Optional> options = ((DoQuesAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData().get(0).getOptionals();
        // Sized for the three right options of question 1007; the indices are read from the
        // adapter's data, so the test does not depend on option order.
        int[] right = new int[3];
        int n = 0;
        for (int i = 0; i < options.size(); i++) {
            if ("1".equals(options.get(i).getIsCurrentAnswer())) right[n++] = i;
        }
        // The section is reopened, so question 1007 can be answered again and the stored verdict
        // is replaced.
        answer(screen, 0, right);
        assertTrue("exactly the right options", stored(1007).getIs_right());
    }

    @Test
    public void aChosenOrAnsweredQuestionShownAgainKeepsItsState() throws Exception {
        DoQuesActivity screen = section("101");
        // Picks an option on the question at position 2 without submitting; scrolling to 0 and
        // back forces the page to be rebound from the kept state.
        tap(((ViewGroup) page(screen, 2).findViewById(R.id.ques_option)).getChildAt(0));
        page(screen, 0);
        ViewGroup chosen = (ViewGroup) page(screen, 2).findViewById(R.id.ques_option);
        assertTrue(chosen.getChildAt(0).isClickable());
        // On a single-answer question, once one option is chosen the others stop taking clicks.
        assertFalse("a second option of a single-answer question", chosen.getChildAt(1).isClickable());

        answer(screen, 0, 0);
        page(screen, 2);
        // Question 0 was submitted before scrolling away, so its rebound page must still show the
        // answer and hide the done button.
        View answered = page(screen, 0);
        assertEquals(View.VISIBLE, answered.findViewById(R.id.answer).getVisibility());
        assertEquals(View.GONE, answered.findViewById(R.id.mutilDone).getVisibility());
        assertFalse(((ViewGroup) answered.findViewById(R.id.ques_option)).getChildAt(1).isClickable());
    }

    @Test
    public void questionAndAnswerShowsItsAnswer() throws Exception {
        // The question at position 3 is question-and-answer type, which hides its answer until the
        // show-answer button is tapped.
        View page = page(section("101"), 3);
        assertEquals(View.GONE, page.findViewById(R.id.answer).getVisibility());
        tap(page.findViewById(R.id.showAnswer));
        assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.showAnswer).getVisibility());
    }

    @Test
    public void theFirstPracticeOfADayAddsAPracticeDay() throws Exception {
        // Seeds a count of 3 under "1--11" and a time 86,400,000 ms (one day) earlier under
        // "1-11"; the first answer makes SPUtil report 4, and a second answer on the same day
        // leaves it at 4.
        Hawk.put("1--11", 3);
        Hawk.put("1-11", System.currentTimeMillis() - 86400000L);
        DoQuesActivity screen = section("101");
        answer(screen, 0, 0);
        assertEquals(4, SPUtil.getOpenTimes("1", "11"));
        answer(screen, 2, 0);
        assertEquals(4, SPUtil.getOpenTimes("1", "11"));
    }

    @Test
    public void previousAndNextMoveOneQuestionAndPassingTheLastClosesTheList() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", "11");
        // The chapter list is opened first so the test can check that passing the last question
        // finishes it too.
        ChapterTestActivity.launch(dashboard(), bundle);
        ChapterTestActivity chapters = open(ChapterTestActivity.class);
        DoQuesActivity screen = section("101");
        tap(screen, R.id.pre);
        // Previous on the first question does not move and shows a toast.
        assertEquals("已经是第一题了", toast());
        for (int i = 2; i <= 4; i++) {
            tap(screen, R.id.next);
            // The move is a smooth scroll, so the clock runs 1000 ms before the "i/4" progress is
            // read; section 101 has four questions.
            pass(1000);
            assertEquals(i + "/4", text(screen, R.id.current_progress));
        }
        // On the last question the next button's label changes to the finish text.
        assertEquals("完成", text(screen, R.id.nextText));
        tap(screen, R.id.pre);
        pass(1000);
        assertEquals("3/4", text(screen, R.id.current_progress));
        tap(screen, R.id.next);
        pass(1000);
        // Next from question 3 only moves to question 4; the chapter list is still open.
        assertFalse(chapters.isFinishing());
        tap(screen, R.id.next);
        // Next on the last question shows a toast and finishes the chapter list.
        assertEquals("已经是最后一题了", toast());
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void theStarTogglesAFavouriteThatStays() throws Exception {
        DoQuesActivity screen = section("101");
        tap(screen, R.id.collection);
        // The star writes through to the store, shows in getCollectionQues, and comes back marked
        // in the chapter's question list; a second tap clears it.
        assertTrue(stored(1001).getIs_collection());
        assertEquals("1001", DBHelper.getInstance().getCollectionQues().get(0).getQuestionId());
        assertTrue(DBHelper.getInstance().getChapterQues(101).get(0).isCollection());
        tap(screen, R.id.collection);
        assertFalse(stored(1001).getIs_collection());
    }

    @Test
    public void theBookmarkStoresThePaperAndQuestionOnce() throws Exception {
        DoQuesActivity screen = section("101");
        tap(screen, R.id.label);
        // The first bookmark of a paper stores a row; a second tap on the same paper is refused
        // with a toast and adds no row.
        assertEquals("已标记", toast());
        tap(screen, R.id.label);
        assertEquals("已标记，不能重复标记", toast());
        List<Collect> marks = new GetDBInstances(RuntimeEnvironment.getApplication()).select();
        assertEquals(1, marks.size());
        assertEquals("第101节", marks.get(0).getTiTitle());
        // The stored page is the 0-based index of the question on screen, kept as a string.
        assertEquals("0", marks.get(0).getPage());
        assertEquals("101", marks.get(0).getGetExamPaperId());
    }

    @Test
    public void aScrollThatStopsBetweenTwoQuestionsKeepsTheLastWholeOne() throws Exception {
        DoQuesActivity screen = section("101");
        RecyclerView questions = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Scrolls half a page, so the list stops between questions 0 and 1; the bookmark still
        // records page 0.
        questions.smoothScrollBy(questions.getWidth() / 2, 0);
        pass(1000);
        tap(screen, R.id.label);
        assertEquals("已标记", toast());
        assertEquals("0", new GetDBInstances(RuntimeEnvironment.getApplication()).select().get(0).getPage());
    }

    @Test
    public void aSectionWithNoQuestionsHidesItsTools() throws Exception {
        Bundle bundle = new Bundle();
        // Section 999 has no questions on the server; the screen hides the bottom tools and the
        // bookmark button once the empty reply arrives.
        bundle.putString("sectionId", "999");
        bundle.putString("title", "空");
        DoQuesActivity.launch(RuntimeEnvironment.getApplication(), DoQuesActivity.DoQuesType.CHAPTER_QUES, bundle);
        DoQuesActivity screen = open(DoQuesActivity.class);
        waitFor(() -> screen.findViewById(R.id.bottom_tools).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.label).getVisibility());
    }

    @Test
    public void questionAndAnswerImagesOpenTheImageBrowser() throws Exception {
        // Section 102's first question has images; tapping one starts the image browser.
        View question = page(section("102"), 0);
        tap(((ViewGroup) question.findViewById(R.id.img_list)).getChildAt(0));
        assertEquals(BrowseImageActivity.class.getName(), nextStarted().getComponent().getClassName());
        View answer = page(section("101"), 3);
        // Answer images are only reachable after the show-answer tap reveals the answer panel.
        tap(answer.findViewById(R.id.showAnswer));
        tap(((ViewGroup) answer.findViewById(R.id.answer_img)).getChildAt(0));
        assertEquals(BrowseImageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
