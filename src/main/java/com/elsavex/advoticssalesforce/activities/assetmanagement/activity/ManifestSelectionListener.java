package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.view.View;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ManifestSelectionListener implements CountdownBottomAlert.BottomAlertListener {
    final CreateNewEventManifestActivity activity;

    ManifestSelectionListener(CreateNewEventManifestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(View view, BottomSheetDialog dialog) {
        // Dismissed before submitting so the sheet is gone whatever submitEvent then shows.
        dialog.dismiss();
        // Set before submitEvent runs so that call sees the user's confirmation.
        activity.confirmed = true;
        activity.items = activity.baseItems;
        // Only the first candidate is appended; with no candidates the event is submitted with the
        // base items alone.
        if (ValidationUtils.isNotEmpty(activity.candidates)) {
            activity.items.add(activity.candidates.get(0));
        }
        activity.submitEvent();
    }

    @Override
    public void onNegativeClick(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
