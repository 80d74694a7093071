/*
 * Handles the two buttons of the trip completion confirmation sheet. Both buttons dismiss the
 * sheet. Confirm sends the activity's trip number and latest coordinates to its view model only
 * when both coordinates are non-zero; otherwise it shows a short toast asking the user to wait for
 * a location.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition;

import android.view.View;
import android.widget.Toast;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CompleteTripConfirmListener implements CountdownBottomAlert.BottomAlertListener {
    /**
     * Coordinates are read at confirm time, so the values sent are whatever the activity's
     * location callback last stored.
     */
    final TripCompletitionActivity activity;

    CompleteTripConfirmListener(TripCompletitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();

        // a coordinate of 0.0 means no location fix has arrived yet
        if (activity.latitude != 0.0 && activity.longitude != 0.0) {
            activity.viewModel.completeTripAtLocation(activity.tripNo, activity.latitude, activity.longitude);
        } else {
            Toast.makeText(activity, "Masih mencoba mendapatkan lokasi anda", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
    }
}
