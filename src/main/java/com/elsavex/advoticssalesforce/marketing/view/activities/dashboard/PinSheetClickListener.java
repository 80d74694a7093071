/*
 * Handles the buttons of a countdown bottom alert shown from the dashboard. Confirm opens the PIN
 * password screen and closes the sheet; cancel only closes the sheet.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class PinSheetClickListener implements CountdownBottomAlert.BottomAlertListener {

    final DashboardActivity dashboardActivity;

    PinSheetClickListener(DashboardActivity actValue) {
        this.dashboardActivity = actValue;
    }

    @Override
    public void onConfirm(View button, BottomSheetDialog sheetDialog) {
        Activity activity = this.dashboardActivity;
        // startActivity is called on the dashboard activity itself; the application context only
        // names the target class in the intent.
        activity.startActivity(new Intent(activity.getApplicationContext(), PINPasswordActivity.class));
        sheetDialog.dismiss();
    }

    @Override
    public void onCancel(View button, BottomSheetDialog sheetDialog) {
        sheetDialog.dismiss();
    }
}
