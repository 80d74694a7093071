/*
 * Handles the PIN-created bottom alert: confirming finishes the Android activity wrapped by the
 * given PinSetupActivity and then closes the sheet, while cancelling only closes the sheet.
 */
package app.pin.screens;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class PinSuccessDialogListener implements CountdownBottomAlert.BottomAlertListener {

    final PinSetupActivity activity;

    PinSuccessDialogListener(PinSetupActivity pinSetupActivity) {
        activity = pinSetupActivity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog bottomSheet) {
        activity.activity.finish();
        bottomSheet.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheet) {
        bottomSheet.dismiss();
    }
}
