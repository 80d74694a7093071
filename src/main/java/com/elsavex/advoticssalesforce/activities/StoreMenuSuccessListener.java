/*
 * Store menu success callback for a request with no result value; it does nothing.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ResultCallback;

class StoreMenuSuccessListener extends ResultCallback<Void> {

    StoreMenuSuccessListener(StoreMenuActivity activity) {
    }

    @Override
    public void onSuccessResponse(Void unused) {

    }
}
