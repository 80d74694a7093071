/*
 * Handles the two buttons of a countdown bottom alert shown from EventActivityDetail: confirm
 * prints when a printer is reachable, and cancel sends the user to the settings screen.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class EventDetailMenuListener implements CountdownBottomAlert.BottomAlertListener {
    final EventActivityDetail detail;

    EventDetailMenuListener(EventActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        // A saved Bluetooth device name and an enabled adapter are both required; lacking either,
        // the user gets the not-connected message rather than a print attempt.
        if (AppPreferences.getInstance().getBluetoothName() == null || !detail.bluetoothAdapter.isEnabled()) {
            detail.showPrinterNotConnected();
        } else {
            detail.startPrinting();
        }
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        // Print options are shown before settings opens, so they are waiting when the user
        // returns.
        detail.showPrintOptions();
        Intent i = new Intent(detail, SettingPageActivity.class);
        detail.startActivity(i);
        dialog.dismiss();
    }
}
