/*
 * Both the confirm and cancel actions of the connecting progress sheet just dismiss it, and
 * nothing is reported back to the controller.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.view.View;

import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CancelDismissListener implements ProgressBottomSheet.ProgressActionListener {

    CancelDismissListener(BluetoothSettingController bluetoothSettingController) {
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
