/*
 * Tests the store menu screen once a visit is already open. setUp starts the server, signs in and
 * opens a visit at the server for store 1001. It then writes that store, visitee and visit id into
 * AppPreferences before the menu launches. The tests check the header and tiles, then check that
 * Yes on the back-press confirmation ends the visit at the server and starts home. A last test
 * checks that a real touch on No only dismisses the dialog.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import server.StandInServer;

/**
 * The v3 store menu after a check-in: the store in the header, a tile per right, and the checkout
 * that closes the visit at the server and goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMenuTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity";

    private StandInServer server;
    /**
     * The id the server gave the visit in setUp; the checkout test compares it with the record the
     * server holds.
     */
    private int visitId;

    @Before
    public void setUp() throws Exception {
        StoreVisitSupport.screen(SCREEN);
        server = StoreVisitSupport.startServer();
        String token = StoreVisitSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
        // Opens a visit for visitee 1001 at the server; its record starts without endTime, which
        // is what the checkout tests look at later.
        visitId = StandInCalls.call(token, "postCreateVisit", "checkIn", new JSONObject().put("visiteeId", 1001)).getInt("visitId");
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        // Store, visitee and visit id are set to match the visit just created, so the menu and the
        // server record refer to the same visit.
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setVisitId(visitId);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Returns the first view, depth first, whose text equals the given text; contentEquals
     * compares against any CharSequence, so styled text matches too. It gives null when nothing
     * matches, and a caller that then clicks would fail with NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMenuShowsTheStoreAndTheTilesOfTheRights() throws Exception {
        Activity menu = StoreVisitSupport.launch(SCREEN, new Intent()).get();

        assertTrue(StandInCalls.shows(menu, "Toko Maju"));
        // Tile labels come from resources, so the checks hold in whatever language the run uses.
        assertTrue(StandInCalls.shows(menu, menu.getString(R.string.sales_order)));
        // The customer tile also needs its module switch.
        assertTrue(StandInCalls.shows(menu, menu.getString(R.string.customer_)));
    }

    @Test
    public void checkoutClosesTheVisitAndGoesHome() throws Exception {
        Activity menu = StoreVisitSupport.launch(SCREEN, new Intent()).get();

        // Back asks for the checkout confirmation, as the header image does.
        menu.onBackPressed();
        // The Yes button is found by its text inside the dialog's decor view, not by an id.
        View yes = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu.getString(R.string.text_confirmation_yes));
        yes.performClick();

        // Home is recognised by the preSelectedModule extra on the next started activity, not by
        // its class name.
        assertTrue("not home", StandInCalls.settle(() -> {
            Intent next = shadowOf(StandInCalls.app()).peekNextStartedActivity();
            return next != null && next.hasExtra("preSelectedModule");
        }));
        // get(0) takes the visit opened in setUp as the first record, so endTime on it shows the
        // checkout reached the server.
        JSONObject visit = server.records("visits").get(0);
        assertEquals(visitId, visit.getInt("visitId"));
        assertTrue(visit.has("endTime"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noAtTheMiddleOfItsButtonKeepsTheVisitOpen() throws Exception {
        Activity menu = StoreVisitSupport.launch(SCREEN, new Intent()).get();
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View no = withText(root, menu.getString(R.string.text_confirmation_no));

        // a finger on the middle of No
        int[] at = new int[2];
        // Window coordinates are used because the events go to the dialog's decor view; for a
        // button at (40, 300) sized 120 by 48, the touch lands at (100, 324).
        no.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same point makes a tap through the normal
        // touch path instead of performClick, so a covered or disabled button would make the test
        // fail.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + no.getWidth() / 2f, at[1] + no.getHeight() / 2f, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + no.getWidth() / 2f, at[1] + no.getHeight() / 2f, 0));
        // Idling, sleeping, then idling again lets work posted by the tap, and anything a
        // background reply puts on the main thread, run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is closed, no activity was started and the visit record still has no endTime:
        // No only dismisses.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(StandInCalls.app()).peekNextStartedActivity());
        assertFalse(server.records("visits").get(0).has("endTime"));
    }
}
