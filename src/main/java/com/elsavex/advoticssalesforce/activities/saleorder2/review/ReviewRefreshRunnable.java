/*
 * Runnable that, when run, asks the review activity it holds to build its submit click listener.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

class ReviewRefreshRunnable implements Runnable {
    final ReviewSalesOrderActivity activity;

    ReviewRefreshRunnable(ReviewSalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.createSubmitClickListener();
    }
}
