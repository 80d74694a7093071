/*
 * Tests the offline queue's work-list screen. A store is first created through
 * OfflineQueueService, and the test waits on its callback to confirm it was queued. The screen is
 * launched and polled until its list has items. The reload button is then pressed, and the
 * server's store records are polled for the new entry. The second test blocks the server's
 * create-store handler on a latch, so the send fails before the store is answered. It checks that
 * the sync still ends and the button is enabled again.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.mock.OfflineQueueService;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The sync screen as the main screen's sync entry opens it: a submission queued offline is listed
 * as a work item, and syncing the list sends it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueWorkListTest {

    /**
     * The server the tests talk to; setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and signs in sales01 before each test.
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aQueuedSubmissionIsListedAndSynced() throws Exception {
        // The callbacks store "ok" on success or the error object on failure, so a non-null value
        // means the queue answered either way.
        AtomicReference<Object> queued = new AtomicReference<>();
        // A new customer added offline (live tracking is never listed).
        OfflineQueueService.getInstance().createStore("req-7", 0L, "Toko Sinar", "RTL", "Sinta", "0227654321",
                "081200001111", "Jl. Dago 7", 32, 3273, "Coblong", "40135", -6.89, 107.61, "1,3,5", "1,2,3,4",
                null, response -> queued.set("ok"), error -> queued.set(error));
        assertTrue("not queued", settle(() -> queued.get() != null));
        // Fails if the error callback was the one that ran.
        assertEquals("ok", queued.get());

        QueueWorkListActivity screen = MonitoringSupport.launch(QueueWorkListActivity.class, new Intent()).get();
        RecyclerView list = screen.findViewById(R.id.list);
        // The adapter may be set only after the queue is read, so both its presence and a non-zero
        // count are polled.
        assertTrue("queue not listed", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
        assertTrue(StandInCalls.texts(screen).contains("Create New Customer"));
        // The count before syncing, so the new store is known to land at this index. For example,
        // with 3 records already there, the synced one is get(3).
        int stores = server.records("stores").size();

        // The reload button starts the sync of the listed items.
        screen.findViewById(R.id.button_reload).performClick();
        assertTrue("not synced", settle(() -> server.records("stores").size() == stores + 1));
        assertEquals("Toko Sinar", server.records("stores").get(stores).getString("storeName"));
    }

    @Test
    public void aSubmissionWhoseSendTimesOutEndsTheSync() throws Exception {
        // The store is answered only after the request's 15 s timeout, so the send error has no message.
        CountDownLatch released = new CountDownLatch(1);
        // The handler waits on the latch for up to 30 seconds before answering, which is longer
        // than the request's timeout, so the app sees the send fail.
        server.register("postCreateStore", true, call -> {
            released.await(30, TimeUnit.SECONDS);
            return StandInServer.ok();
        }, "create");
        // The finally block releases the latch even if an assertion fails, so the blocked handler
        // returns instead of waiting out its 30 seconds.
        try {
            AtomicReference<Object> queued = new AtomicReference<>();
            OfflineQueueService.getInstance().createStore("req-8", 0L, "Toko Senja", "RTL", "Sinta", "0227654321",
                    "081200001111", "Jl. Dago 8", 32, 3273, "Coblong", "40135", -6.89, 107.61, "1,3,5", "1,2,3,4",
                    null, response -> queued.set("ok"), error -> queued.set(error));
            assertTrue("not queued", settle(() -> queued.get() != null));

            QueueWorkListActivity screen = MonitoringSupport.launch(QueueWorkListActivity.class, new Intent()).get();
            RecyclerView list = screen.findViewById(R.id.list);
            assertTrue("queue not listed", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
            Button reload = screen.findViewById(R.id.button_reload);
            reload.performClick();
            // The button is disabled while the sync runs.
            assertFalse(reload.isEnabled());
            // The failed send finishes its item, so the sync ends and can be started again.
            assertTrue("sync never ended", settle(reload::isEnabled));
        } finally {
            // Lets the blocked handler answer now that the test is done with it.
            released.countDown();
        }
    }
}
