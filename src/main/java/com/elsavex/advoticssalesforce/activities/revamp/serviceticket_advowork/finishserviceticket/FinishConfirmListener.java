/*
 * Handles the finish-confirmation bottom sheet. Confirming disables submit and starts sending:
 * with app.AppConfig.armUrlEnabled the sequence is fixed at 1 and submission starts at once;
 * otherwise a sequence is fetched from the server first. Cancelling only closes the sheet.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket;

import android.view.View;

import app.AppConfig;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class FinishConfirmListener implements CountdownBottomAlert.BottomAlertListener {
    final FinishTicketActivity activity;

    FinishConfirmListener(FinishTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        activity.binding.setSubmitEnabled(false);
        if (AppConfig.armUrlEnabled) {
            activity.sequence = 1;
            activity.submitFinishTicket();
        } else {
            activity.fetchSequence();
        }
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
