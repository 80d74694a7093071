/*
 * Starts each background service with Robolectric's ServiceController and lets it run against the
 * server that MonitoringSupport.start brings up before each test. Each test then checks what the
 * service left behind: a notification, a started service, rows in the app database, or records on
 * the server. settle polls until such a condition holds. The services run on IntentService worker
 * threads that stay alive between rounds. Each test therefore ends its worker and destroys the
 * service in finally, before tearDown stops the server. Location fixes come from
 * ShadowFusedLocation, set per test with at.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.mock.OfflineQueueService;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.SplashActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;
import com.elsavex.advoticssalesforce.services.ArmDbSyncService;
import com.elsavex.advoticssalesforce.services.LiveTrackingService;
import com.elsavex.advoticssalesforce.services.QueueExecutorService;
import com.elsavex.advoticssalesforce.services.livetracks.LiveTrackingManager;

import com.elsavex.advoticssalesforce.services.CheckMemoryService;
import com.elsavex.advoticssalesforce.services.DbSyncService;
import com.elsavex.advoticssalesforce.services.RouteSyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;



import server.StandInServer;

/**
 * The background services as the splash and the login start them, each driven for one round and
 * then stopped: the memory watch warns while memory is low, the route resync asks the sync
 * service for routes, the live tracking queues the device's fix, the queue service replays what was
 * queued offline, the reference-data download stores what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class BackgroundServicesTest {

    /**
     * Set in setUp and stopped in tearDown; tests read its records to see what a service sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Ends the service's worker thread, asleep between rounds, and destroys the service. */
    private static void stop(ServiceController<?> service, String name) throws InterruptedException {
        // Finds the worker by the name IntentService gives its thread, "IntentService[" plus the
        // given name; a name that matches no thread skips the loop and leaves only destroy.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("IntentService[" + name + "]")) {
                thread.interrupt();
                // Waits up to 5000 ms; a worker still alive then passes only if parked in WAITING,
                // the state a thread blocked in wait or park reports.
                thread.join(5000);
                assertTrue(name + " still running", !thread.isAlive() || thread.getState() == Thread.State.WAITING);
            }
        }
        service.destroy();
    }

    @Test
    public void lowMemoryPostsTheWarningThatOpensAppSettings() throws Exception {
        ActivityManager.MemoryInfo low = new ActivityManager.MemoryInfo();
        // 1048576 bytes is one MiB, so 4000 MiB total and 300 MiB free leave 7.5% of memory
        // available.
        low.totalMem = 4000L * 1048576;
        low.availMem = 300L * 1048576;
        shadowOf((ActivityManager) StandInCalls.app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(low);
        NotificationManager notifications = (NotificationManager) StandInCalls.app().getSystemService(Context.NOTIFICATION_SERVICE);

        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1, which starts the
        // service's first round.
        ServiceController<CheckMemoryService> service = Robolectric.buildService(CheckMemoryService.class,
                new Intent(StandInCalls.app(), CheckMemoryService.class)).create().startCommand(0, 1);
        try {
            // The warning is looked up under notification id 123456.
            assertTrue("no warning", settle(() -> shadowOf(notifications).getNotification(123456) != null));
        } finally {
            stop(service, "CheckMemoryService");
            // Free memory is set back to half, 2000 of 4000 MiB, in finally, so later tests do not
            // start in low memory whether or not the warning appeared.
            low.availMem = low.totalMem / 2;
            shadowOf((ActivityManager) StandInCalls.app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(low);
        }
        Notification warning = shadowOf(notifications).getNotification(123456);
        assertEquals("Your phone is out of memory", shadowOf(warning).getContentTitle().toString());
        // The notification's PendingIntent is read through its shadow to get the Intent a tap
        // would send.
        Intent opens = shadowOf(warning.contentIntent).getSavedIntent();
        assertEquals(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS, opens.getAction());
        // Cancelled so the warning under id 123456 does not carry over into the next test.
        notifications.cancelAll();
    }

    @Test
    public void theRouteResyncAsksTheSyncServiceForRoutes() throws Exception {
        ServiceController<RouteSyncService> service = Robolectric.buildService(RouteSyncService.class,
                new Intent(StandInCalls.app(), RouteSyncService.class)).create().startCommand(0, 1);
        // getNextStartedService removes the Intent from the queue, so the lambda keeps it in this
        // array for the checks after finally.
        Intent[] sync = new Intent[1];
        try {
            assertTrue("no resync", settle(() -> (sync[0] = shadowOf(StandInCalls.app()).getNextStartedService()) != null));
        } finally {
            stop(service, "RouteSyncService");
        }
        // The Intent must name its target class explicitly, not only an action.
        assertNotNull(sync[0].getComponent());
        assertEquals(DbSyncService.class.getName(), sync[0].getComponent().getClassName());
        // The synchronizationRequestKey extra must carry the ROUTE label of
        // SyncPreferences.SyncDataType.
        assertEquals(SyncPreferences.SyncDataType.ROUTE.getLabel(), sync[0].getStringExtra("synchronizationRequestKey"));
    }

    /** The entries that the queue service still has to send (stored off the main thread, as the app reads them). */
    private static List<QueueModel> unsent() throws InterruptedException {
        List<QueueModel> out = new ArrayList<>();
        StandInCalls.onDatabase(() -> out.addAll(AppConfig.getInstance().getDatabase().getQueueDao().getAvailableExecutedQueues()));
        return out;
    }

    @Test
    public void liveTrackingQueuesTheDevicesFix() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The queued body must later contain this fix: latitude -6.9175, longitude 107.6191.
        ShadowFusedLocation.at(-6.9175, 107.6191);
        // Robolectric only records a started service without running it, so the test takes the
        // Intent from the started-services queue and builds LiveTrackingService from it; 60000 is
        // the interval in milliseconds handed to start.
        LiveTrackingManager.start(StandInCalls.app(), 60000L);
        Intent start = shadowOf(StandInCalls.app()).getNextStartedService();
        assertEquals(LiveTrackingService.class.getName(), start.getComponent().getClassName());
        ServiceController<LiveTrackingService> service = Robolectric.buildService(LiveTrackingService.class, start)
                .create().startCommand(0, 1);
        AtomicReference<QueueModel> sent = new AtomicReference<>();
        try {
            // Polls the queue for a postLiveTracking entry whose body holds the longitude; the
            // InterruptedException that unsent may throw is rethrown unchecked, since this lambda
            // may not throw it.
            assertTrue("not queued", settle(() -> {
                try {
                    for (QueueModel queue : unsent()) {
                        if ("postLiveTracking".equals(queue.getQueueType()) && queue.getBody().contains("107.6191")) {
                            sent.set(queue);
                        }
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return sent.get() != null;
            }));
        } finally {
            // The worker's name is the one its constructor gives.
            stop(service, "RouteSyncService");
        }
        // The latitude is read back from the JSON body and compared within 1e-6.
        assertEquals(-6.9175, new JSONObject(sent.get().getBody()).getDouble("latitude"), 1e-6);
    }

    @Test
    public void theQueueServiceSendsWhatWasQueuedOfflineAndDropsItFromTheQueue() throws Exception {
        // With offline mode on, createStore leaves the request in the local queue, which the
        // assertion after the wait checks.
        AppPreferences.getInstance().setOfflineMode(true);
        AtomicReference<Object> queued = new AtomicReference<>();
        OfflineQueueService.getInstance().createStore("req-8", 0L, "Toko Fajar", "RTL", "Fajar", "0227654322",
                "081200002222", "Jl. Dago 8", 32, 3273, "Coblong", "40135", -6.89, 107.61, "1,3,5", "1,2,3,4",
                null, response -> queued.set("ok"), error -> queued.set(error));
        // Both callbacks set queued, one with "ok" and one with the error, so this waits until
        // createStore has answered either way.
        assertTrue("not queued", settle(() -> queued.get() != null));
        assertTrue(unsent().stream().anyMatch(queue -> queue.getBody().contains("Toko Fajar")));

        // The splash starts the queue service in offline mode.
        MonitoringSupport.launch(SplashActivity.class, new Intent());
        Intent start = StandInCalls.startedService(QueueExecutorService.class);
        assertNotNull("no queue service", start);
        // The stores already on the server are counted first, so the replayed record is the one at
        // index stores.
        int stores = server.records("stores").size();
        ServiceController<QueueExecutorService> service = Robolectric.buildService(QueueExecutorService.class, start)
                .create().startCommand(0, 1);
        try {
            assertTrue("not sent", settle(() -> server.records("stores").size() > stores));
            // The record is read at the first index past the earlier stores.
            assertEquals("Toko Fajar", server.records("stores").get(stores).getString("storeName"));
            // The entry must also leave the queue, not only reach the server, or it would be sent
            // again on the next round.
            assertTrue("still queued", settle(() -> {
                try {
                    return unsent().stream().noneMatch(queue -> queue.getBody().contains("Toko Fajar"));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }));
        } finally {
            StandInCalls.endPollingService(service, QueueExecutorService.class);
        }
    }

    @Test
    public void theReferenceDownloadStoresTheServersMessages() throws Exception {
        // A user without order (SOV), point-of-sale or catalogue rights downloads the response messages only.
        StandInCalls.signIn("sales02");
        // Threads alive before the start are noted, so the finally block acts only on the worker
        // this test created.
        java.util.Set<Thread> earlier = new java.util.HashSet<>(Thread.getAllStackTraces().keySet());
        ServiceController<ArmDbSyncService> service = Robolectric.buildService(ArmDbSyncService.class,
                new Intent(StandInCalls.app(), ArmDbSyncService.class)).create().startCommand(0, 1);
        AtomicReference<CustomResponseMessage> stored = new AtomicReference<>();
        try {
            assertTrue("not stored", settle(() -> {
                try {
                    StandInCalls.onDatabase(() -> stored.set(AppConfig.getInstance().getDatabase()
                            .getCustomResponseMessageDao().getOne(1, "/mob/serialNumber-scanQR", 404)));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return stored.get() != null;
            }));
        } finally {
            // The download waits on the thread that started it until a listener wakes it; the
            // test wakes it as the others do, in case it still waits, and ends it.
            Thread starter = Thread.currentThread();
            // notifyAll throws IllegalMonitorStateException unless the caller holds the object's
            // lock, hence the synchronized block.
            synchronized (starter) {
                starter.notifyAll();
            }
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("IntentService[ArmDbSyncService]") && !earlier.contains(thread)) {
                    // The worker must first be parked in WAITING; the service is then destroyed,
                    // and join waits up to 5000 ms for the thread to end.
                    assertTrue("ArmDbSyncService still running", settle(() -> thread.getState() == Thread.State.WAITING));
                    service.destroy();
                    thread.join(5000);
                }
            }
        }
        // The row found by 1, the path /mob/serialNumber-scanQR and status 404 must hold the
        // server's message text.
        assertEquals("Nomor seri tidak terdaftar", stored.get().getStatusMessage());
    }

    @Test
    public void theReferenceDownloadOfMessagesAloneEndsByItself() throws Exception {
        // Without order (SOV), point-of-sale or catalogue rights, storing the messages completes the download.
        StandInCalls.signIn("sales02");
        NotificationManager notifications = (NotificationManager) StandInCalls.app().getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<ArmDbSyncService> service = Robolectric.buildService(ArmDbSyncService.class,
                new Intent(StandInCalls.app(), ArmDbSyncService.class)).create().startCommand(0, 1);
        try {
            assertTrue("not complete", settle(() -> {
                // The download's notification under id 1 is polled until its title reads "Download
                // complete"; String.valueOf turns a null title into "null", so the check fails
                // instead of throwing.
                Notification shown = shadowOf(notifications).getNotification(1);
                return shown != null && "Download complete".equals(String.valueOf(shadowOf(shown).getContentTitle()));
            }));
        } finally {
            // The service is ended by StandInCalls.endReferenceDownload whether or not the title
            // appeared.
            StandInCalls.endReferenceDownload(service);
        }
    }
}
