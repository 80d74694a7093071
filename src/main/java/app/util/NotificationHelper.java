/*
 * Builds and posts system notifications and tracks which message notifications the user has read.
 * getInstance replaces the shared context on every call, and every builder uses that context, so
 * the helper acts for whichever context was passed in most recently. The convenience show methods
 * build a channel on Android O and later, using the title as its id, and route through
 * showNotificationWithType, which picks a builder by NotificationType. Every notification is
 * posted with id 1, so each new one replaces the last. Read ids are kept as a JSON array string in
 * SharedPrefsHelper under "listNotificationRead": markAsRead writes it, and
 * getReadNotificationIds, applyReadStatus and countUnread read it.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.MessageNotificationModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationHelper {

    /**
     * warning has no case in showNotificationWithType, so it posts nothing.
     */
    private enum NotificationType {
        info, error, warning, progress, info_with_detail
    }

    private Context context;
    private static final NotificationHelper instance = new NotificationHelper();

    /**
     * The context set here stays for all later calls, including ones made through other references
     * to the singleton.
     */
    public static NotificationHelper getInstance(Context context) {
        instance.setContext(context);
        return instance;
    }

    private NotificationHelper() {

    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Ids come back in stored order, oldest first, which markAsRead relies on when trimming.
     */
    public List<String> getReadNotificationIds() {
        List<String> result = new ArrayList<>();
        // A missing key means nothing has been read yet, which gives an empty list.
        String listIdString = SharedPrefsHelper.getInstance(context).getString("listNotificationRead", null);
        if (listIdString == null) {
            return result;
        } else {
            try {
                JSONArray jsonArray = new JSONArray(listIdString);
                int jsonArraySize = jsonArray.length();
                for (int i = 0; i < jsonArraySize; i++) {
                    result.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                // Unparseable stored text is only printed; the ids collected before the failure
                // are returned, none if the array itself fails to parse.
                e.printStackTrace();
            }
        }

        return result;
    }

    public void showDownloadStartedNotification() {
        // The title doubles as the channel id, both for the NotificationChannel and for the
        // builder in showSimpleNotification.
        String channelId = "Downloading products...";
        String description = "Starting products syncing...";
        // Below O no channel is created, so the importance value is never used there.
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;

        NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationChannel(channelId, description, importance) : null;
        // isOngoing false lets the user swipe the notification away.
        showNotification(notificationChannel, channelId, description, NotificationType.info, false);
    }



    public Context getContext(){
        return context;
    }

    /**
     * Plain notification with the download-done icon, cleared when tapped.
     */
    private void showSimpleNotification(NotificationChannel notificationChannel, String title, String message,
                                        Boolean isOngoing) {

        NotificationManager notManager = AppConfig.getInstance().getNotificationManager();
        // The second argument is the channel id; passing the title matches the channel registered
        // below under that same id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), title);

        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
               .setContentTitle((CharSequence) title)
               .setContentText((CharSequence) message)
               .setOngoing(isOngoing)
               .setAutoCancel(true);

        Notification notification = builder.build();

        // The channel gets the message as description, green lights and no vibration, and it must
        // be registered before notify, because on O and later a post to an unknown channel is not
        // shown.
        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
            notManager.createNotificationChannel(notificationChannel);
        }

        notManager.notify(1, notification);
    }

    /**
     * Routes to the progress branch with the download icon; details must be non-null because
     * joinLines reads its length, and len must be non-null because showDetailInternal takes an
     * int.
     */
    public void showProgressNotification(String channelId, String description, Integer len, Integer max, String[] details) {
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;

        NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationChannel(channelId, description, importance) : null;
        showNotificationWithType(notificationChannel, channelId, description, NotificationType.progress, false, len, max, details);
    }

    public void showDownloadFailedNotification(Integer len, Integer max) {
        String channelId = "Downloading products failed!";
        // With len 40 and max 100 this builds "Only 40 products  out of 100 are downloaded!"; with
        // max null the "out of" part is omitted.
        String description = "Only " + len + " products ";
        description += max != null ? " out of " + max : "";
        description += " are downloaded!";
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;

        NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationChannel(channelId, description, importance) : null;
        showNotification(notificationChannel, channelId, description, NotificationType.error, false);
    }

    /**
     * Routes to the info_with_detail branch, which shows the download-done icon with a progress
     * bar and the joined detail lines.
     */
    public void showDetailedInfoNotification(String channelId, String description, int len, int max, String[] details) {
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;

        NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationChannel(channelId, description, importance) : null;
        showNotificationWithType(notificationChannel, channelId, description, NotificationType.info_with_detail, false, len, max, details);
    }

    public void showInfoNotification(String channelId, String description) {
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;

        NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new NotificationChannel(channelId, description, importance) : null;
        // Title and channel id are the same string, so each distinct title creates its own
        // channel.
        showNotification(notificationChannel, channelId, description, NotificationType.info, false);
    }

    public Integer countUnread(List<MessageNotificationModel> notifications) {
        Integer count = 0;

        // A null list counts as zero without touching stored state.
        if (notifications == null) {
            return count;
        }

        // Every model's read flag is refreshed from the stored ids first, so the count reflects
        // markAsRead calls made since the models were loaded.
        applyReadStatus(notifications);

        for (MessageNotificationModel notif: notifications) {
            if (!notif.getRead()) {
                count++;
            }
        }
        return count;
    }

    public void showNotification(NotificationChannel notificationChannel, String title, String message,
                                 NotificationType type, Boolean isOngoing) {
        // Passes null len, max and details, which the info and error branches do not read.
        showNotificationWithType(notificationChannel, title, message, type, isOngoing, null, null, null);
    }

    public void showNotificationWithType(NotificationChannel notificationChannel, String title, String message,
                                         NotificationType type, Boolean isOngoing, Integer len, Integer max, String[] details) {
        // As written, info_with_detail goes to showProgressInternal and progress goes to
        // showDetailInternal; the two builders differ only in the small icon and in len being
        // Integer or int.
        switch (type) {
            case info:
                showSimpleNotification(notificationChannel, title, message, isOngoing);
                break;
            case info_with_detail:
                showProgressInternal(notificationChannel, title, message, isOngoing, len, max, details);
                break;
            case error:
                showErrorNotification(notificationChannel, title, message, isOngoing);
                break;
            case progress:
                showDetailInternal(notificationChannel, title, message, isOngoing, len, max, details);
                break;
            default:
                break;
        }
    }

    private void showProgressInternal(NotificationChannel notificationChannel, String title, String message,
                                Boolean isOngoing, Integer len, Integer max, String[] details) {
        String detailedMessage = joinLines(details);
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(detailedMessage);

        NotificationManager notManager = AppConfig.getInstance().getNotificationManager();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), title);

        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) message)
                .setOngoing(isOngoing)
                .setAutoCancel(true)
                .setProgress(max != null ? max : 0, len, max == null)
                .setStyle(notificationStyle)
                .setGroup("com.elsavex.advmulia")
                .setOnlyAlertOnce(true);

        Notification notification = builder.build();

        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
            notManager.createNotificationChannel(notificationChannel);
        }

        notManager.notify(1, notification);
    }

    private void showDetailInternal(NotificationChannel notificationChannel, String title, String message,
                                Boolean isOngoing, int len, Integer max, String[] details) {
        String detailedMessage = joinLines(details);
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(detailedMessage);

        NotificationManager notManager = AppConfig.getInstance().getNotificationManager();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), title);

        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) message)
                .setOngoing(isOngoing)
                .setAutoCancel(true)
                .setProgress(max != null ? max : 0, len, max == null)
                .setStyle(notificationStyle)
                .setGroup("com.elsavex.advmulia")
                .setOnlyAlertOnce(true);

        Notification notification = builder.build();

        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
            notManager.createNotificationChannel(notificationChannel);
        }

        notManager.notify(1, notification);
    }

    /**
     * Joins the entries with \r\n between them and none after the last: {"a","b"} gives "a\r\nb",
     * and an empty array gives "".
     */
    private String joinLines(String[] details) {
        String detailedMessage = "";
        for (int i = 0; i < details.length; i++) {
            detailedMessage += details[i];
            if (i < details.length - 1) {
                detailedMessage += "\r\n";
            }
        }
        return detailedMessage;
    }

    private void showErrorNotification(NotificationChannel notificationChannel, String title, String message,
                                                Boolean isOngoing) {
        NotificationManager notManager = AppConfig.getInstance().getNotificationManager();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), title);

        // Error notifications use the system error icon and, unlike the detailed builders, set no
        // progress or style.
        builder.setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) message)
                .setOngoing(isOngoing);

        Notification notification = builder.build();
                builder.setAutoCancel(true);

        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
            notManager.createNotificationChannel(notificationChannel);
        }

        notManager.notify(1, notification);
    }

    /**
     * The caller supplies the channel and the icon; tapping the notification fires the given
     * PendingIntent.
     */
    public void showIntentNotification(NotificationChannel notificationChannel, PendingIntent intent,
                                       String title, String message, int smallIcon) {
        NotificationManager notManager = AppConfig.getInstance().getNotificationManager();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), title);

        builder.setSmallIcon(smallIcon)
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) message)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        Notification notification = builder.build();

        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(false);
            notManager.createNotificationChannel(notificationChannel);
        }

        notManager.notify(1, notification);
    }

    public void markAsRead(String notificationId) {
        final List<String> listNotificationId = getReadNotificationIds();
        // Keep only the newest 100 ids by dropping the oldest ones.
        if (listNotificationId.size() > 100) {
            int sizeToRemove = listNotificationId.size() - 100;
            for (int i = 0; i < sizeToRemove; i++) {
                listNotificationId.remove(0);
            }
        }

        // Nothing is saved when the id is already stored or fails ValidationUtils.hasValue, so a
        // trim is only persisted together with a new id. For example, 105 stored ids drop to 100,
        // the new id makes 101 saved, and the next call trims back to 100.
        if (!listNotificationId.contains(notificationId) && ValidationUtils.hasValue(notificationId)) {
            listNotificationId.add(notificationId);
            Gson gson = new Gson();
            // Gson writes the list as a JSON array of strings, which is the format
            // getReadNotificationIds parses.
            String jsonList = gson.toJson(listNotificationId);
            SharedPrefsHelper.getInstance(context).putString("listNotificationRead", jsonList);
        }
    }

    public List<MessageNotificationModel> applyReadStatus(List<MessageNotificationModel> messageNotificationModels) {
        List<String> listIds = getReadNotificationIds();
        for (MessageNotificationModel model: messageNotificationModels) {
            // Ids are compared as text, so the model's id goes through String.valueOf before the
            // lookup.
            if (listIds.contains(String.valueOf(model.getNotificationId()))) {
                model.setRead(true);
            } else {
                model.setRead(false);
            }
        }

        // Returns the same list it was given, mutated in place; any model whose id is not stored
        // is set back to unread.
        return messageNotificationModels;
    }
}
