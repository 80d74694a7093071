/*
 * Bottom-alert listener that, on confirm, closes the dialog and, if finishOnConfirm is set, also
 * finishes the given activity; cancelling does nothing.
 */
package com.elsavex.advoticssalesforce.activities.planogram.history;

import android.app.Activity;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissFinishListener implements CountdownBottomAlert.BottomAlertListener {
    final boolean finishOnConfirm;
    final Activity activity;

    DismissFinishListener(PlanogramHistoryFragment planogramHistoryFragment, boolean finishOnConfirm, Activity activity) {
        this.finishOnConfirm = finishOnConfirm;
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        // The dialog is dismissed before the activity may be finished, so it is closed in both
        // cases.
        dialog.dismiss();
        if(finishOnConfirm){
            activity.finish();
        }
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {

    }
}
