/*
 * Finishes the given CreateNewServiceTicketActivity with RESULT_OK and an intent whose result
 * extra is submitOK, so the screen that started it for a result can see that the submit succeeded.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.app.Activity;
import android.content.Intent;

/**
 * Runnable to handle submit result
 */
class SubmitResultRunnable implements Runnable {
    final CreateNewServiceTicketActivity activity;

    SubmitResultRunnable(CreateNewServiceTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent=new Intent();
        intent.putExtra("result","submitOK");
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }

}
