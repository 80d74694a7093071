/*
 * ErrorCallback subclass for the review screen; it takes the activity but keeps no reference to
 * it.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import app.network.ErrorCallback;

class ReviewErrorCallback extends ErrorCallback {

    ReviewErrorCallback(ReviewSalesOrderActivity activity) {

    }

    @Override
    public void onErrorResponseListener() {

    }
}
