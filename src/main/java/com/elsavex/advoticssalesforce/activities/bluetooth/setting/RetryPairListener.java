/*
 * Handles the connection-failed prompt. It remembers the list row whose pairing failed and, on
 * confirm, asks the controller's Bluetooth list dialog to pair that row again.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class RetryPairListener implements CountdownBottomAlert.BottomAlertListener {

    final BluetoothSettingController controller;
    final Integer pairIndex;

    RetryPairListener(final BluetoothSettingController controller, final Integer pairIndex) {
        this.controller = controller;
        this.pairIndex = pairIndex;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        // Uses whichever list dialog the controller holds at this moment, so pairIndex must still
        // be a valid row in that dialog's device list.
        controller.bluetoothListDialog.pairDevice(pairIndex);
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

}
