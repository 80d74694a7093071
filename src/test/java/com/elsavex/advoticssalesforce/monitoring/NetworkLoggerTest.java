/*
 * Tests the network logger end to end. A hand-built NetworkLog goes to NetworkLogNotifier.saveLog,
 * and the test polls the log database for the row with the same URL and the notification manager
 * for a notification. The notification's content intent then opens the list screen. A click on the
 * matching row gives the detail intent carrying the stored uid, and the detail screen's share icon
 * gives a chooser wrapping a plain-text send. Finally, the list's delete icon empties both the
 * adapter and the database.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ralvito.NetworkLogNotifier;

import com.elsavex.advoticssalesforce.StandInCalls;
import app.ralvito.IdResources;

import com.network.logger.database.AppDatabase;
import com.network.logger.database.NetworkLog;
import com.network.logger.detail.NetworkLoggerDetailActivity;
import com.network.logger.list.NetworkLoggerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The network logger: a logged request is stored and notified; the notification opens the list, a row opens the stored request, whose text is shared; delete clears.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLoggerTest {

    /**
     * The server the test talks to; setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and signs in sales01 with its userTypeRef kept, so screens launched
        // later run as that user.
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRequestIsLoggedNotifiedListedOpenedSharedAndCleared() throws Exception {
        // As LoggingJsonRequest hands a request on when logging is on (Logger.isLoggingEnabled()
        // is false as built, so the app's own requests are not logged).
        NetworkLog entry = new NetworkLog();
        entry.setMethod("GET");
        entry.setResponseStatus("200");
        entry.setAuthorization("Hided");
        entry.setAction("detail");
        // The nanoTime stamp makes this URL differ from any other logged row, so the DAO poll
        // below picks out exactly this entry.
        entry.setUrl("http://127.0.0.1:" + StandInCalls.PORT + "/api/getStaffDetails?stamp=" + System.nanoTime());
        entry.setParams("{\"salesId\":\"201\"}");
        entry.setResponse("{\"salesName\":\"Kolektor Andi\"}");
        // The uid and time checked later come from the row read back through the DAO, not from
        // entry itself.
        new NetworkLogNotifier().saveLog(entry);
        // The lambda below can only write to an effectively final holder, so the found row is
        // passed out through an AtomicReference.
        AtomicReference<NetworkLog> stored = new AtomicReference<>();
        assertTrue("not stored", settle(() -> {
            for (NetworkLog log : AppDatabase.getInstance().logDao().getAll()) {
                if (log.getUrl().equals(entry.getUrl())) {
                    stored.set(log);
                    return true;
                }
            }
            return false;
        }));
        assertEquals("detail", stored.get().getAction());

        NotificationManager manager = (NotificationManager) StandInCalls.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until a notification with id 0 exists before its content intent is read on the
        // next lines.
        assertTrue("not notified", settle(() -> shadowOf(manager).getNotification(0) != null));
        Notification notification = shadowOf(manager).getNotification(0);
        // Robolectric's shadow returns the intent wrapped inside the PendingIntent, which is what
        // a tap on the notification would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NetworkLoggerListActivity.class.getName(), open.getComponent().getClassName());

        // Launching with the notification's own intent opens the list as a tap on the notification
        // would.
        NetworkLoggerListActivity list = MonitoringSupport.launch(NetworkLoggerListActivity.class, open).get();
        RecyclerView rows = list.findViewById(IdResources.rvVolleyLogger);
        String row = "GET " + stored.get().getUrl() + " " + stored.get().getTime();
        assertTrue("not listed", settle(() -> StandInCalls.texts(list).contains(row)));
        ((android.view.View) StandInCalls.withText(rows, row).getParent()).performClick();
        // Robolectric records started activities instead of running them, so the row click's
        // intent is read back here.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(NetworkLoggerDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The uid extra is what ties the detail screen to the stored row; -1 is only the default
        // when the extra is absent.
        assertEquals(stored.get().getUid(), detailIntent.getIntExtra("uid", -1));

        NetworkLoggerDetailActivity detail = MonitoringSupport.launch(NetworkLoggerDetailActivity.class, detailIntent).get();
        assertTrue("not shown", settle(() -> StandInCalls.texts(detail).stream().anyMatch(t -> t.contains("Action: detail"))));
        detail.findViewById(IdResources.ivShare).performClick();
        // The share icon starts a chooser, and the actual send intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(sent);
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("URL: " + stored.get().getUrl()));

        // Delete is pressed on the list screen. The adapter count is checked at once, while the
        // database is polled until it is empty.
        list.findViewById(IdResources.ivDelete).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue("not cleared", settle(() -> AppDatabase.getInstance().logDao().getAll().isEmpty()));
        // Runs the main looper's remaining tasks before tearDown stops the server.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
