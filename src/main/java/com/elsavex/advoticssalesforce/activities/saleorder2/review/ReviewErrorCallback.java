package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import core.base.app.listener.ErrorListener;

class ReviewErrorCallback extends ErrorListener {

    ReviewErrorCallback(ReviewSalesOrderActivity activity) {

    }

    @Override
    public void onErrorResponseListener() {

    }
}
