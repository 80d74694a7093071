/*
 * Runnable that calls submitVisitCheckout on the review activity it holds, on whatever thread runs
 * it.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

class ReviewSalesOrderRunnable implements Runnable {
    final ReviewSalesOrderActivity activity;

    ReviewSalesOrderRunnable(ReviewSalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.submitVisitCheckout();
    }
}
