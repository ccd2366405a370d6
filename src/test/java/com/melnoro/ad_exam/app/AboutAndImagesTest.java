/*
 * Robolectric tests of the about page and the image browser, run against the server replacement.
 * They check that the about page loads its two images from the server and caches the reply.
 * Tapping an image opens the browser at that image, and the phone dialog starts a dial intent.
 * They also check that the browser pages by drag and shows a 1-based position, and that a reply
 * without data leaves the page open and the cache empty.
 */
package com.melnoro.ad_exam.app;

import static com.melnoro.ad_exam.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.aboutUs.AboutUsActivity;
import com.melnoro.ad_exam.app.browseImg.BrowseImageActivity;
import com.melnoro.ad_exam.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutAndImagesTest {

    @Before
    public void setUp() throws Exception {
        // Sets ad_exam.domain once for the JVM, so every test here shares one server replacement.
        pointAtServer();
    }

    @Test
    public void aboutPageShowsTheServersImagesOpensThemAndDials() throws Exception {
        tap(dashboard(), R.id.layout_about_us);
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.title));
        ImageView first = (ImageView) about.findViewById(R.id.aidegongzhonghao_img);
        ImageView second = (ImageView) about.findViewById(R.id.aidemeiriyilian_img);
        // The images arrive asynchronously; waitFor keeps running the main looper until both
        // drawables are set.
        waitFor(() -> first.getDrawable() != null && second.getDrawable() != null);
        assertTrue(SPUtil.getCacheAboutUs() != null);

        tap(second);
        BrowseImageActivity browser = open(BrowseImageActivity.class);
        ViewPager pager = (ViewPager) browser.findViewById(R.id.viewPager);
        // Tapping the second image hands the browser all three images with index 1, so it opens on
        // the middle one.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        tap(about, R.id.cont1);
        // The contact row only asks first; the positive button of the latest dialog is what starts
        // dialing.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void imageBrowserPagesFromTheGivenImageShowingNOfTotal() {
        String base = System.getProperty("ad_exam.domain") + "/img/";
        BrowseImageActivity.launch(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(base + "a.png", base + "b.png", base + "c.png")), 1);
        BrowseImageActivity browser = open(BrowseImageActivity.class);
        ViewPager pager = (ViewPager) browser.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Lets the pager settle its layout before the fake drag, or the drag offsets would not
        // apply.
        pass(100);
        pager.beginFakeDrag();
        // Two drags totalling 350 px left, followed by time to settle, move the pager one page
        // forward, from index 1 to 2.
        pager.fakeDragBy(-200);
        pager.fakeDragBy(-150);
        pager.endFakeDrag();
        pass(500);
        assertEquals(2, pager.getCurrentItem());
        // The label shows position + 1 over the count, so index 2 of 3 reads "3/3".
        assertEquals("3/3", text(browser, R.id.position));
        // The overload without an index starts the browser at the first image.
        BrowseImageActivity.launch(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(base + "d.png", base + "e.png")));
        assertEquals(0, ((ViewPager) open(BrowseImageActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aboutPageStaysOpenWhenTheReplyHasNoData() throws Exception {
        // A reply with only ret "0" overrides the about path until the block closes, then the
        // default handler answers again.
        try (AutoCloseable error = reply("/ad/about", "{\"ret\":\"0\"}")) {
            tap(dashboard(), R.id.layout_about_us);
            AboutUsActivity about = open(AboutUsActivity.class);
            replied();
            // With no data the page stays open and nothing is written to the about cache.
            assertFalse(about.isFinishing());
            assertNull(SPUtil.getCacheAboutUs());
        }
    }
}
