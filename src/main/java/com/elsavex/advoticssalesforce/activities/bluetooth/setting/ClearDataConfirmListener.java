/*
 * Handles the alert shown after data is deleted: confirming logs out and restarts at the login
 * screen, and cancelling only closes the alert.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ClearDataConfirmListener implements CountdownBottomAlert.BottomAlertListener {

    final BluetoothSettingController owner;

    ClearDataConfirmListener(final BluetoothSettingController owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        // Logout starts the login activity and finishes the host before this dialog is dismissed.
        owner.logoutAndRestart();
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
