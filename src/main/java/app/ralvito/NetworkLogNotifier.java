/*
 * Saves a NetworkLog to the AppDatabase on a background thread and, once the insert returns, posts
 * a notification that opens NetworkLoggerListActivity. The constructor takes its Context from
 * AppContextHolder and its database from AppDatabase.getInstance(), so AppContextHolder.setContext
 * must have run before a notifier is built. saveLog returns immediately; the insert runs in
 * doInBackground, and showNotification runs afterwards in onPostExecute on the main thread.
 */
package app.ralvito;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.network.logger.database.AppDatabase;
import com.network.logger.database.NetworkLog;
import com.network.logger.list.NetworkLoggerListActivity;

public class NetworkLogNotifier {

    public NetworkLogNotifier() {
        this.context = AppContextHolder.getAppContext();
        this.database = AppDatabase.getInstance();
    }

    private Context context;
    private AppDatabase database;

    public void saveLog(NetworkLog log) {
        new SaveLogTask().execute(log);
    }

    // Stores the log off the main thread, then posts a notification for it
    private class SaveLogTask extends AsyncTask<NetworkLog, NetworkLog, NetworkLog> {

        @Override
        protected NetworkLog doInBackground(NetworkLog... networkLogs) {
            // Only the first element is stored, and saveLog always passes exactly one log.
            database.logDao().insert(networkLogs[0]);
            return networkLogs[0];
        }

        @Override
        protected void onPostExecute(NetworkLog networkLog) {
            super.onPostExecute(networkLog);

            // Because this runs after doInBackground returns, a notification only appears for a
            // log whose insert completed without throwing.
            showNotification(networkLog);
        }
    }

    private void showNotification(NetworkLog log) {
        Intent intent = new Intent(context, NetworkLoggerListActivity.class);
        // Create the PendingIntent, and hang everything off a new builder
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "network_logger")
                .setSmallIcon(android.R.drawable.ic_menu_info_details)
                .setContentTitle(context.getString(StringResources.app_name))
                .setContentText("Network Logger")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent);

        // Notification channels exist only from API 26. Creating a channel that already exists
        // does nothing, so repeating this for later logs has no further effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "network_logger";
            String description = "network_logger";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("network_logger", name, importance);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new log replace the previous notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(0, mBuilder.build());
    }
}
