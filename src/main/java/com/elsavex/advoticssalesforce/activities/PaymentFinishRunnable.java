/*
 * Finishes the held PaymentActivity when run, so closing the screen can be passed around as a
 * Runnable.
 */
package com.elsavex.advoticssalesforce.activities;

class PaymentFinishRunnable implements Runnable {

    private final PaymentActivity activity;

    PaymentFinishRunnable(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }


    @Override
    public void run() {
        activity.finish();
    }

}
