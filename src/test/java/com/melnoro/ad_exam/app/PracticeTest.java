/*
 * Robolectric tests of the practice flows started from the dashboard: daily practice with its
 * count choice, chapter practice, past papers, and the internal mock behind a login. A flow is
 * followed from a tap on a tile or list row, through the popup or dialog that picks a count or an
 * order, to the started intent and its bundle. That bundle is then used to build the practice
 * screen, whose progress text and question ids are checked. Further tests cover no network, an
 * empty server list, a reply that is not JSON and a reply that arrives after a dialog has closed.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.chapterTest.activity.ChapterTestActivity;
import com.melnoro.ad_exam.app.chapterTest.adapter.ChapterAdapter;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.doQues.adapter.DoQuesAdapter;
import com.melnoro.ad_exam.app.insideQues.InsideQuesActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesLoginActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.app.main.fragment.ChooseQuesCountDialog;
import com.melnoro.ad_exam.app.realQues.RealQuesActivity;
import com.melnoro.ad_exam.bean.Chapter;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.util.DialogUtil;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        pointAtServer();
        main = dashboard();
    }

    /**
     * Reads one question id per adapter item straight from the DoQuesAdapter data. Order and
     * duplicates are therefore exactly those the adapter holds.
     */
    private static List<String> questionIds(DoQuesActivity screen) {
        RecyclerView questions = (RecyclerView) screen.findViewById(R.id.recyclerView);
        String[] ids = new String[questions.getAdapter().getItemCount()];
        for (int i = 0; i < ids.length; i++) ids[i] = ((DoQuesAdapter) questions.getAdapter()).getData().get(i).getQuestionId();
        return Arrays.asList(ids);
    }

    /**
     * Returns the content view of the application's latest popup window. It fails the test if that
     * popup is not showing.
     */
    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Picks the order in the order dialog a list row opened, then confirms. */
    private static void chooseOrder(AppCompatActivity list, int order) {
        // Idling the main looper runs the pending fragment transaction. Without it, the dialog
        // that the row tap showed could not yet be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the tag "", so this expects the order dialog to have been shown under an
        // empty tag.
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("")).getView();
        tap(dialog.findViewById(order));
        tap(dialog.findViewById(R.id.order_select));
    }

    @Test
    public void dailyPracticeAsksForACountThenPractisesThatManyOfTheSubject() throws Exception {
        tap(main, R.id.layout_daily);
        View popup = popup();
        // Confirming before any count is picked is expected to give a toast and start nothing, so
        // nextStarted returns null.
        tap(popup.findViewById(R.id.diyicidianji));
        assertEquals("请选择出题数量！", toast());
        assertNull(nextStarted());
        // tv_10 picks ten questions. Progress then starts at "1/10" and all ten ids are distinct.
        // Asking the store for up to 50 daily questions afterwards finds exactly those 10.
        tap(popup.findViewById(R.id.tv_10));
        tap(popup.findViewById(R.id.diyicidianji));
        DoQuesActivity screen = open(DoQuesActivity.class);
        waitFor(() -> "1/10".equals(text(screen, R.id.current_progress)));
        assertEquals(10, new HashSet<>(questionIds(screen)).size());
        assertEquals(10, DBHelper.getInstance().getDailyQues(50).size());
        // The bookmark word's parent is expected to take zero width on daily practice.
        assertEquals("no bookmark word without its button", 0, ((View) screen.findViewById(R.id.label).getParent()).getWidth());
    }

    @Test
    public void dailyPracticeWithNoNetworkTakesStoredQuestions() throws Exception {
        // The chapter practice runs before offline() so that stored questions exist for the daily
        // practice of 2 that follows.
        Bundle section = new Bundle();
        section.putString("sectionId", "101");
        section.putString("title", "第一章");
        practise(DoQuesActivity.DoQuesType.CHAPTER_QUES, section);
        offline();
        Bundle bundle = new Bundle();
        bundle.putString("count", "2");
        bundle.putString("title", "每日一练");
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.DAILY_QUES, bundle);
        assertEquals("1/2", text(screen, R.id.current_progress));
    }

    @Test
    public void countDialogListsTheServersCounts() throws Exception {
        ChooseQuesCountDialog dialog = new ChooseQuesCountDialog();
        dialog.show(main.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout layout = (LinearLayout) dialog.getView().findViewById(R.id.layout);
        // Nine counts at three per row make three rows. Row 1 holds 20, 25 and 30, so the tap
        // below on its first button picks "20", which the intent is then expected to carry.
        waitFor(() -> layout.getChildCount() == 3);
        assertEquals(Arrays.asList("5", "10", "15", "20", "25", "30", "35", "40", "50"), texts(layout));
        tap(dialog.getView().findViewById(R.id.done));
        assertEquals("请选择出题数量！", toast());
        tap(((ViewGroup) ((ViewGroup) layout.getChildAt(1)).getChildAt(0)).getChildAt(0));
        tap(dialog.getView().findViewById(R.id.done));
        Intent intent = nextStarted();
        assertEquals(DoQuesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20", intent.getBundleExtra("data").getString("count"));
    }

    @Test
    public void countDialogShowsTheStoredCountsWhenTheReplyIsNotJsonAndIgnoresAReplyAfterItCloses() throws Exception {
        // The stored counts are saved as a serialized string. The reply below is HTML, not JSON,
        // so the dialog is expected to show these three stored counts in a single row.
        SPUtil.setCacheChooseQuesCount(SerializableUtil.objectToString(new ArrayList<>(Arrays.asList("5", "10", "15"))));
        // The HTML reply applies only to this try block through the AutoCloseable it returns. The
        // dialog after the block runs without it.
        try (AutoCloseable page = reply("/ad/questions/get_count", "<html>502 Bad Gateway</html>")) {
            ChooseQuesCountDialog dialog = new ChooseQuesCountDialog();
            dialog.show(main.getSupportFragmentManager(), "");
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout layout = (LinearLayout) dialog.getView().findViewById(R.id.layout);
            waitFor(() -> layout.getChildCount() == 1);
            assertEquals(Arrays.asList("5", "10", "15"), texts(layout));
        }
        // A second dialog is shown and then dismissed, with pending transactions run after each
        // step, before replied() is called. The test expects the late reply not to add it back.
        ChooseQuesCountDialog closed = new ChooseQuesCountDialog();
        closed.show(main.getSupportFragmentManager(), "closed");
        main.getSupportFragmentManager().executePendingTransactions();
        closed.dismiss();
        main.getSupportFragmentManager().executePendingTransactions();
        replied();
        assertFalse(closed.isAdded());
    }

    @Test
    public void orderDialogWithNoListenerTakesTaps() {
        // The order dialog is built with no listener. The three taps, confirm included, are
        // expected to leave it added rather than dismissed or throwing.
        DialogFragment dialog = DialogUtil.chooseQuesOrder();
        dialog.show(main.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.getView().findViewById(R.id.order_order));
        tap(dialog.getView().findViewById(R.id.order_random));
        tap(dialog.getView().findViewById(R.id.order_select));
        assertTrue(dialog.isAdded());
    }

    @Test
    public void chapterPractice() throws Exception {
        tap(main, R.id.layout_chapter);
        ChapterTestActivity chapters = open(ChapterTestActivity.class);
        List<View> rows = rows(chapters, R.id.recyclerView, 3);
        // Row 0 is section 101. Random order puts quesOrderType 2 in the bundle, which is why the
        // ids below are compared as sets and not as a list.
        tap(rows.get(0));
        chooseOrder(chapters, R.id.order_random);
        Intent intent = nextStarted();
        assertEquals("101", intent.getBundleExtra("data").getString("sectionId"));
        assertEquals(2, intent.getBundleExtra("data").getInt("quesOrderType"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.CHAPTER_QUES, intent.getBundleExtra("data"));
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1003", "1004")), new HashSet<>(questionIds(screen)));
        assertEquals("1/4", text(screen, R.id.current_progress));
    }

    @Test
    public void chapterListWhenTheServerHasNoneWhenOfflineAndForARowWithNoId() throws Exception {
        // Subject "21" is expected to have no chapters on the server, so the msg view should show
        // the server-has-no-data text.
        SPUtil.setCurrentSubjectId("21");
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", "21");
        ChapterTestActivity.launch(main, bundle);
        ChapterTestActivity empty = open(ChapterTestActivity.class);
        TextView msg = (TextView) empty.findViewById(R.id.msg);
        waitFor(() -> "服务器无数据".equals(msg.getText().toString()));

        // Back on subject 11, the chapter list is loaded once while online. It is then reopened
        // after offline() and is still expected to show three rows.
        SPUtil.setCurrentSubjectId("11");
        tap(main, R.id.layout_chapter);
        rows(open(ChapterTestActivity.class), R.id.recyclerView, 3);
        offline();
        tap(main, R.id.layout_chapter);
        ChapterTestActivity offline = open(ChapterTestActivity.class);
        rows(offline, R.id.recyclerView, 3);

        RecyclerView list = (RecyclerView) offline.findViewById(R.id.recyclerView);
        ((ChapterAdapter) list.getAdapter()).setData(new ArrayList<>(Arrays.asList(new Chapter("", "无编号"))));
        list.getAdapter().notifyDataSetChanged();
        tap(rows(offline, R.id.recyclerView, 1).get(0));
        assertEquals("无法打开此题目", toast());
    }
    @Test
    public void pastPapersUnderTheirDateTitles() throws Exception {
        tap(main, R.id.layout_real);
        RealQuesActivity papers = open(RealQuesActivity.class);
        // Each date title is a row followed by its papers, and four rows hold two dates. So texts
        // 0 and 2 are titles, and row 1 is the paper under 2016, id "201".
        List<View> rows = rows(papers, R.id.recyclerView, 4);
        List<String> texts = texts(papers.findViewById(R.id.recyclerView));
        assertEquals("2016年真题", texts.get(0));
        assertEquals("2015年真题", texts.get(2));
        tap(rows.get(1));
        chooseOrder(papers, R.id.order_order);
        Intent intent = nextStarted();
        assertEquals("201", intent.getBundleExtra("data").getString("examPagerId"));
        // The tapped paper row's own text is expected as the bundle's title.
        assertEquals(texts.get(1), intent.getBundleExtra("data").getString("title"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.REAL_QUES, intent.getBundleExtra("data"));
        // In-order practice keeps the paper's question sequence, so ids are compared as a list
        // here.
        assertEquals(Arrays.asList("1009", "1010"), questionIds(screen));
        // An empty reply for the past-paper list is expected to leave the reopened screen showing
        // the same four texts as the online load above.
        try (AutoCloseable empty = reply("/ad/questions/get_section/subjectId/11/modelType/2", "")) {
            tap(main, R.id.layout_real);
            RealQuesActivity stored = open(RealQuesActivity.class);
            rows(stored, R.id.recyclerView, 4);
            assertEquals(texts, texts(stored.findViewById(R.id.recyclerView)));
        }
    }

    /**
     * Fills both fields and taps login. The empty-field toasts are asserted right after this
     * returns, with no waiting, while the server answers are waited for.
     */
    private static void login(InsideQuesLoginActivity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.username)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        tap(screen, R.id.login);
    }

    @Test
    public void internalMockNeedsALoginThenListsItsPapersAndLogsOutOnBack() throws Exception {
        tap(main, R.id.layout_inside);
        InsideQuesLoginActivity login = open(InsideQuesLoginActivity.class);
        TextView help = (TextView) login.findViewById(R.id.description);
        waitFor(() -> help.getText().toString().startsWith("内部模拟"));
        assertEquals(help.getText().toString(), SPUtil.getCacheLoginDes());
        // Three failing logins: empty user, empty password and wrong password. After the wrong
        // password, no screen is expected to start.
        login(login, "", "");
        assertEquals("请输入用户名/手机号", toast());
        login(login, "student", "");
        assertEquals("请输入密码", toast());
        login(login, "student", "wrong");
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertNull(nextStarted());
        login(login, "student", "123456");
        waitFor(() -> "登陆成功".equals(toast()));
        assertEquals("1", SPUtil.getUserToken());

        InsideQuesActivity papers = open(InsideQuesActivity.class);
        List<View> rows = rows(papers, R.id.recyclerView, 3);
        assertEquals("2017年内部模拟", texts(papers.findViewById(R.id.recyclerView)).get(0));
        // Unlike chapter and past-paper rows, a mock paper row shows a popup window for the order
        // instead of a dialog fragment.
        tap(rows.get(1));
        View popup = popup();
        tap(popup.findViewById(R.id.order_random));
        tap(popup.findViewById(R.id.order_select));
        Intent intent = nextStarted();
        assertEquals("301", intent.getBundleExtra("data").getString("examPagerId"));
        assertEquals(2, intent.getBundleExtra("data").getInt("quesOrderType"));
        DoQuesActivity screen = practise(DoQuesActivity.DoQuesType.REAL_QUES, intent.getBundleExtra("data"));
        assertEquals(new HashSet<>(Arrays.asList("1013", "1014")), new HashSet<>(questionIds(screen)));

        // Leaving through the back button is expected to finish the list and clear the stored
        // token.
        tap(papers, R.id.backBtn);
        assertTrue(papers.isFinishing());
        assertEquals("", SPUtil.getUserToken());
    }

    @Test
    public void contactTextOpensTheDialDialog() {
        tap(main, R.id.layout_inside);
        InsideQuesLoginActivity login = open(InsideQuesLoginActivity.class);
        // cont3 shows a confirm dialog. Its positive button is expected to start an ACTION_DIAL
        // intent with a tel: URI, which only fills in the dialer rather than placing a call.
        tap(login, R.id.cont3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
    }
}
