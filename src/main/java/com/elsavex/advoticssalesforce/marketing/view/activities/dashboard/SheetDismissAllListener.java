/*
 * Handles a bottom alert whose confirm and cancel buttons both just dismiss the sheet. It keeps no
 * reference to the dashboard activity passed to its constructor.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SheetDismissAllListener implements CountdownBottomAlert.BottomAlertListener {

    SheetDismissAllListener(final DashboardActivity act) {
    }

    @Override
    public void onConfirm(View button, BottomSheetDialog sheetDialog) {
        sheetDialog.dismiss();
    }

    @Override
    public void onCancel(View button, BottomSheetDialog sheetDialog) {
        sheetDialog.dismiss();
    }
}
