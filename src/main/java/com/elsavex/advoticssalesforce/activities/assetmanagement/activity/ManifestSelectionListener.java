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
    public void onConfirm(View view, BottomSheetDialog dialog) {
        // Dismissed before the print question so the sheet is gone whatever askToPrintReceipt then shows.
        dialog.dismiss();
        // From here on, back ends the screen instead of stepping back.
        activity.finishRequested = true;
        activity.selectedAssets = activity.assets;
        // Only the first parent asset is appended; with none the receipt lists the chosen
        // assets alone.
        if (ValidationUtils.isNotEmpty(activity.parentAssets)) {
            activity.selectedAssets.add(activity.parentAssets.get(0));
        }
        activity.askToPrintReceipt();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
