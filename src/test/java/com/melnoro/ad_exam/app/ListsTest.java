/*
 * Robolectric tests of the three lists reached from the dashboard: wrong answers, favourites and
 * bookmarks. The first two tests open the list while it is still empty and check the message
 * shown. They then seed the local store and reopen the list through its tile. Each test then taps
 * a row to check the bundle that practice starts with. Finally it removes a row through a confirm
 * dialog and checks both the list and the stored data. setUp builds one dashboard per test, and
 * its tiles are tapped again whenever a list must be reopened.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.app.myCollection.QuesCollectionActivity;
import com.melnoro.ad_exam.app.myWrongQues.WrongQuesActivity;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.Ques;
import com.melnoro.ad_exam.greendao.GetDBInstances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        pointAtServer();
        main = dashboard();
    }

    /**
     * Returns the msg text only while the view is VISIBLE and returns null otherwise. So
     * assertNull here means the empty-list message is hidden.
     */
    private static String msg(android.app.Activity screen) {
        TextView msg = (TextView) screen.findViewById(R.id.msg);
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : null;
    }

    /**
     * Taps the row's edit control and then the positive button of the latest dialog. This relies
     * on that dialog being the one the edit tap just opened.
     */
    private static void confirmRemoval(View row) {
        tap(row.findViewById(R.id.edit));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void wrongAnswersAreListedRemovedAfterConfirmAndOpenedAtTheirQuestion() throws Exception {
        tap(main, R.id.layout_wrong);
        assertEquals("没有错题，继续保持！", msg(open(WrongQuesActivity.class)));

        // Two wrong answers and one right one. Only 1001 and 1002 are expected in the list, in
        // reverse of the order they were answered, so 1002 comes first.
        answered(1001, false);
        answered(1002, false);
        answered(1003, true);
        tap(main, R.id.layout_wrong);
        WrongQuesActivity wrong = open(WrongQuesActivity.class);
        List<View> rows = rows(wrong, R.id.recyclerView, 2);
        assertNull(msg(wrong));
        assertEquals(Arrays.asList("题目1002", "题目1001"), texts(wrong.findViewById(R.id.recyclerView)));

        // Row 1 holds 1001. The practice opened from it is expected at "2/2", the second of the
        // two wrong questions.
        tap(rows.get(1));
        Intent intent = nextStarted();
        assertEquals(1001, intent.getBundleExtra("data").getInt("quesId"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.WRONG_QUES, intent.getBundleExtra("data"));
        assertEquals("2/2", text(screen, R.id.current_progress));

        // Removing row 0, which is 1002, is expected to leave one row on screen and one wrong
        // question in the store.
        confirmRemoval(rows.get(0));
        rows(wrong, R.id.recyclerView, 1);
        assertEquals(Arrays.asList("题目1001"), texts(wrong.findViewById(R.id.recyclerView)));
        assertEquals(1, DBHelper.getInstance().getWrongQuesCount());
    }

    @Test
    public void favouritesAreListedUnstarredOnRemovalAndOpenedAtTheirQuestion() throws Exception {
        tap(main, R.id.layout_collection);
        assertEquals("还没有收藏的题目哦", msg(open(QuesCollectionActivity.class)));

        // The favourite flag is set on the stored Ques row, not through the screen, so the list is
        // reopened from its tile to pick it up.
        answered(1001, true);
        Ques ques = DBHelper.getInstance().findQuesById(1001);
        ques.setIs_collection(true);
        DBHelper.getInstance().updateQues(ques);
        tap(main, R.id.layout_collection);
        QuesCollectionActivity favourites = open(QuesCollectionActivity.class);
        View row = rows(favourites, R.id.recyclerView, 1).get(0);

        tap(row);
        Intent intent = nextStarted();
        assertEquals(1001, intent.getBundleExtra("data").getInt("quesId"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.COLLECTION_QUES, intent.getBundleExtra("data"));
        assertEquals("1/1", text(screen, R.id.current_progress));

        // Removing the only favourite is expected to bring the empty message back on the same
        // screen and to clear the stored flag.
        confirmRemoval(row);
        assertEquals("还没有收藏的题目哦", msg(favourites));
        assertFalse(DBHelper.getInstance().findQuesById(1001).getIs_collection());
    }

    @Test
    public void bookmarksAreListedOpenedAtTheMarkedQuestionAndDeletedAfterConfirm() throws Exception {
        // Seeds one bookmark. The "2" is expected back as int posit 2 and "101" as the paper id.
        // Position 2 counted from zero is the third question, which gives the "3/4" progress
        // below.
        new GetDBInstances(RuntimeEnvironment.getApplication()).insert("第一章", "题目三", "2", "101");
        tap(main, R.id.layout_about_us1);
        sign_interior marks = open(sign_interior.class);
        ListView list = (ListView) marks.findViewById(R.id.interior1);
        // The rows are not assumed to exist when the screen opens, so the test waits for one child
        // before reading it. After the delete it waits again for zero children.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("题目三", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Bundle bundle = nextStarted().getBundleExtra("data");
        assertEquals("101", bundle.getString("examPagerId"));
        assertEquals(2, bundle.getInt("posit"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.REAL_QUES, bundle);
        assertEquals("3/4", text(screen, R.id.current_progress));

        tap(list.getChildAt(0).findViewById(R.id.tv_del));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(new GetDBInstances(RuntimeEnvironment.getApplication()).select().isEmpty());
    }
}
