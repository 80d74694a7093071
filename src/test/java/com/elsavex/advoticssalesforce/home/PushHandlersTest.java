/*
 * Calls the push handlers directly, with no delivery from the push SDK. Receivers get an
 * OSNotification built by push(), and open handlers get an empty OSNotificationOpenResult. Results
 * are read from Robolectric's shadows: the last notification posted to the NotificationManager,
 * the intent saved in its PendingIntent, and the next activity started on the Application. setUp
 * signs the user in by giving AppPreferences a token with an expiry an hour ahead, and tearDown
 * clears these values because AppPreferences is shared across tests.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.SplashActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.DashboardNotificationOpenHandler;
import com.elsavex.advoticssalesforce.handlers.DashboardNotificationReceiver;
import com.elsavex.advoticssalesforce.handlers.MessageNotificationReceiver;
import com.elsavex.advoticssalesforce.handlers.WorkTicketNotificationOpenHandler;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push handlers the Application hands to the push SDK: what a push shows, where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class PushHandlersTest {

    /**
     * The Application that the handlers and AppPreferences are built on, and on whose shadow
     * started activities are recorded.
     */
    private final Application app = StandInCalls.app();

    @Before
    public void setUp() {
        AppPreferences.getInstance().initialize(app);
        AppPreferences.getInstance().setToken("push-test-token");
        // 3600000 ms is one hour, so the session counts as valid for the whole test.
        AppPreferences.getInstance().setExpiryDate(new Date(System.currentTimeMillis() + 3600000L));
        // The tutorial was seen, so a marketing tap goes to the dashboard.
        AppPreferences.getInstance().setTutorial(true);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setExpiryDate(null);
        AppPreferences.getInstance().setTutorial(false);
    }

    /**
     * payload.title carries the channel name and payload.body the text, which may be a JSON string
     * or plain text.
     */
    private static OSNotification push(String channel, String body) {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.title = channel;
        notification.payload.body = body;
        return notification;
    }

    /**
     * Reads the newest entry the shadow NotificationManager recorded, which is the one the handler
     * just posted. If nothing was posted, get(-1) throws.
     */
    private Notification shown() {
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> all = notifications.getAllNotifications();
        // size() - 1 picks the last entry, since earlier tests in the run may have left
        // notifications behind.
        return all.get(all.size() - 1);
    }

    @Test
    public void aSalesPushIsShownOpensTheTasksAndTellsTheOpenScreens() throws Exception {
        List<String> told = new ArrayList<>();
        // Collects the "message" extra of every "notificationReceive" broadcast, which is what the
        // open screens' badges listen for.
        BroadcastReceiver badge = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getStringExtra("message"));
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(badge, new IntentFilter("notificationReceive"));
        try {
            new MessageNotificationReceiver(app).notificationReceived(
                    push("tasks", "{\"messageType\":\"TSK\",\"messageText\":\"New ticket TCK-0009\"}"));
            // Local broadcasts are delivered through the main looper, so it is idled while the
            // receiver is still registered.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unregistered in finally so the receiver can't catch broadcasts from later tests.
            LocalBroadcastManager.getInstance(app).unregisterReceiver(badge);
        }
        Notification notification = shown();
        // messageText from the JSON body becomes the shown text, while messageType "TSK" goes both
        // into the tap intent's msg extra and into the broadcast.
        assertEquals("New ticket TCK-0009", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("TSK", tap.getStringExtra("msg"));
        assertEquals(List.of("TSK"), told);
    }

    @Test
    public void aPushThatIsNotJsonIsShownAsItCame() {
        // A plain-text body is used as-is, and the tap on this notification opens
        // DashboardActivity.
        new DashboardNotificationReceiver(app).notificationReceived(push("promo", "Double points today"));
        Notification notification = shown();
        assertEquals("Double points today", shadowOf(notification).getContentText().toString());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTapOpensTheTasksOrTheDashboardWhileSignedInAndTheStartOtherwise() {
        // With a valid token, the work-ticket tap opens WorkTicketActivity and the dashboard tap
        // opens DashboardActivity with isNotification true.
        new WorkTicketNotificationOpenHandler(app).notificationOpened(new OSNotificationOpenResult());
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // its own handler started.
        assertEquals(WorkTicketActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Intent dashboard;
        new DashboardNotificationOpenHandler(app).notificationOpened(new OSNotificationOpenResult());
        dashboard = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(dashboard.getBooleanExtra("isNotification", false));

        // An expiry one second in the past makes the session invalid, so the same taps lead to
        // SplashActivity and MarketingLoginActivity instead.
        AppPreferences.getInstance().setExpiryDate(new Date(System.currentTimeMillis() - 1000L));
        new WorkTicketNotificationOpenHandler(app).notificationOpened(new OSNotificationOpenResult());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        new DashboardNotificationOpenHandler(app).notificationOpened(new OSNotificationOpenResult());
        assertEquals(MarketingLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
