/*
 * Reports a failed request to the user as a generic error dialog on the check-in screen, but only
 * while the activity has not been destroyed.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;

class GenericErrorListener extends ErrorCallback {

    final SingleCheckInHelper helper;

    GenericErrorListener(SingleCheckInHelper helper) {this.helper = helper;}

    @Override
    public void onErrorResponseListener() {
        if (helper.activity.isDestroyed()) return;
        helper.activity.showErrorDialog(helper.activity.getString(R.string.error_generic));
    }
}
