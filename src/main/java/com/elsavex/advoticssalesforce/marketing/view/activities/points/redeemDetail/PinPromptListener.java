/*
 * Bottom-sheet listener for the PIN prompt that RedeemDetailsActivity.onReset shows. Confirming
 * opens PINPasswordActivity from the held activity and closes the sheet; cancelling only closes
 * it.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemDetail;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class PinPromptListener implements CountdownBottomAlert.BottomAlertListener {
        final RedeemDetailsActivity activity;

        PinPromptListener(RedeemDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm(View view, BottomSheetDialog dialog) {
            // The intent is built with the application context but started through the activity,
            // so it runs as a normal activity launch.
            activity.startActivity(new Intent(activity.getApplicationContext(),
                PINPasswordActivity.class));
            dialog.dismiss();
        }

        @Override
        public void onCancel(View view, BottomSheetDialog dialog) {
            dialog.dismiss();
        }
    }
