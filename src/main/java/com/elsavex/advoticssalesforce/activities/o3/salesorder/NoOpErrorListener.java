/*
 * An error callback that ignores every error; the presenter passed to its constructor is not
 * stored.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import app.network.ErrorCallback;

class NoOpErrorListener extends  ErrorCallback {
    NoOpErrorListener(SalesOrderItemListPresenter presenter) {

    }

    @Override
    public void onErrorResponseListener() {

    }
}
