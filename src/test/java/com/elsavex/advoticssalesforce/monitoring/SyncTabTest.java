/*
 * Queues a new-store submission through OfflineQueueService while offline mode is on. It then
 * opens MainActivity's sync tab and checks that the queued item is listed and that the reload
 * button uploads it to the StandInServer. The offline flag lives in the AppPreferences singleton,
 * which outlives a single test. So setUp saves the prior value and tearDown puts it back before
 * the server is stopped.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.mock.OfflineQueueService;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The home's sync tab in offline mode: a submission queued offline is listed, and uploading all
 * sends it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTabTest {

    private StandInServer server;
    /**
     * The offline-mode value found before the test, written back in tearDown so later tests see
     * the setting they started with.
     */
    private boolean offline;

    @Before
    public void setUp() throws Exception {
        server = MonitoringSupport.start();
        offline = AppPreferences.getInstance().isOfflineMode();
        AppPreferences.getInstance().setOfflineMode(true);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setOfflineMode(offline);
        server.stop();
    }

    @Test
    public void theSyncTabListsAndUploadsTheQueue() throws Exception {
        AtomicReference<Object> queued = new AtomicReference<>();
        // The callbacks only record the outcome: "ok" marks success and an error is stored as
        // itself, so a failed queueing shows up in the equality check below, not as a timeout.
        OfflineQueueService.getInstance().createStore("req-8", 0L, "Toko Cahaya", "RTL", "Rudi", "0227654322",
                "081200002222", "Jl. Riau 8", 32, 3273, "Sumur Bandung", "40115", -6.91, 107.62, "1,3,5", "1,2,3,4",
                null, response -> queued.set("ok"), error -> queued.set(error));
        assertTrue("not queued", settle(() -> queued.get() != null));
        assertEquals("ok", queued.get());

        MainActivity home = MonitoringSupport.launch(MainActivity.class, new Intent()).get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sync);
        assertTrue("queue not listed", settle(() -> StandInCalls.texts(home).contains("Create New Customer")));
        // Counts the stored records before uploading, so the check below looks for exactly one
        // more rather than an absolute number. For example, with 4 stores already stored, the
        // upload must make 5, and the new one sits at index 4, which the store-name check reads.
        int stores = server.records("stores").size();

        home.findViewById(R.id.btnReload).performClick();
        assertTrue("not uploaded", settle(() -> server.records("stores").size() == stores + 1));
        assertEquals("Toko Cahaya", server.records("stores").get(stores).getString("storeName"));
    }
}
