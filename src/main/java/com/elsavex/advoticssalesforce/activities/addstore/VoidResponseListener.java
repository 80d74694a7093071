/*
 * Accepts a Void result and does nothing on success; the constructor ignores the activity passed
 * in.
 */
package com.elsavex.advoticssalesforce.activities.addstore;

import app.network.ResultCallback;

class VoidResponseListener extends ResultCallback<Void> {

    VoidResponseListener(AddStoreAddressActivity addStoreAddressActivity) {

    }

    @Override
    public void onSuccessResponse(Void response) {
    }

}
