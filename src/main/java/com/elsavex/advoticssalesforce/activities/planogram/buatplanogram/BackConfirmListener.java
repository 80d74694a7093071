/*
 * Handles the leave-screen confirmation sheet: confirming exits through the activity's unconfirmed
 * back path, and cancelling only closes the sheet and stays on the screen.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class BackConfirmListener implements CountdownBottomAlert.BottomAlertListener {

    final NewPlanogramActivity activity;

    BackConfirmListener(NewPlanogramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
        // exitWithoutConfirmation goes around the overridden onBackPressed, so confirming does not
        // open this same sheet again.
        this.activity.exitWithoutConfirmation();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
    }
}
