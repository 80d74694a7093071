/*
 * Starts the two background jobs the home screen needs. Live tracking runs at the interval stored
 * in preferences, and a full database sync service starts unless one is already running.
 */
package com.elsavex.advoticssalesforce.advowork.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.services.DbSyncService;
import com.elsavex.advoticssalesforce.services.livetracks.LiveTrackingManager;

public class SyncLauncher {

    public void startLiveTracking(Context context){
        Long liveTrackingIntervalInMillis = AppPreferences.getInstance().getLiveTrackingUpdateInterval();
        // The stored interval, read in milliseconds, is passed on unboxed.
        LiveTrackingManager.start(context, liveTrackingIntervalInMillis.longValue());
    }

    public void startDbSync(Context context){
        // The static flag on DbSyncService stops a second sync from being started; while it is
        // set, the user only sees a short toast.
        if (DbSyncService.syncInProgress) {
            Toast.makeText(context, context.getString(R.string.downloading_process), Toast.LENGTH_SHORT).show();
        } else {
            Intent dbSyncService = new Intent(context, DbSyncService.class);
            // The ALL label asks the service to sync every data type.
            dbSyncService.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.ALL.getLabel());
            context.startService(dbSyncService);
        }
    }

}
