/*
 * Checks the dashboard's ad banner against the local server. One test replaces the getAds handler
 * to capture the adHeight parameter the screen sends. The other swipes the banner to its second
 * seeded ad, taps it and reads that ad's link from the latest dialog. Both sign in as member01
 * before launching the dashboard, and tearDown hands the server to StandInCalls.stop.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.glide.slider.library.SliderLayout;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The marketing dashboard's ad banners: a touch on the banner shown shows its ad's link. */
@RunWith(RobolectricTestRunner.class)
public class DashboardBannerTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        StandInCalls.stop(server);
    }

    @Test
    public void theBannerAsksForAdsOfItsHeight() throws Exception {
        // A one-element array lets the handler lambda store the value it sees.
        String[] height = new String[1];
        // Registered before the dashboard starts, so the screen's ads request meets this handler,
        // which answers with an empty ads list.
        server.register("getAds", true, call -> {
            height[0] = call.get("adHeight");
            return StandInServer.ok().put("ads", new JSONArray());
        }, "search");
        StandInCalls.signIn("member01");
        HomeSupport.launch(DashboardActivity.class, new Intent());
        // Only that adHeight was sent is checked, not its value.
        assertTrue("no ad height sent", StandInCalls.settle(() -> height[0] != null));
    }

    @Test
    public void aTouchOnTheBannerShowsItsAdsLink() throws Exception {
        StandInCalls.signIn("member01");
        DashboardActivity dashboard = HomeSupport.launch(DashboardActivity.class, new Intent());
        SliderLayout banner = HomeSupport.first(dashboard.getWindow().getDecorView(), SliderLayout.class);
        // the seeded ads arrive and the banner shows the first
        ImageView image = HomeSupport.first(banner, ImageView.class);
        // A set drawable shows the first ad has loaded, so the swipe starts from it.
        assertTrue("the banner shows no image", image != null && StandInCalls.settle(() -> image.getDrawable() != null));
        // a finger swipes the first ad to the left, then touches the banner shown: the second ad's link shows
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root view, which routes them
        // down by position.
        banner.getLocationInWindow(at);
        float x = at[0] + banner.getWidth() / 2f;
        float y = at[1] + banner.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = banner.getRootView();
        // Down, then a move 100 px left, then up 200 px left, all within 100 ms: a leftward swipe
        // to the next ad.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 100, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - 200, y, 0));
        // StandInCalls.touch then taps the banner on the slide now shown.
        StandInCalls.touch(banner);
        // The link is looked for as text inside the last dialog shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown != null && HomeSupport.withText(shown.getWindow().getDecorView(),
                "http://127.0.0.1:8089/banners/promo-2.html") != null);
    }
}
