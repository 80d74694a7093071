/*
 * Closes the activity reached through the caller callback: hides its loading indicator, sets
 * RESULT_OK, then finishes it, in that order.
 */
package com.elsavex.advoticssalesforce.activities.servicereport;

import android.app.Activity;

class FinishEditRunnable implements Runnable {
    final EditServiceReportItemDetailActivity.EditServiceReportCallback host;

    FinishEditRunnable(EditServiceReportItemDetailActivity.EditServiceReportCallback caller) {
        host = caller;
    }

    @Override
    public void run() {
        host.activity.showLoading(false);
        host.activity.setResult(Activity.RESULT_OK);
        host.activity.finish();
    }
}
