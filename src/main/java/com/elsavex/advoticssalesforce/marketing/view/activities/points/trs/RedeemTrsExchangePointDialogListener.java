/*
 * Handles the two buttons of a countdown bottom alert for the given points-exchange activity.
 * Confirm starts the PIN password screen from that activity and then dismisses the sheet. Cancel
 * only dismisses it. The activity reference is held for the listener's whole lifetime.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class RedeemTrsExchangePointDialogListener implements CountdownBottomAlert.BottomAlertListener {

    final RedeemTrsExchangePointActivity activity;

    RedeemTrsExchangePointDialogListener(RedeemTrsExchangePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog dialog) {
        activity.startActivity(new Intent(activity.getApplicationContext(), PINPasswordActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog dialog) {
        dialog.dismiss();
    }

}
