/*
 * Handles the buttons of the bottom alert that reports a failed submission. Confirming only
 * dismisses the alert, so the form stays open with its entered values for another attempt.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ErrorDialogListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * The activity argument is accepted but never stored, because no button here acts on the
     * activity.
     */
    ErrorDialogListener(NonMemberPersonInChargeFormActivity nonMemberPersonInChargeFormActivity) {
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {

    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

}
