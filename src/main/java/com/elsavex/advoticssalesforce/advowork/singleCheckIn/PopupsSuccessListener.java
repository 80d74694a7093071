/*
 * Receives the popups loaded for a store and leads to the store detail screen. It opens the screen
 * directly when ValidationUtils.isNotEmpty rejects the list; otherwise it hands the popups to the
 * helper, with opening the detail as the runnable.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class PopupsSuccessListener extends ResultCallback<List<Popup>> {
    final SingleCheckInHelper helper;
    final Store store;

    PopupsSuccessListener(SingleCheckInHelper helper, Store store) {
        this.helper = helper;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(List<Popup> result) {
        if (!ValidationUtils.isNotEmpty(result)) {
            helper.activity.openStoreDetail(store);
            return;
        }
        helper.showPopups(result,
                () -> helper.activity.openStoreDetail(store));
    }
}
