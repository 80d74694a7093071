package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ManifestMenuListener implements CountdownBottomAlert.BottomAlertListener {
    final CreateNewEventManifestActivity activity;

    ManifestMenuListener(CreateNewEventManifestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        // Printing needs both a stored Bluetooth name and an enabled Bluetooth adapter; either one
        // missing shows the not-connected message instead.
        if (AppPreferences.getInstance().getBluetoothName() == null || !activity.bluetoothAdapter.isEnabled()) {
            activity.showPrinterNotConnected();
        } else {
            activity.startPrinting();
        }
        // Dismissed on both branches so the sheet never stays open behind the message or the
        // print.
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        // The quantity sheet is opened before settings, so it waits behind the settings screen
        // for the return.
        activity.showQuantitySheet();
        Intent i = new Intent(activity, SettingPageActivity.class);
        activity.startActivity(i);
        dialog.dismiss();
    }
}
