/*
 * Second link of the store creation chain: after submitValue succeeds, the prepared Store goes to
 * submitStore, with SyncStartListener on success and the offline manager's error listener on
 * failure.
 */
package app.api;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Store;

class StoreSaveListener extends ResultCallback<Void> {
    final StoreCreateListener storeCreateListener;
    final Store store;

    StoreSaveListener(StoreCreateListener storeCreateListener, Store store) {
        this.storeCreateListener = storeCreateListener;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(Void model) {
        storeCreateListener.salesforceApi.submitStore(store, new SyncStartListener(this),
                OfflineRequestManager.createErrorListener(storeCreateListener.offlineRequestManager,
                        storeCreateListener.context));
    }
}
