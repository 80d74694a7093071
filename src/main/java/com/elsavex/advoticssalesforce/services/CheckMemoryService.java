/*
 * Runs on the IntentService worker thread and keeps asking isLowMemory whether memory is low. Each
 * time it is, the service posts a warning notification that opens the system list of all
 * applications, then pauses for 15 seconds. The loop ends only when that pause is interrupted.
 */
package com.elsavex.advoticssalesforce.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import com.elsavex.advmulia.R;

public class CheckMemoryService extends BaseIntentService {
    public CheckMemoryService() {
        super("CheckMemoryService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Stays true until the sleep is interrupted, which is the only way out of the loop.
        Boolean shouldRun = true;
        while (true) {
            if (isLowMemory()) {
                Intent memoryIntent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                // The two flags are distinct bits, so adding them gives the same value as OR-ing
                // them.
                memoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK +
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        memoryIntent, 0);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "checkServiceNotifId");
                builder.setSmallIcon(R.drawable.ic_warning);
                builder.setContentTitle("Your phone is out of memory");
                builder.setContentText("Please close some apps");
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

                // Set the intent that will fire when the user taps the notification
                builder.setContentIntent(pendingIntent);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // Reusing the fixed id 123456 replaces the earlier warning instead of stacking a
                // new notification on each round.
                notificationManager.notify(123456, builder.build());
                try {
                    Thread.sleep(15000);
                } catch (InterruptedException e) {
                    shouldRun = false;
                    e.printStackTrace();
                }
            }
            if (!shouldRun) {
                break;
            }
        }
    }


}
