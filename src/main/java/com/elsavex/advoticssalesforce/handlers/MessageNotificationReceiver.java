/*
 * Turns OneSignal pushes into local notifications and tells the running app about them.
 * notificationReceived parses the JSON body for "messageType" and "messageText" and shows the text
 * under a channel named after the payload title. buildPendingIntent routes a tap by message type
 * through FeatureRouter: "TSK" goes to the task screen, anything else to the notification screen.
 * After the notification is posted, the message type is sent as a local broadcast so open screens
 * in this process can react.
 */
package com.elsavex.advoticssalesforce.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.feature.FeatureRouter;
import app.util.Logger;
import app.util.NotificationHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationReceiver implements OneSignal.NotificationReceivedHandler {

    /**
     * Context for resources, FeatureRouter intents, NotificationHelper and LocalBroadcastManager.
     */
    private Context context;

    public MessageNotificationReceiver(Context context){
        setContext(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Starts from FeatureRouter's task intent for "TSK" and its notification intent otherwise,
     * then adds the type as the "msg" extra with NEW_TASK and CLEAR_TASK flags. The session and
     * isTaskModuleEnabled checks choose between branches that each apply these same settings.
     * messageType must not be null; notificationReceived always passes a non-null string.
     */
    private PendingIntent buildPendingIntent(String messageType) {

        String token = AppPreferences.getInstance().getToken();
        Intent intent;

        // The match is exact and case-sensitive: "TSK" opens tasks, while "tsk" or "" open the
        // notification screen.
        if (messageType.equals("TSK")) {
            intent = new FeatureRouter().getTaskIntent(context);
        } else {
            intent = new FeatureRouter().getNotificationIntent(context);
        }

        if (token!=null && !AppPreferences.getInstance().isExpired()){

            if(isTaskModuleEnabled()){
                intent.putExtra("msg", messageType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // With request code 0, Android hands back any existing PendingIntent that matches
                // this intent apart from its extras; FLAG_UPDATE_CURRENT replaces its extras with
                // these.
                return PendingIntent.getActivity(getContext(), 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {

                intent.putExtra("msg", messageType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                return PendingIntent.getActivity(getContext(), 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


        } else {
            intent.putExtra("msg", messageType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return PendingIntent.getActivity(getContext(), 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

    }

    @Override
    public void notificationReceived(OSNotification notification) {
        Logger.getInstance().logDebug("ReceivedHandler", "Notification message body: " + notification.payload.body);

        OSNotificationPayload recvd = notification.payload;
        String title = recvd.body;
        String channelId = recvd.title;
        String msg;
        // Defaults to "" so that a body that cannot be parsed still routes as a non-task message.
        String message = "";

        try {
            // With {"messageType":"TSK","messageText":"New task"}, message is "TSK" and msg is
            // "New task". If only messageType is present, message keeps it and msg falls back to
            // the whole body. If the body is not JSON, message stays "".
            JSONObject json = new JSONObject(title);
            message = json.getString("messageType");
            msg = json.getString("messageText");
        } catch (JSONException e) {
            e.printStackTrace();
            msg = notification.payload.body;
        }

        NotificationChannel notificationChannel = null;
        PendingIntent intent = buildPendingIntent(String.valueOf(message));

        // Below Android O the channel remains null, as channels exist only from O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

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

        // Broadcasting comes after the notification is shown, and carries the message type, not
        // the text.
        broadcastMessage(String.valueOf(message));

    }

    /**
     * Reads the boolean resource module_task_notification, so the value is fixed per build or
     * resource configuration.
     */
    private Boolean isTaskModuleEnabled() {
        return getContext().getResources().getBoolean(R.bool.module_task_notification);
    }

    /**
     * Sends action "notificationReceive" with the type under "message". Through
     * LocalBroadcastManager it reaches only receivers registered with it inside this app's
     * process.
     */
    private void broadcastMessage(String msg) {
        Logger.getInstance().logDebug("broadcastMessage", "Broadcasting message " + msg);
        Intent intent = new Intent("notificationReceive");
        // You can also include some extra data.
        intent.putExtra("message", msg);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
