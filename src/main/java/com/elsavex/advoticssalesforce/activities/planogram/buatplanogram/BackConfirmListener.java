package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.a_2;

/**
 * Confirm leaves through exitWithoutConfirmation, so onBackPressed does not ask again; only cancel
 * dismisses the sheet.
 */
class BackConfirmListener implements CountdownBottomAlert.BottomAlertListener {

    final NewPlanogramActivity activity;

    BackConfirmListener(NewPlanogramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, a_2 bottomSheetDialog) {
        this.activity.exitWithoutConfirmation();
    }

    @Override
    public void onCancel(View view, a_2 bottomSheetDialog) {
        bottomSheetDialog.dismiss();
    }
}
