/*
 * Handles the delete-data confirmation alert: confirming starts the queue flush through the
 * controller, and cancelling only closes the alert.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DeleteDataConfirmListener implements CountdownBottomAlert.BottomAlertListener {

    final BluetoothSettingController owner;

    DeleteDataConfirmListener(final BluetoothSettingController owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(final View v, final BottomSheetDialog dialog) {
        // The alert closes right after the flush is requested. The outcome is shown by
        // deleteData's callbacks as a new alert or a toast.
        owner.deleteData();
        dialog.dismiss();
    }

    @Override
    public void onCancel(final View v, final BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
