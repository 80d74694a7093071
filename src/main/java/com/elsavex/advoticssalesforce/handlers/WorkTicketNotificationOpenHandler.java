/*
 * Opens the work ticket screen when a OneSignal notification is tapped and the stored session is
 * usable. When the token is null or expired it sends the user to the splash screen. Both intents
 * clear the existing task.
 */
package com.elsavex.advoticssalesforce.handlers;

import android.content.Context;
import android.content.Intent;

import com.elsavex.advoticssalesforce.activities.SplashActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class WorkTicketNotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    private Context context;

    public WorkTicketNotificationOpenHandler(Context context){
        this.context = context;

    }

    public Context getContext() {
        return context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        // A usable session needs a non-null token that isExpired() does not reject.
        if (AppPreferences.getInstance().getToken()!=null && !AppPreferences.getInstance().isExpired()){
            Intent intent = new Intent(getContext(), WorkTicketActivity.class);
            // NEW_TASK allows starting from a non-Activity context; CLEAR_TASK makes the target
            // the task's only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);

        } else {

            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);

        }

    }
}
