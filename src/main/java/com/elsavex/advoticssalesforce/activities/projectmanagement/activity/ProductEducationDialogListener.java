/*
 * Handles the two buttons of ProductEducationDetail's error alert. Confirm repeats the detail
 * request for the same event id with new listeners, so a second failure shows a new alert. Cancel
 * closes the alert and finishes the activity.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ProductEducationDialogListener implements CountdownBottomAlert.BottomAlertListener {
    final ProductEducationDetail detail;

    ProductEducationDialogListener(ProductEducationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        AppConfig.getInstance().createDialogHandler(detail).getProjectEventDetail(detail.projectEventId, "MOB", detail.createDetailListener(), detail.createErrorListener());
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        detail.finish();
    }
}
