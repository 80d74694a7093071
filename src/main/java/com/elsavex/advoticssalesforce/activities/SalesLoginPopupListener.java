/*
 * Receives the popups fetched for one sales-login row: with none, the row is marked done at once;
 * otherwise the popups are queued for display first, with the row's icon, position and callback
 * handed on in either case.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ResultCallback;
import app.databinding3.SubtitleImageBinding;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;

import java.util.List;

class SalesLoginPopupListener extends ResultCallback<List<Popup>> {

    private final SubtitleImageBinding item;
    private final Runnable callback;
    private final int position;
    final SalesLoginActivity.PopupCallbacks parentLogin;

    SalesLoginPopupListener(SalesLoginActivity.PopupCallbacks parentLogin, SubtitleImageBinding item, int position, Runnable callback) {

        this.parentLogin = parentLogin;
        this.item = item;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccessResponse(List<Popup> popupList) {
        // Whatever isNotEmpty rejects takes the same path as a failed fetch in
        // SalesLoginErrorListener.
        if (!ValidationUtils.isNotEmpty(popupList)) {
            parentLogin.salesLoginActivity.markRowDone(item.iconImage, position, callback);
            return;
        }
        parentLogin.salesLoginActivity.showPopupQueue(popupList, item.iconImage, position, callback);
    }
}
