/*
 * Handles a countdown bottom sheet for PaymentConfirmActivity2. Cancel shows the host's print
 * prompt again and opens the settings page. Confirm prints the receipt when a Bluetooth printer
 * name is saved and the adapter is enabled, and shows a printer error otherwise. Both buttons then
 * dismiss the sheet.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SettingsSheetActionListener implements CountdownBottomAlert.BottomAlertListener {

    final PaymentConfirmActivity2 host;

    SettingsSheetActionListener(PaymentConfirmActivity2 host) {
        this.host = host;
    }

    @Override
    public void onCancel(View onCancelButton, BottomSheetDialog dialog) {
        // The print prompt is shown on the host before the settings page is started on top of it.
        host.showPrintPrompt();
        host.activity.startActivity(new Intent(host.activity, SettingPageActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onConfirm(View onConfirmButton, BottomSheetDialog dialog) {
        if (AppPreferences.getInstance().getBluetoothName() != null && host.bluetoothAdapter.isEnabled()) {
            host.printReceipt();
        } else {
            host.showPrinterError();
        }

        dialog.dismiss();
    }

}
