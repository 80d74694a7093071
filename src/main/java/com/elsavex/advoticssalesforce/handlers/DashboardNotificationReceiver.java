/*
 * Shows a local notification whenever OneSignal delivers a push, in place of the SDK's default
 * display. notificationReceived reads the payload body, takes its "messageText" field when the
 * body is JSON, and falls back to the raw body otherwise. buildPendingIntent picks the screen the
 * notification opens, with the same session and tutorial checks as the open handler. On Android O
 * and later a high-importance channel is built from the payload title, then NotificationHelper
 * shows the notification with that channel, intent, title and text.
 */
package com.elsavex.advoticssalesforce.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import app.AppConfig;
import app.util.Logger;
import app.util.NotificationHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.tutorial.TutorialActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardNotificationReceiver implements OneSignal.NotificationReceivedHandler {

    /**
     * Context for intents, resources and NotificationHelper; set by the constructor through
     * setContext.
     */
    private Context context;

    public DashboardNotificationReceiver(Context context){
        setContext(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Chooses the tap target: tutorial when the session is usable, isTutorial() is false and
     * AppConfig.secureFlag is set; dashboard for any other usable session; login when the token is
     * null or expired.
     */
    private PendingIntent buildPendingIntent() {

        Intent intent;

        if (AppPreferences.getInstance().getToken()!=null
                && !AppPreferences.getInstance().isExpired()){

            if(!AppPreferences.getInstance().isTutorial() && AppConfig.secureFlag){
                intent = new Intent(getContext(), TutorialActivity.class);
                intent.putExtra("isNotification", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 and flags 0 mean Android may return an already existing
                // PendingIntent for an equal intent, keeping that one's extras rather than these.
                return PendingIntent.getActivity(getContext(), 0,
                        intent, 0);
            } else {
                intent = new Intent(getContext(), DashboardActivity.class);
                intent.putExtra("isNotification", true);
                // Only the dashboard target gets "activePositionFragment" set to 2; the tutorial
                // and login intents do not carry it.
                intent.putExtra("activePositionFragment", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                return PendingIntent.getActivity(getContext(), 0,
                        intent, 0);

            }
        } else {
            intent = new Intent(getContext(), MarketingLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return PendingIntent.getActivity(getContext(), 0,
                    intent, 0);
        }

    }

    @Override
    public void notificationReceived(OSNotification notification) {
        Logger.getInstance().logDebug("ReceivedHandler", "Notification message body: " + notification.payload.body);

        OSNotificationPayload recvd = notification.payload;
        String message = recvd.body;
        String channelId = recvd.title;
        String msg;

        try {
            // A body such as {"messageText":"Hi"} yields "Hi"; plain text like "Hi", or JSON
            // lacking messageText, throws JSONException, and the whole body is used instead.
            JSONObject json = new JSONObject(message);
            msg = json.getString("messageText");
        } catch (JSONException e) {
            e.printStackTrace();
            msg = notification.payload.body;
        }

        // Stays null below Android O, where channels do not exist, and is passed as null to
        // NotificationHelper.
        NotificationChannel notificationChannel = null;
        PendingIntent intent = buildPendingIntent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // msg serves as both the channel's name and its description, so these follow each
            // message's text.
            notificationChannel = new NotificationChannel(channelId, msg, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(msg);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
        }

        NotificationHelper.getInstance(this.context).showIntentNotification(
                notificationChannel,
                intent,
                channelId,
                msg,
                R.mipmap.ic_launcher
        );


    }
}
