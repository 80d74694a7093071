/*
 * ResultCallback with no response body, constructed from the review activity without keeping a
 * reference to it.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import app.network.ResultCallback;

class SaveSuccessCallback extends ResultCallback<Void> {

    SaveSuccessCallback(ReviewSalesOrderActivity activity) {

    }

    @Override
    public void onSuccessResponse(Void response) {

    }
}
