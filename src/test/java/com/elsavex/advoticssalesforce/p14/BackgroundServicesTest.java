package com.elsavex.advoticssalesforce.p14;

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

import app.util.SyncPreferences;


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



import server.StandInServer;

/**
 * The background services as the splash and the login start them, each driven for one round and
 * then stopped: the memory watch warns while memory is low, the route resync asks the sync
 * service for routes.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P14Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Ends the service's worker thread, asleep between rounds, and destroys the service. */
    private static void stop(ServiceController<?> service, String name) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("IntentService[" + name + "]")) {
                thread.interrupt();
                thread.join(5000);
                assertTrue(name + " still running", !thread.isAlive() || thread.getState() == Thread.State.WAITING);
            }
        }
        service.destroy();
    }

    @Test
    public void lowMemoryPostsTheWarningThatOpensAppSettings() throws Exception {
        ActivityManager.MemoryInfo low = new ActivityManager.MemoryInfo();
        low.totalMem = 4000L * 1048576;
        low.availMem = 300L * 1048576;
        shadowOf((ActivityManager) P14Support.app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(low);
        NotificationManager notifications = (NotificationManager) P14Support.app().getSystemService(Context.NOTIFICATION_SERVICE);

        ServiceController<CheckMemoryService> service = Robolectric.buildService(CheckMemoryService.class,
                new Intent(P14Support.app(), CheckMemoryService.class)).create().startCommand(0, 1);
        try {
            assertTrue("no warning", settle(() -> shadowOf(notifications).getNotification(123456) != null));
        } finally {
            stop(service, "CheckMemoryService");
            low.availMem = low.totalMem / 2;
            shadowOf((ActivityManager) P14Support.app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(low);
        }
        Notification warning = shadowOf(notifications).getNotification(123456);
        assertEquals("Your phone is out of memory", shadowOf(warning).getContentTitle().toString());
        Intent opens = shadowOf(warning.contentIntent).getSavedIntent();
        assertEquals(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS, opens.getAction());
        notifications.cancelAll();
    }

    @Test
    public void theRouteResyncAsksTheSyncServiceForRoutes() throws Exception {
        ServiceController<RouteSyncService> service = Robolectric.buildService(RouteSyncService.class,
                new Intent(P14Support.app(), RouteSyncService.class)).create().startCommand(0, 1);
        Intent[] sync = new Intent[1];
        try {
            assertTrue("no resync", settle(() -> (sync[0] = shadowOf(P14Support.app()).getNextStartedService()) != null));
        } finally {
            stop(service, "RouteSyncService");
        }
        assertNotNull(sync[0].getComponent());
        assertEquals(DbSyncService.class.getName(), sync[0].getComponent().getClassName());
        assertEquals(SyncPreferences.SyncDataType.ROUTE.getLabel(), sync[0].getStringExtra("synchronizationRequestKey"));
    }
}
