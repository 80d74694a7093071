/*
 * Shows the spin reward in a bottom sheet, with the amount formatted by CurrencyFormatter. Play
 * again refreshes the activity's spin state and closes the sheet; back closes the sheet and
 * replaces the activity with the points screen. Showing the sheet also clears the activity's
 * spinning flag so another spin can start.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.luckySpin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SpinResultDialog {

    void showResultDialog(PlaySpinnerActivity activity, Long totalReward) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        final View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_dialog_lucky_spin_success, null);

        TextView messageDialog = bottomSheetView.findViewById(R.id.tvMessage);
        TextView playAgainBtn = bottomSheetView.findViewById(R.id.btnPlayAgain);
        TextView backBtn = bottomSheetView.findViewById(R.id.btnBack);
        // totalReward comes from rollSpinResult, which returns 0 rather than null when there is no
        // result.
        messageDialog.setText("Anda mendapatkan " + CurrencyFormatter.getInstance().formatGermanNumber(totalReward) + " poin");

        // applySpinCost has already written the decremented token as plain digits, so
        // refreshSpinState parses it and enables the button only if tokens remain.
        playAgainBtn.setOnClickListener(v -> {
            activity.refreshSpinState();
            bottomSheetDialog.dismiss();
        });

        // Dismisses the sheet, then replaces this screen with the points screen.
        backBtn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            activity.startActivity(new Intent(activity, RevampPointsActivity.class));
            activity.finish();
        });
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        activity.setSpinning(false);
    }
}
