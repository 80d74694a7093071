package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import core.base.app.listener.ResponseListener;

class SaveSuccessCallback extends ResponseListener<Void> {

    SaveSuccessCallback(ReviewSalesOrderActivity activity) {

    }

    @Override
    public void onSuccessResponse(Void response) {

    }
}
