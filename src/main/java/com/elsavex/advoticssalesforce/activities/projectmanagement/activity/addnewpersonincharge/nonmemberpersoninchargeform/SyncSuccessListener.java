/*
 * Handles the bottom alert confirming that a sync finished. Confirming only dismisses it and
 * leaves the form open for the user to submit again.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SyncSuccessListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * The activity argument is accepted but not stored; nothing here needs the activity.
     */
    SyncSuccessListener(NonMemberPersonInChargeFormActivity nonMemberPersonInChargeFormActivity) {
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {

    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

}
