/*
 * While a session token is present, asks DbSyncService every 15 minutes to resynchronise route
 * data and logs each request. The token is read once before the loop, so a later logout does not
 * stop it. Any exception, including an interrupted sleep, is reported to Crashlytics and ends the
 * loop.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Intent;

import app.util.Logger;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.crashlytics.android.Crashlytics;

public class RouteSyncService extends BaseIntentService {

    public RouteSyncService() {
        super("RouteSyncService");
    }

    @Override
    protected void onHandleIntent(@androidx.annotation.Nullable Intent intent) {
        String token = AppPreferences.getInstance().getToken();
        while (true) {
            if (token != null) {
                try {
                    Logger.getInstance().logDebug(RouteSyncService.class.getCanonicalName(),
                            "Resync route!");
                    Intent syncServiceIntent = new Intent(getApplicationContext(), DbSyncService.class);
                    syncServiceIntent.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.ROUTE.getLabel());
                    getApplicationContext().startService(syncServiceIntent);
                    // 15 * 60 * 1000 = 900000 ms between route sync requests.
                    Thread.sleep(15 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                    break;
                }
            } else {
                break;
            }
        }
    }

}
