/*
 * Robolectric tests of the exam and subject choice screen against the server replacement. choose()
 * taps a field, takes the list screen it starts for a result, builds that screen and taps a row by
 * its text. It then feeds the result back, so the chooser updates as Android would deliver it. The
 * tests cover the remembered last subject and opening the dashboard, the warnings for missing
 * choices, lists served from cache when offline, the cached cover images, and the double back
 * press.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.chooseSubject.activity.ChooseSomeActivity;
import com.melnoro.ad_exam.app.chooseSubject.activity.ChooseSubjectActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseSubjectTest {
    /**
     * A new chooser is built before each test, so choices never carry over.
     */
    ChooseSubjectActivity screen;

    @Before
    public void setUp() throws Exception {
        pointAtServer();
        screen = Robolectric.buildActivity(ChooseSubjectActivity.class).setup().get();
    }

    /** Taps a field, waits for the list it opens, picks the named row and hands the result back. */
    private List<String> choose(int field, int rowCount, String name) throws Exception {
        tap(screen, field);
        // The started list is taken from the for-result queue; nextStarted then drains the same
        // start from the plain queue, so a later null check sees only new screens.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        nextStarted();
        ChooseSomeActivity list = Robolectric.buildActivity(ChooseSomeActivity.class, request.intent).setup().get();
        List<View> rows = rows(list, R.id.recyclerview, rowCount);
        List<String> names = texts(list.findViewById(R.id.recyclerview));
        // Indexing rows by the position of the name in texts relies on each row showing exactly
        // one non-empty text.
        tap(rows.get(names.indexOf(name)));
        assertTrue(list.isFinishing());
        // Hands the list's result code and intent back to the chooser, as the system would on
        // return.
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return names;
    }

    @Test
    public void choosesExamThenSubjectThenOpensTheDashboardAndRemembersThem() throws Exception {
        assertEquals(Arrays.asList("执业药师", "执业医师", "护士资格"), choose(R.id.chooseExam, 3, "执业药师"));
        assertEquals("执业药师", text(screen, R.id.ExamName));
        // Choosing an exam resets the subject label to its prompt.
        assertEquals(screen.getString(R.string.pleaseChooseJoinSubject), text(screen, R.id.subjectName));
        assertEquals(Arrays.asList("药学专业知识（一）", "药事管理与法规"), choose(R.id.chooseSubjet, 2, "药事管理与法规"));
        assertEquals("药事管理与法规", text(screen, R.id.subjectName));

        // The next button is wrapped in a ripple layout, so the tap goes to the wrapped child.
        tapRipple(screen.findViewById(R.id.nextBtn));
        MainActivity main = open(MainActivity.class);
        assertEquals("药事管理与法规", text(main, R.id.title));
        // The last subject is stored serialized; the chosen second subject of this exam has id 12.
        assertEquals("12", ((Subject) SerializableUtil.stringToObject(SPUtil.getLastOpenSubject())).getSubjectId());
    }

    @Test
    public void warnsWhenExamOrSubjectIsMissing() throws Exception {
        tapRipple(screen.findViewById(R.id.nextBtn));
        assertEquals("请先选择好考试", toast());
        tap(screen, R.id.chooseSubjet);
        assertEquals("请选择要考试的考试后再选择", toast());
        // With no exam chosen, tapping the subject field only toasts and starts no list.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        choose(R.id.chooseExam, 3, "执业医师");
        tapRipple(screen.findViewById(R.id.nextBtn));
        assertEquals("请先选择好考试科目", toast());
        // The missing subject only toasts; no dashboard is started.
        assertNull(nextStarted());
    }

    @Test
    public void withNoNetworkTheListsAreTheLastReceivedForThatExam() throws Exception {
        choose(R.id.chooseExam, 3, "执业药师");
        choose(R.id.chooseSubjet, 2, "药学专业知识（一）");
        choose(R.id.chooseExam, 3, "执业医师");
        choose(R.id.chooseSubjet, 1, "临床医学综合");
        // Each list was fetched once online; offline, the exam list and the first exam's two
        // subjects are served from what was last received for that exam, not from the other exam's
        // one-subject list.
        offline();
        assertEquals(Arrays.asList("执业药师", "执业医师", "护士资格"), choose(R.id.chooseExam, 3, "执业药师"));
        assertEquals(Arrays.asList("药学专业知识（一）", "药事管理与法规"), choose(R.id.chooseSubjet, 2, "药学专业知识（一）"));
    }

    @Test
    public void logoAndBackgroundComeFromTheServerAndAreCached() throws Exception {
        // Building the chooser requests the cover; its two image URLs are cached as a serialized
        // map.
        waitFor(() -> SPUtil.getCacheCover() != null);
        HashMap<String, String> cover = (HashMap<String, String>) SerializableUtil.stringToObject(SPUtil.getCacheCover());
        assertTrue(cover.get("logoImgUrl").endsWith("/img/logo.png"));
        assertTrue(cover.get("backgroundImgUrl").endsWith("/img/background.png"));
    }

    @Test
    public void backMustBePressedTwice() {
        // The first back press only toasts and keeps the screen; the second finishes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("再按一次退出", toast());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
