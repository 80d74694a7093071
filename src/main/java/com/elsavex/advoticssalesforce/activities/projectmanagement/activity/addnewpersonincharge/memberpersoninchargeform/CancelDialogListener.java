/*
 * Bottom-alert listener whose confirm action only closes the sheet that raised it; cancel does
 * nothing, and the activity passed to the constructor is not kept.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CancelDialogListener implements CountdownBottomAlert.BottomAlertListener {
    CancelDialogListener(MemberPersonInChargeFormActivity activity) {

    }
    /**
     * Dismissing is the only effect, so confirming changes nothing in the form.
     */
    @Override
    public void onConfirm(View confirmButton, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(View cancelButton, BottomSheetDialog dialog) {

    }
}
