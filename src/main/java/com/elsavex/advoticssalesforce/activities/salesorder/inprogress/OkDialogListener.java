/*
 * Handles the buttons of the success alert shown after a no-call submission: confirming makes the
 * fragment recompute its no-call button visibility and then closes the sheet, while cancelling
 * leaves the sheet and button untouched.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.inprogress;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class OkDialogListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * The fragment whose no-call button is updated when the alert is confirmed.
     */
    final SalesOrderInProgressFragment fragment;

    OkDialogListener(final SalesOrderInProgressFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog bottomSheetDialog) {
        fragment.updateNoCallButton();
        bottomSheetDialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog bottomSheetDialog) {

    }
}
