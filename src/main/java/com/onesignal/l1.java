/*
 * Connects ahead of time to the Chrome Custom Tabs service for a URL and, when asked, opens that
 * URL. a(String, boolean) checks the a() switch, binds an a_2 connection to the
 * "com.android.chrome" package through OneSignal.appContext, and returns whether binding started.
 * When the service connects, a_2 warms up the client, opens a session and hints the URL. If its
 * launch flag is set, it also starts a Custom Tab in a new task. Every path in the callback ends
 * by unbinding.
 */
package com.onesignal;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

class l1 {

    private static boolean a() {
        return true;
    }

    protected static boolean a(String url, boolean launchTab) {

        if (!a())
            return false;

        a_2 cc = new a_2(url, launchTab);

        // Returns false when binding cannot start, for instance when that package is not
        // installed, and then the connection callback does not run.
        return CustomTabsClient.bindCustomTabsService(OneSignal.appContext, "com.android.chrome", cc);
    }

    private static class a_2 extends CustomTabsServiceConnection {
        private String a;
        private boolean b;

        a_2(String url, boolean launchTab) {
            a = url;
            b = launchTab;
        }

        @Override
        public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
            if (customTabsClient == null) {
                OneSignal.appContext.unbindService(this);
                return;
            }

            customTabsClient.warmup(0L);
            CustomTabsSession session = customTabsClient.newSession(null);
            if (session == null) {
                OneSignal.appContext.unbindService(this);
                return;
            }

            // Parsed only after both the client and the session check pass, so a failure there
            // unbinds without touching the URL.
            Uri uri = Uri.parse(a);

            session.mayLaunchUrl(uri, null, null);
            if (b) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
                CustomTabsIntent tab = builder.build();

                tab.intent.setData(uri);
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on an
                // application context rather than an activity.
                tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                // The startActivity overload that takes an options Bundle exists from API 16, so
                // older versions launch without the tab's start animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    OneSignal.appContext.startActivity(tab.intent, tab.startAnimationBundle);
                else
                    OneSignal.appContext.startActivity(tab.intent);
            }
            // Reached on the success path whether or not a tab was launched, so the binding lasts
            // only for this one call.
            OneSignal.appContext.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }
}
