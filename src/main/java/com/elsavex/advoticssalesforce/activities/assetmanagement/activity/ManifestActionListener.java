package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ManifestActionListener implements CountdownBottomAlert.BottomAlertListener {
    final CreateNewEventManifestActivity activity;

    ManifestActionListener(CreateNewEventManifestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(View view, BottomSheetDialog dialog) {
        // Positive disconnects the printer first; negative dismisses and then clears the form
        // instead.
        activity.disconnectPrinter();
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        activity.resetForm();
    }
}
