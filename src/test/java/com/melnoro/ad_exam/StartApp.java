package com.melnoro.ad_exam;

import static com.melnoro.ad_exam.Screens.nextStarted;
import static com.melnoro.ad_exam.Screens.pass;
import static com.melnoro.ad_exam.Screens.pointAtServer;
import static com.melnoro.ad_exam.Screens.texts;
import static com.melnoro.ad_exam.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.melnoro.ad_exam.app.welcomePage.WelComePageActivity;
import com.melnoro.ad_exam.http.HttpUrl;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the manifest's launcher under Robolectric, with MApplication, against the
 * server at ad_exam.domain (the server replacement, started here when none is given). It follows the
 * screens the app opens and prints each one, on top when it opens, with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        pointAtServer();
        System.out.println("server: " + HttpUrl.domain);
        show(Robolectric.buildActivity(WelComePageActivity.class).setup().get());
        // Runs 3 s of looper time so delayed posts from the welcome screen fire.
        pass(3000);
        // Stops after a round that starts nothing new. A screen that always starts another would
        // keep this running.
        for (List<Intent> started = started(); !started.isEmpty(); started = started()) {
            for (Intent intent : started) {
                // asSubclass throws ClassCastException if the component is not an Activity.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, intent).setup().get());
            }
        }
    }

    /** The screens started since the last look, in the order they were started. */
    private static List<Intent> started() {
        LinkedList<Intent> started = new LinkedList<>();
        // nextStarted gives the newest start first; addFirst turns that back into start order.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) started.addFirst(intent);
        return started;
    }

    private static void show(Activity screen) throws Exception {
        // Allows 1.5 s of real time for server answers; waitFor keeps idling the looper meanwhile.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        System.out.println("on top: " + screen.getClass().getSimpleName());
        System.out.println("  shows: " + texts(screen.getWindow().getDecorView()));
    }
}
