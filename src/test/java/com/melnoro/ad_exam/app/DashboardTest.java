/*
 * Robolectric tests of the dashboard screen. They record answers or login values through SPUtil
 * and the Screens helpers, build the dashboard, and then check four things: the counters, the
 * wrong-answer badge, the logout control and which screen each tile starts. Every expected number
 * follows from the calls made just above its assertion in the same test. setUp fixes the current
 * subject id before any of those calls.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.aboutUs.AboutUsActivity;
import com.melnoro.ad_exam.app.chapterTest.activity.ChapterTestActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesLoginActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.app.myCollection.QuesCollectionActivity;
import com.melnoro.ad_exam.app.myWrongQues.WrongQuesActivity;
import com.melnoro.ad_exam.app.realQues.RealQuesActivity;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.ScreenUtils;
import com.melnoro.ad_exam.widget.CircleProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() throws Exception {
        pointAtServer();
        // The title and counts asserted below are those of subject "11". The answers recorded in
        // each test are made after this id is set.
        SPUtil.setCurrentSubjectId("11");
    }

    @Test
    public void showsDaysAccuracyDoneAndWrongFromTheLocalDatabase() {
        // Four answers are recorded and three are right. The dashboard is then expected to show 4
        // done and 1 wrong, with an accuracy of 3 out of 4, which is 75 percent.
        answered(1001, true);
        answered(1002, false);
        answered(1003, true);
        answered(1005, true);
        MainActivity main = dashboard();
        pass(1500);
        assertEquals("药学专业知识（一）", text(main, R.id.title));
        assertEquals("1", text(main, R.id.day_count));
        assertEquals("75", text(main, R.id.percent));
        assertEquals("4", text(main, R.id.done_que_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.wrongCount).getVisibility());
        assertEquals("1", text(main, R.id.wrongCount));
    }

    @Test
    public void ringAsWideAsAParentOfNoFixedWidthTakesTheScreenWidth() {
        Context app = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(app);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CircleProgressBar ring = new CircleProgressBar(app);
        row.addView(ring, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A MeasureSpec value of 0 is UNSPECIFIED mode with size 0, so the parent gives no width.
        // The ring is expected to fall back to the screen width and to stay square, with its
        // height equal to its width.
        ring.measure(0, 0);
        assertEquals(ScreenUtils.getScreenWidth(app), ring.getMeasuredWidth());
        assertEquals(ScreenUtils.getScreenWidth(app), ring.getMeasuredHeight());
    }

    @Test
    public void wrongBadgeIsHiddenAtZeroAndCappedAbove99() {
        // With no answers recorded yet, the badge is expected to be GONE rather than show "0".
        assertEquals(View.GONE, dashboard().findViewById(R.id.wrongCount).getVisibility());
        // This records 100 wrong answers, ids 2000 to 2099. That is more than 99, so the badge is
        // expected to read "99+" and not "100".
        for (int id = 2000; id < 2100; id++) answered(id, false);
        assertEquals("99+", text(dashboard(), R.id.wrongCount));
    }

    @Test
    public void logoutShowsOnlyWhileLoggedInAndLogsOut() {
        // No token is set at this point, so the control is hidden. Setting token "1" and a user
        // name is expected to make a newly built dashboard show it.
        assertEquals(View.GONE, dashboard().findViewById(R.id.logout).getVisibility());
        SPUtil.setUserToken("1");
        SPUtil.setUserName("student");
        MainActivity main = dashboard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout).getVisibility());
        // After the tap, the same dashboard instance is expected to hide the control. The stored
        // token and user name are expected to be empty strings.
        tapRipple(main.findViewById(R.id.logout));
        assertEquals(View.GONE, main.findViewById(R.id.logout).getVisibility());
        assertEquals("", SPUtil.getUserToken());
        assertEquals("", SPUtil.getUserName());
    }

    /**
     * Taps one tile and checks the class named by the next started intent. Calls run one after
     * another, so each check is paired with its own tap.
     */
    private static void assertOpens(MainActivity main, int tile, Class<?> screen) {
        tap(main, tile);
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = dashboard();
        assertOpens(main, R.id.layout_chapter, ChapterTestActivity.class);
        assertOpens(main, R.id.layout_real, RealQuesActivity.class);
        assertOpens(main, R.id.layout_inside, InsideQuesLoginActivity.class);
        assertOpens(main, R.id.layout_wrong, WrongQuesActivity.class);
        assertOpens(main, R.id.layout_collection, QuesCollectionActivity.class);
        assertOpens(main, R.id.layout_about_us, AboutUsActivity.class);
        assertOpens(main, R.id.image_people, AboutUsActivity.class);
        // The tile layout_about_us1 is expected to open sign_interior, the bookmark list.
        assertOpens(main, R.id.layout_about_us1, sign_interior.class);
        // Once a token is set, the same inside tile is expected to skip the login screen it opened
        // above and go straight to InsideQuesActivity.
        SPUtil.setUserToken("1");
        assertOpens(main, R.id.layout_inside, InsideQuesActivity.class);
    }
}
