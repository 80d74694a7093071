package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import core.base.app.listener.ResponseListener;

class SubmitSuccessCallback extends ResponseListener<Void> {

    SubmitSuccessCallback(ReviewSalesOrderActivity activity) {
    }

    @Override
    public void onSuccessResponse(Void response) {
    }
}
