/*
 * Handles a failed popup fetch for one sales-login row by marking that row done with its icon,
 * position and callback.
 */
package com.elsavex.advoticssalesforce.activities;

import app.databinding3.SubtitleImageBinding;
import app.network.ErrorCallback;

class SalesLoginErrorListener extends ErrorCallback {
    private final SubtitleImageBinding item;
    private final Runnable callback;
    private final int position;
    final SalesLoginActivity.PopupCallbacks parentLogin;


    SalesLoginErrorListener(
            SalesLoginActivity.PopupCallbacks parentLogin,
            SubtitleImageBinding item,
            int position,
            Runnable callback
    ) {
        this.parentLogin = parentLogin;
        this.item = item;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onErrorResponseListener() {
        // Same call as the empty-list path of SalesLoginPopupListener, so an error and an empty
        // result end the row alike.
        parentLogin.salesLoginActivity.markRowDone(item.iconImage, position, callback);
    }
}
