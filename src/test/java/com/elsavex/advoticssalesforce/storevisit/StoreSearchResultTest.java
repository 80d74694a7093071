/*
 * Tests the v3 results screen and the legacy nearest-store results screen against the server, with
 * fused location replaced by ShadowFusedLocation. setUp puts the device fix in central Jakarta,
 * while open passes 0, 0 in the intent, so stores listed near Jakarta must come from the device
 * fix. A picked store opens the check-in camera after a visit is created (v3), or the visit-less
 * sales order with that store saved (legacy). Without a fix, a tap must go no further: v3 shows a
 * generic error and opens no dialog, and legacy reports that no location was detected.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.main.listener.AppListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/**
 * The store search results, v3 and legacy: after the device's location fix they list the stores the
 * server finds near it, and a picked store leads to the check-in (v3) or, visit-less, to the sales
 * order (legacy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class StoreSearchResultTest {

    /**
     * Both screens are named SearchStoreResultActivity in different packages, so each is held by
     * its full name.
     */
    private static final String RESULTS = "com.elsavex.advoticssalesforce.advowork.search.SearchStoreResultActivity";
    private static final String LEGACY = "com.elsavex.advoticssalesforce.activities.storescheckin.neareststore.SearchStoreResultActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
        // A listener built on a Mixpanel instance with the token test is set on AppConfig before
        // any screen starts.
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
        // The user stands in central Jakarta; the form's own coordinates are elsewhere.
        ShadowFusedLocation.at(-6.1760, 106.8270);
    }

    @After
    public void tearDown() {
        // Clearing the static fix keeps it from carrying into the next test in the same process.
        ShadowFusedLocation.clear();
        if (server != null) {
            server.stop();
        }
    }

    private static Activity open(String screen, Intent intent) throws Exception {
        // Coordinates 0, 0 in the intent are far from the fix, so a store list near Jakarta can
        // only come from the device fix.
        Activity results = StoreVisitSupport.launch(screen, intent.putExtra("latitude", 0d).putExtra("longitude", 0d)).get();
        // The condition never holds, so settle runs until it gives up, giving the server replies
        // and the posted location update time to be processed; its result is ignored.
        StandInCalls.settle(() -> false);
        return results;
    }

    /**
     * Position 0 must already be bound in the RecyclerView, or findViewHolderForAdapterPosition
     * returns null; each test first checks that a row is showing.
     */
    private static void tapFirstRow(Activity results) {
        ((RecyclerView) results.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void theStoresNearTheFixAreListedAndAPickedOneIsCheckedInto() throws Exception {
        Activity results = open(RESULTS, new Intent());
        assertTrue(StandInCalls.shows(results, "Toko Maju"));
        assertTrue(StandInCalls.shows(results, "Sumber Jaya"));
        // The message gives the distance from the fix; that store must be left out of the nearby
        // list.
        assertFalse("120 km away", StandInCalls.shows(results, "Toko Bandung Abadi"));

        tapFirstRow(results);
        // The tap opens the check-in dialog, and its button is expected to create the visit and
        // start the camera for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();

        assertTrue("no check-in camera", StandInCalls.settle(() -> shadowOf(results).peekNextStartedActivityForResult() != null));
        Intent camera = shadowOf(results).getNextStartedActivityForResult().intent;
        // The camera runs in CHECKIN mode and receives the picked store as a Parcelable extra.
        assertEquals("CHECKIN", camera.getStringExtra("actionMode"));
        assertEquals("Toko Maju", camera.<Store>getParcelableExtra("store").getStoreName());
        List<JSONObject> visits = server.records("visits");
        assertEquals(1, visits.size());
        // Exactly one visit exists at the server, and AppPreferences holds its id, so the camera
        // session belongs to that visit.
        assertEquals(visits.get(0).getInt("visitId"), (int) AppPreferences.getInstance().getVisitId());
    }

    @Test
    public void aStoreTappedWithoutAFixAsksForNoCheckIn() throws Exception {
        ShadowFusedLocation.clear();
        // With the fix cleared, the intent's coordinates, here the Jakarta point, decide the list,
        // so rows still appear to tap.
        Activity results = StoreVisitSupport.launch(RESULTS, new Intent().putExtra("latitude", -6.1760).putExtra("longitude", 106.8270)).get();
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(results, "Toko Maju")));

        // Kept so the test can check afterwards that the tap opened no new dialog; it may be null
        // if no dialog has been shown yet.
        Dialog before = ShadowDialog.getLatestDialog();
        tapFirstRow(results);

        assertEquals(results.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast());
        // Compared by identity: the latest dialog is the same object as before, or null both
        // times.
        assertTrue("a check-in dialog opened", before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void legacyKeywordResultsOpenTheVisitLessSalesOrder() throws Exception {
        // The keyword Jaya narrows the list to Sumber Jaya, and isCheckInNeeded false leads
        // straight to the sales order.
        Activity results = open(LEGACY, new Intent().putExtra("right", "VSO").putExtra("keyword", "Jaya")
                .putExtra("isCheckInNeeded", false));
        assertTrue(StandInCalls.shows(results, "Sumber Jaya"));
        assertFalse(StandInCalls.shows(results, "Toko Maju"));

        tapFirstRow(results);

        Intent order = shadowOf(results).getNextStartedActivityForResult().intent;
        assertTrue(order.getComponent().getClassName().endsWith("SalesOrderHomeActivity"));
        // The picked store is saved as the current store in AppPreferences before the sales order
        // opens for result.
        assertEquals("Sumber Jaya", AppPreferences.getInstance().getStore().getStoreName());
    }

    @Test
    public void legacyResultsWithoutAFixAskForTheLocationOnCheckIn() throws Exception {
        ShadowFusedLocation.clear();
        Activity results = StoreVisitSupport.launch(LEGACY, new Intent()
                .putExtra("latitude", -6.1760d).putExtra("longitude", 106.8270d)).get();
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(results, "Toko Maju")));

        tapFirstRow(results);

        // Without a fix, the legacy screen's check-in step reports that no location was detected
        // instead of showing a generic error.
        assertEquals(results.getString(R.string.error_location_not_detected), ShadowToast.getTextOfLatestToast());
    }
}
