/*
 * Confirm handler for the result bottom alerts: it closes the dialog and finishes the given
 * activity only when finishOnDismiss is true, while cancel does nothing.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement.fragment.inprogress;

import android.app.Activity;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class FinishOnDismissListener implements CountdownBottomAlert.BottomAlertListener {
    final boolean finishOnDismiss;
    final Activity activity;

    FinishOnDismissListener(InProgressFragment fragment, boolean finishOnDismiss, Activity activity) {
        this.finishOnDismiss = finishOnDismiss;
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        // Dismissed first, so the sheet is closed whether or not the activity is then finished.
        dialog.dismiss();
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {

    }
}
