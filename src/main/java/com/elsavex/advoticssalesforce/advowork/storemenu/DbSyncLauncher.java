/*
 * Starts a full data download through DbSyncService unless one is already running, in which case
 * the user only sees a short toast saying a download is in progress.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.services.DbSyncService;

class DbSyncLauncher {

    void startDbSync(Context context) {
        if (DbSyncService.syncInProgress) {
            Toast.makeText(context,
                    context.getString(R.string.downloading_process),
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            Intent myIntent = new Intent(context, DbSyncService.class);
            // Requests every data type at once rather than a subset.
            myIntent.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.ALL.getLabel());
            context.startService(myIntent);
        }
    }
}
