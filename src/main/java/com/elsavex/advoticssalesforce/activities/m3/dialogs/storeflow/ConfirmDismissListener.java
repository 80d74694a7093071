/*
 * Countdown-alert listener: on confirm it closes the alert sheet and then dismisses the submit
 * presenter's view, and on cancel it does nothing.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ConfirmDismissListener implements CountdownBottomAlert.BottomAlertListener {

    final StoreSubmitPresenter presenter;

    ConfirmDismissListener(StoreSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        presenter.view.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) { }
}
