/*
 * Bottom-sheet listener for the PIN prompt that RedeemVoucherActivity.onReset shows when a PIN is
 * required but not yet created. Confirming opens PINPasswordActivity and closes the sheet;
 * cancelling just closes it, leaving the user on the voucher screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class VoucherPinPromptListener implements CountdownBottomAlert.BottomAlertListener {
        final RedeemVoucherActivity activity;
    VoucherPinPromptListener(RedeemVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                PINPasswordActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
