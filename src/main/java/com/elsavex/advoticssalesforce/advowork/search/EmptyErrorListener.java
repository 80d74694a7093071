package com.elsavex.advoticssalesforce.advowork.search;

import app.network.ErrorCallback;

/**
 * Error callback that ignores the error. The activity argument is not stored.
 */
class EmptyErrorListener
        extends ErrorCallback {

    EmptyErrorListener(SearchStoreResultActivity resultActivity) {

        super();

    }

    @Override
    public void onErrorResponseListener() {

    }
}
