/*
 * Robolectric tests of the welcome screen. After three seconds it is expected to open the subject
 * chooser, and also the dashboard of the stored last subject when an exam and subject were saved.
 * A saved user name and password are expected to log in again when the screen starts.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;

import android.widget.ImageView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.chooseSubject.activity.ChooseSubjectActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.app.welcomePage.WelComePageActivity;
import com.melnoro.ad_exam.bean.Exam;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() throws Exception {
        pointAtServer();
    }

    private WelComePageActivity welcome() {
        // Robolectric's setup() drives the activity through create, start and resume, so its timer
        // and requests begin as they would in a real launch.
        return Robolectric.buildActivity(WelComePageActivity.class).setup().get();
    }

    @Test
    public void opensChooseSubjectThenTheLastDashboardAfterThreeSeconds() {
        SPUtil.setLastOpenExam(SerializableUtil.objectToString(new Exam("1", "执业药师")));
        SPUtil.setLastOpenSubject(SerializableUtil.objectToString(new Subject("11", "药学专业知识（一）")));
        WelComePageActivity welcome = welcome();
        assertNotNull(((ImageView) welcome.findViewById(R.id.img_welcome)).getDrawable());
        // At 2900 ms nothing has started yet. The next 100 ms reaches the 3000 ms mark, after
        // which the screens are expected to open.
        pass(2900);
        assertNull(nextStarted());
        pass(100);
        MainActivity main = open(MainActivity.class);
        open(ChooseSubjectActivity.class);
        assertEquals("药学专业知识（一）", text(main, R.id.title));
        assertEquals("11", SPUtil.getSubjectId());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstStartOpensOnlyChooseSubject() {
        welcome();
        pass(3000);
        open(ChooseSubjectActivity.class);
        assertNull(nextStarted());
    }

    @Test
    public void savedLoginLogsInAgainAndAWrongSavedPasswordClearsIt() throws Exception {
        SPUtil.setExamId("1");
        SPUtil.setUserName("student");
        SPUtil.setPassword("123456");
        welcome();
        waitFor(() -> "1".equals(SPUtil.getUserToken()));

        // A changed saved password makes the same relogin fail, which is expected to empty the
        // stored token.
        SPUtil.setPassword("changed");
        welcome();
        waitFor(() -> SPUtil.getUserToken().isEmpty());
    }
}
