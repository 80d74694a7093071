/*
 * Handles the success alert's buttons. Confirming sets RESULT_OK on the hosting activity, finishes
 * it and dismisses the dialog. Cancelling only dismisses the dialog and leaves the reset screen
 * open.
 */
package com.elsavex.advoticssalesforce.activities.resetpassword;

import android.app.Activity;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ResetPasswordDialogListener implements CountdownBottomAlert.BottomAlertListener {
    final ResetPasswordActivity2 activity;

    ResetPasswordDialogListener(ResetPasswordActivity2 argActivity) {
        activity = argActivity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        activity.activity.setResult(Activity.RESULT_OK);
        activity.activity.finish();
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
