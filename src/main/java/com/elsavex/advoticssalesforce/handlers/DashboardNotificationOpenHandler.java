/*
 * Decides which screen opens when the user taps a OneSignal notification, based on the stored
 * session in AppPreferences. A stored token that has not expired leads to the tutorial or the
 * dashboard, both marked with an "isNotification" extra. Otherwise the login screen opens without
 * that extra.
 */
package com.elsavex.advoticssalesforce.handlers;

import android.content.Context;
import android.content.Intent;

import app.AppConfig;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.tutorial.TutorialActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class DashboardNotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    /**
     * Context used to build and start the intents; it is set once in the constructor and never
     * replaced.
     */
    private Context context;

    public DashboardNotificationOpenHandler(Context context){
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        // A session counts as usable only when a token exists and isExpired() is false; a null
        // token or an expired one both send the user to login.
        if (AppPreferences.getInstance().getToken()!=null && !AppPreferences.getInstance().isExpired()){
            // The tutorial opens only when isTutorial() is false and AppConfig.secureFlag is set.
            if(!AppPreferences.getInstance().isTutorial() && AppConfig.secureFlag){
                Intent intent = new Intent(getContext(), TutorialActivity.class);
                intent.putExtra("isNotification", true);
                // NEW_TASK lets startActivity work from a context that may not be an Activity, and
                // CLEAR_TASK drops the existing back stack so the chosen screen becomes the task's
                // root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), DashboardActivity.class);
                intent.putExtra("isNotification", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
            }

        }else{

            // The login intent carries no "isNotification" extra, unlike the two session branches.
            Intent intent = new Intent(getContext(), MarketingLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);

        }

    }
}
