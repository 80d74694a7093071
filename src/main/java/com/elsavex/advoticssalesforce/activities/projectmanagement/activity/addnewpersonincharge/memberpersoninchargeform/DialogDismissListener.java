/*
 * Bottom-alert listener that dismisses the sheet on confirm and ignores cancel, leaving the rest
 * of the screen unchanged.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogDismissListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * The activity argument is accepted but not stored, so the listener holds no reference to it.
     */
    DialogDismissListener(MemberPersonInChargeFormActivity activity) {}
    @Override
    public void onConfirm(View confirmButton, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(View cancelButton, BottomSheetDialog dialog) {

    }
}
