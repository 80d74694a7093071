/*
 * Handles the result sheet shown after a planogram upload. Confirming closes the sheet and
 * finishes the activity only when the flag is false; cancelling does nothing.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class FinishOnConfirmListener implements CountdownBottomAlert.BottomAlertListener {

    final NewPlanogramActivity activity;
    final boolean finishOnConfirm;

    FinishOnConfirmListener(NewPlanogramActivity activity, boolean finishOnConfirm) {
        this.activity = activity;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
        // showResultDialog passes true only for status 1000. That sheet just closes and the form
        // stays open, while the other statuses finish the screen.
        bottomSheetDialog.dismiss();
        if(!finishOnConfirm)
            this.activity.finish();
        }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {

    }
}
