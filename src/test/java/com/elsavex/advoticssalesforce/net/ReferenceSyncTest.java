/*
 * Runs DbSyncService against a StandInServer after a login whose token is kept in AppPreferences.
 * The task is chosen with the "synchronizationRequestKey" extra. One test reads the store types
 * back from the database. The other two hold a database transaction open on another thread to
 * stall the merchandise download. With that stall, they check that the MERCH sync time is not
 * recorded before the rows are stored, and that a second start during a run still lets
 * syncInProgress turn false.
 */
package com.elsavex.advoticssalesforce.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.api.response.LoginResponse2;
import app.mock.SalesApiService;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.services.DbSyncService;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import server.StandInServer;

/** DbSyncService's store-type task downloads the stand-in's store types and stores them in the database. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceSyncTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = StandInServer.start();
        Application context = RuntimeEnvironment.getApplication();
        AtomicReference<JSONObject> login = new AtomicReference<>();
        new SalesApiService(context).login(null, null, "sales01", "sales01pass", "imei-1", 80, "Demo Client", "push-1",
                login::set, error -> { });
        assertTrue(Net.await(() -> login.get() != null));
        AppPreferences.getInstance().setToken(new LoginResponse2(login.get()).getToken());
    }

    @After
    public void stopServer() {
        server.stop();
        // The service's flags are static and outlive each service instance, so they are cleared
        // after every test.
        DbSyncService.resetSyncFlags();
    }

    @Test
    public void theStoreTypeSyncStoresTheDownloadedTypes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DbSyncService.class);
        intent.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.STOTYPE.getLabel());

        // create only runs onCreate, so startCommand is called by hand to deliver the intent that
        // picks the store-type task.
        ServiceController<DbSyncService> controller = Robolectric.buildService(DbSyncService.class, intent).create();
        controller.startCommand(0, 1);

        AtomicReference<List<StoreTypeModel>> stored = new AtomicReference<>();
        assertTrue(Net.await(() -> {
            // Room refuses queries on the main thread.
            Thread reader = new Thread(() -> stored.set(AppConfig.getInstance().getDatabase().getStoreTypeDao().getAll()));
            reader.start();
            try {
                reader.join();
            } catch (InterruptedException e) {
                return false;
            }
            // Polls until exactly 2 types are stored; a partial write with 1 keeps the loop
            // waiting.
            return stored.get() != null && stored.get().size() == 2;
        }));
        // Checks the first row's channel, so the row order from getAll matters here.
        assertEquals("Retail", stored.get().get(0).getChannel());
    }

    /** Another write holds the database until release, so a downloaded page waits to be stored. */
    private static void holdDatabaseUntil(CountDownLatch release) throws InterruptedException {
        // Counted down once the transaction has begun, so the caller returns only when the
        // database is actually held.
        CountDownLatch held = new CountDownLatch(1);
        new Thread(() -> {
            AppConfig.getInstance().getDatabase().beginTransaction();
            held.countDown();
            try {
                // The holding thread waits on release. An interrupt ends the wait early, and the
                // transaction is still ended after it.
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // endTransaction without setTransactionSuccessful rolls back, which changes nothing
            // since this thread writes nothing.
            AppConfig.getInstance().getDatabase().endTransaction();
        }).start();
        held.await();
    }

    private static ServiceController<DbSyncService> startMerchandiseSync() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DbSyncService.class);
        intent.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.MERCH.getLabel());
        // Starts with flags 0 and start id 1; a later startCommand on the same controller can pass
        // a new id.
        return Robolectric.buildService(DbSyncService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void theMerchandiseSyncIsDoneOnlyOnceItsRowsAreStored() throws Exception {
        SyncPreferences sync = SyncPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Taken before the sync starts, so a sync time left from an earlier run is older and
        // cannot pass the check.
        long start = System.currentTimeMillis();
        CountDownLatch release = new CountDownLatch(1);
        holdDatabaseUntil(release);
        startMerchandiseSync();

        BooleanSupplier done = () -> {
            Long synced = sync.getLastSyncTime(SyncPreferences.SyncDataType.MERCH);
            return synced != null && synced >= start;
        };
        // The first await runs its full 15 s while the database is held and must end with no sync
        // time set. The second await, after release, must see the time once the stalled rows are
        // stored.
        boolean doneBeforeStored = Net.await(done);
        release.countDown();
        // Release comes before the assertion, so a failing check does not leave the holding thread
        // blocked.
        assertFalse(doneBeforeStored);
        assertTrue(Net.await(done));
    }

    @Test
    public void aSecondStartDuringARunLetsTheRunEnd() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        holdDatabaseUntil(release);
        ServiceController<DbSyncService> controller = startMerchandiseSync();
        // The first intent is handled (its tasks started) and the run waits on the database.
        assertTrue(Net.await(() -> Shadows.shadowOf(controller.get()).isStoppedBySelf()));
        // The second start uses id 2 while the first run is still blocked on the database.
        controller.startCommand(0, 2);
        release.countDown();
        // Passes only once syncInProgress is false again, so the second start must not keep the
        // run marked as going.
        assertTrue(Net.await(() -> !DbSyncService.syncInProgress));
    }
}
