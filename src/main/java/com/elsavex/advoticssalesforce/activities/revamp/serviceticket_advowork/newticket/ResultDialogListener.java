/*
 * Handles the buttons of the submit result alert. Confirm dismisses the alert and, when
 * closeOnDismiss is true (success), finishes the activity. Cancel, offered only on failure,
 * resubmits the same form and photos before dismissing.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ResultDialogListener implements CountdownBottomAlert.BottomAlertListener {
    final NewServiceTicketAdvRevampActivity activity;
    final Boolean closeOnDismiss;

    ResultDialogListener(NewServiceTicketAdvRevampActivity activity, Boolean closeOnDismiss) {
        this.activity = activity;
        this.closeOnDismiss = closeOnDismiss;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
        if (closeOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        // The resubmit starts first, so section3 is shown again as the alert closes.
        activity.submitTicket();
        dialog.dismiss();
    }
}
