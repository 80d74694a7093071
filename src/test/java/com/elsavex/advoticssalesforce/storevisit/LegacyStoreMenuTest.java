package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import server.StandInServer;

/**
 * The legacy store-visit menu: a tile for each right the user holds, and the checkout from the
 * action bar that ends the visit at the server and goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoreMenuTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.StoreMenuActivity";

    private StandInServer server;
    /**
     * Server-issued id from the check-in, compared with the server's visit record after checkout.
     */
    private int visitId;

    @Before
    public void setUp() throws Exception {
        StoreVisitSupport.screen(SCREEN);
        server = StoreVisitSupport.startServer();
        String token = StoreVisitSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
        visitId = StandInCalls.call(token, "postCreateVisit", "checkIn", new JSONObject().put("visiteeId", 1002)).getInt("visitId");
        Store store = new Store();
        store.setStoreId(1002);
        store.setStoreName("Sumber Jaya");
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1002);
        AppPreferences.getInstance().setVisitId(visitId);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text exactly, testing
     * a view before its children; it returns null when none matches, so a missing button fails
     * with NullPointerException at the click.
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
    public void eachRightGetsItsTile() throws Exception {
        // sales02 holds the order, delivery and payment rights, not the survey right.
        StandInCalls.signIn("sales02");
        // Launched after that sign-in, so the menu is built from that user's rights.
        Activity menu = StoreVisitSupport.launch(SCREEN, new Intent()).get();

        assertTrue(hasTile(menu, menu.getString(R.string.sales_order)));
        assertTrue(hasTile(menu, menu.getString(R.string.delivery_order_)));
        assertTrue(hasTile(menu, menu.getString(R.string.payment)));
        // A right the user lacks must produce no tile at any position of the grid.
        assertFalse(hasTile(menu, menu.getString(R.string.survey)));
    }

    /** Whether a tile with the name shows once the grid is scrolled to it. */
    private static boolean hasTile(Activity menu, String name) {
        // Scrolls to each adapter position in turn and idles so the RecyclerView binds that row,
        // since rows off screen are not created and cannot be found by text; it returns false only
        // after every position has been tried.
        RecyclerView grid = menu.findViewById(R.id.recyclerView_storeModules);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (StandInCalls.shows(menu, name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void checkoutEndsTheVisitAndGoesHome() throws Exception {
        Activity menu = StoreVisitSupport.launch(SCREEN, new Intent()).get();

        // The checkout item opens a confirmation dialog whose yes button is found by its text in
        // the dialog's decor view.
        shadowOf(menu).clickMenuItem(R.id.action_checkout);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu.getString(R.string.text_confirmation_yes)).performClick();

        // Home is recognised by a started intent carrying preSelectedModule; peek leaves that
        // intent queued.
        assertTrue("not home", StandInCalls.settle(() -> {
            Intent next = shadowOf(StandInCalls.app()).peekNextStartedActivity();
            return next != null && next.hasExtra("preSelectedModule");
        }));
        // The visit record must be this visit's, with endTime present after checkout.
        JSONObject visit = server.records("visits").get(0);
        assertEquals(visitId, visit.getInt("visitId"));
        assertTrue(visit.has("endTime"));
    }
}
