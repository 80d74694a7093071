/*
 * Handles the two buttons of a countdown bottom sheet for PaymentConfirmActivity2. Cancel finishes
 * the host with its result. Confirm prints the receipt when a Bluetooth printer name is saved and
 * the adapter is enabled, and shows a printer error otherwise. Either button then dismisses the
 * sheet.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class PrimarySheetActionListener implements CountdownBottomAlert.BottomAlertListener {

    final PaymentConfirmActivity2 host;

    PrimarySheetActionListener(PaymentConfirmActivity2 host) {
        this.host = host;
    }

    @Override
    public void onCancel(View onCancelButton, BottomSheetDialog dialog) {
        host.finishWithResult();
        dialog.dismiss();
    }

    @Override
    public void onConfirm(View onConfirmButton, BottomSheetDialog dialog) {
        // Because of the short-circuit, the adapter is queried only when a printer name is saved.
        if (AppPreferences.getInstance().getBluetoothName() != null && host.bluetoothAdapter.isEnabled()) {
            host.printReceipt();
        } else {
            host.showPrinterError();
        }

        dialog.dismiss();
    }

}
