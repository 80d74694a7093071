/*
 * Both buttons on the device-search progress sheet only dismiss the sheet; nothing else is called,
 * either on the controller or on Bluetooth discovery.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.view.View;

import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissOnClickListener implements ProgressBottomSheet.ProgressActionListener {

    DismissOnClickListener(final BluetoothSettingController bluetoothSettingController) {
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

}
