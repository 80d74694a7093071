/*
 * Decides whether check-in photo capture needs popups shown first. When the popup fetch succeeds
 * with a list that fails the isNotEmpty check, capture starts at once with the two ids and the
 * store. Otherwise the popups are shown in order and capture starts from the completion action.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class PopupCheckListener
        extends ResultCallback<List<Popup>> {

    final SearchStoreResultActivity resultActivity;
    final Integer firstId;
    final Integer secondId;
    final Store store;

    PopupCheckListener(SearchStoreResultActivity resultActivity,
                       Integer firstId,
                       Integer secondId,
                       Store store) {

        super();

        this.resultActivity = resultActivity;
        this.firstId = firstId;
        this.secondId = secondId;
        this.store = store;

    }

    @Override
    public void onSuccessResponse(List<Popup> popups) {
        if (!ValidationUtils.isNotEmpty(popups)) {
            this.resultActivity.startCheckinPhotoCapture(this.firstId, this.secondId, this.store);
            return;
        }

        // These locals copy the final fields, so the lambda starts capture with the same ids and
        // store the listener was built with.
        final SearchStoreResultActivity activity = this.resultActivity;
        Integer firstIdValue = firstId;
        Integer secondIdValue = secondId;
        Store storeValue = store;

        this.resultActivity.showPopupsInOrder(popups, () -> {
            activity.startCheckinPhotoCapture(firstIdValue, secondIdValue, storeValue);
        });
    }
}
