/*
 * Error callback whose constructor ignores the parent handler and whose failure handler does
 * nothing.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import app.network.ErrorCallback;

class SendDataErrorListener extends ErrorCallback {

    SendDataErrorListener(final MarketInfoActivity.MarketInfoActivityHandler parent) {

    }

    @Override
    public void onErrorResponseListener() {

    }
}
