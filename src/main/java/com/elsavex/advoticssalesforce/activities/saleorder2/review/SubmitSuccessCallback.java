/*
 * ResultCallback for a response with no body, built from the review activity but keeping no
 * reference to it.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import app.network.ResultCallback;

class SubmitSuccessCallback extends ResultCallback<Void> {

    SubmitSuccessCallback(ReviewSalesOrderActivity activity) {
    }

    @Override
    public void onSuccessResponse(Void response) {
    }
}
