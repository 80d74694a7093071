/*
 * Answers a countdown bottom alert on the manifest screen: confirming leads on to the quantity
 * sheet, while cancelling ends the screen through finishWithPrintResult.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ManifestActionListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * The activity whose methods both buttons call, held for as long as this listener lives.
     */
    final CreateNewEventManifestActivity activity;

    ManifestActionListener(CreateNewEventManifestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        // Positive opens the quantity sheet first; negative dismisses and then closes the screen
        // instead.
        activity.showQuantitySheet();
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        activity.finishWithPrintResult();
    }
}
