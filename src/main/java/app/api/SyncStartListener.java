/*
 * Final link of the store creation chain: once submitStore succeeds, DbSyncService is started with
 * the ROUTE label under the "synchronizationRequestKey" extra, using the context held by the
 * originating StoreCreateListener.
 */
package app.api;

import android.content.Intent;

import app.network.ResultCallback;

import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.services.DbSyncService;

class SyncStartListener extends ResultCallback<Void> {
    final StoreSaveListener storeSaveListener;

    SyncStartListener(StoreSaveListener storeSaveListener) {
        this.storeSaveListener = storeSaveListener;
    }

    @Override
    public void onSuccessResponse(Void model) {
        Intent startDbSync = new Intent(storeSaveListener.storeCreateListener.context, DbSyncService.class);
        startDbSync.putExtra("synchronizationRequestKey",
                SyncPreferences.SyncDataType.ROUTE.getLabel());
        storeSaveListener.storeCreateListener.context.startService(startDbSync);
    }
}
