/*
 * Handles a bottom alert in which confirm dismisses the sheet and the cancel callback takes no
 * action.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SheetDismissListener implements CountdownBottomAlert.BottomAlertListener {

    SheetDismissListener(DashboardActivity actValue) {
    }

    @Override
    public void onConfirm(View button, BottomSheetDialog sheetDialog) {
        sheetDialog.dismiss();
    }

    @Override
    public void onCancel(View button, BottomSheetDialog sheetDialog) {
    }
}
