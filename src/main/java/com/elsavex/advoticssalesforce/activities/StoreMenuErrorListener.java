/*
 * Store menu error callback that does nothing; the passed activity is not kept.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;

class StoreMenuErrorListener extends ErrorCallback {

    StoreMenuErrorListener(StoreMenuActivity activity) {
    }

    @Override
    public void onErrorResponseListener() {

    }
}
