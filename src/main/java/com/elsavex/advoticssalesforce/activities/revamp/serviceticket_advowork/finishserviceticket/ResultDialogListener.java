/*
 * Handles the outcome sheet from showResultDialog: confirming closes the sheet and, after a
 * success, finishes the activity. The cancel button, which appears only after failures, retries by
 * fetching a new sequence and resubmitting, then re-enables submit.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ResultDialogListener implements CountdownBottomAlert.BottomAlertListener {
    final FinishTicketActivity activity;
    final Boolean finishOnDismiss;

    ResultDialogListener(FinishTicketActivity activity, Boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        activity.fetchSequence();
        activity.binding.setSubmitEnabled(true);
        dialog.dismiss();
    }
}
