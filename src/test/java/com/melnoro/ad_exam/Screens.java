package com.melnoro.ad_exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import adserver.AdServer;

/** What the tests and the start share: the server replacement, the main looper, the screens started. */
public final class Screens {

    /**
     * reply() registers on this server. It stays null when ad_exam.domain was set before the first
     * call.
     */
    private static HttpServer server;

    /** Points the app's server address at the server replacement, started here when none is given. */
    public static synchronized void pointAtServer() throws Exception {
        // The property persists for the whole JVM, so the server starts at most once and later
        // tests share it.
        if (System.getProperty("ad_exam.domain") == null) {
            // Port 0 lets the system choose a free port; the real port is read back on the next
            // line.
            server = AdServer.start(0);
            System.setProperty("ad_exam.domain", "http://127.0.0.1:" + server.getAddress().getPort());
        }
    }

    /** Until closed, the server replacement answers requests for this path with this body (status 200). */
    public static AutoCloseable reply(String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            // For HttpServer, -1 means no body, while 0 would mean a chunked body of unknown
            // length.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        // While registered, this path beats shorter contexts. Registering the same path twice
        // throws IllegalArgumentException, so always close the reply.
        return () -> server.removeContext(path);
    }

    /** Runs the main looper until the condition holds: the server's answers arrive on it. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is 10 s of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Under Robolectric, posts to the main looper only run when it is idled, as here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Gives OkHttp's own threads time to finish a request between checks.
            Thread.sleep(20);
        }
    }

    /** Waits until no request to the server is left in flight, then runs what their answers posted. */
    public static void replied() throws Exception {
        // The count reaches zero before callbacks posted by those calls have run; the idle after
        // it runs them.
        waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run, for delayed posts and scrolling. */
    public static void pass(long millis) {
        // Advances the looper's fake clock only; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent of the screen started last (the one on top), or null. */
    public static Intent nextStarted() {
        // Removes what it returns. Repeated calls go from the newest start back to the oldest,
        // then give null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen started, as Android would, checking it is the expected one. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        // The intent holds a component name rather than a class, so class names are compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The dashboard of exam 1, subject 11, as the exam/subject screen opens it. */
    public static MainActivity dashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "药学专业知识（一）");
        bundle.putString("examId", "1");
        bundle.putString("subjectId", "11");
        // The values travel in a Bundle under "data", not as top-level extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", bundle);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the question screen as the list screens launch it, and waits for its questions. */
    public static DoQuesActivity practise(DoQuesActivity.DoQuesType type, Bundle bundle) throws Exception {
        DoQuesActivity.launch(RuntimeEnvironment.getApplication(), type, bundle);
        DoQuesActivity screen = open(DoQuesActivity.class);
        RecyclerView questions = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Questions come from the server; one laid-out child means the first question is shown.
        waitFor(() -> questions.getChildCount() > 0);
        return screen;
    }

    /** A list screen's rows once the server's answer is shown. */
    public static List<View> rows(Activity screen, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        // Only laid-out children count, so count must fit on screen or this times out.
        waitFor(() -> list.getChildCount() == count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** A question of subject 11 stored as answered, as the question screen stores it. */
    public static void answered(int id, boolean right) {
        // Gson's fromJson(String) reads leniently, which is why the single-quoted names and values
        // here are accepted.
        QuesDetail ques = new Gson().fromJson("{questionId:'" + id + "',questionContent:'题目" + id + "'}", QuesDetail.class);
        // Type 2 is 判断, which matches the two options set below.
        ques.setQuestionType(2);
        ques.setAnswerOption("[{\"optionContent\":\"正确\",\"isCurrentAnswer\":\"1\"},{\"optionContent\":\"错误\",\"isCurrentAnswer\":\"0\"}]");
        // The changes below go on the object addQues returns and are written back under the same
        // 101.
        ques = DBHelper.getInstance().addQues(ques, 101);
        ques.setDone(true);
        ques.setRight(right);
        // The id becomes seconds since the epoch, so higher ids look like later wrong answers: id
        // 3 gives 3000 ms.
        ques.setWrongDate(new Date(id * 1000L));
        DBHelper.getInstance().updateQues(ques, 101);
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app sees "no network".
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static String toast() {
        // Toasts shown from posted work only exist after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A tap, with the main looper run before and after: ButterKnife's click listeners wait for it between taps. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** A tap on a MaterialRippleLayout, which hands the click on to the view it wraps. */
    public static void tapRipple(View ripple) {
        // Assumes the wrapped view is the ripple's first child.
        tap(((ViewGroup) ripple).getChildAt(0));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden parent hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
