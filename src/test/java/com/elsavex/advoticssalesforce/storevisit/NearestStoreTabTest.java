/*
 * Checks the nearest-store tab of the check-in screen under Robolectric. A store written straight
 * into the local database must appear in the tab's list. The search button must start the store
 * search with the shadowed fused-location fix as its latitude and longitude extras. setUp starts
 * the test server, signs in and pins the fix; tearDown clears the fix and stops the server.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The nearest-store tab of the legacy check-in screen (NearestStoreFragment): it lists the stores
 * kept on the device, and its search button hands the device's fix to the store search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class NearestStoreTabTest {

    /**
     * The screen is launched by its class name through StoreVisitSupport.launch rather than by a
     * class literal.
     */
    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.StoreCheckInActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        // The fix is pinned before any launch because the search intent's extras are later
        // compared against these exact coordinates.
        ShadowFusedLocation.at(-6.1760, 106.8270);
    }

    @After
    public void tearDown() {
        ShadowFusedLocation.clear();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theTabListsTheKeptStoresAndSearchesAroundTheFix() throws Exception {
        Store kept = new Store();
        kept.setStoreId(7301);
        kept.setStoreName("Toko Uji Dekat");
        // The insert runs on its own thread and is joined before the screen is launched, so the
        // row already exists when the tab first reads its list.
        Thread insert = new Thread(() -> AppConfig.getInstance().getDatabase().getStoreDao().insertStore(kept));
        insert.start();
        insert.join();

        Activity checkIn = StoreVisitSupport.launch(SCREEN, new Intent()).get();
        // The text is checked through StandInCalls.settle rather than once, so pending list
        // loading can finish before the store name is looked for.
        assertTrue("kept store not listed", StandInCalls.settle(() -> StandInCalls.shows(checkIn, "Toko Uji Dekat")));

        checkIn.findViewById(R.id.fabSearchStore).performClick();
        // The search screen is not run; only the intent the click tried to start is inspected.
        Intent search = shadowOf(checkIn).getNextStartedActivity();
        assertTrue(search.getComponent().getClassName().endsWith("neareststore.SearchStoreActivity"));
        // A delta of 1e-9 makes this an exact match, and the default of 0 would fail it if the
        // extra were missing.
        assertEquals(-6.1760, search.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(106.8270, search.getDoubleExtra("longitude", 0), 1e-9);
    }
}
