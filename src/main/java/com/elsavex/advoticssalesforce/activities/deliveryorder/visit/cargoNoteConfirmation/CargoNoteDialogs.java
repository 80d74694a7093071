/*
 * Builds the two bottom-sheet alerts used by the confirmation screen. The success alert ends the
 * screen with a result, and the quantity-mismatch alert leads to the receive screen through the
 * activity's openReceiveScreen.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CargoNoteDialogs {

    private CargoNoteConfirmationActivity activity;

    CargoNoteDialogs(CargoNoteConfirmationActivity activity) {
        this.activity = activity;
    }

    /**
     * Shown after a successful submit. Confirming returns RESULT_OK with a true "success" extra
     * and closes the screen, while cancelling only dismisses the sheet.
     */
    void showSuccessDialog() {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(R.drawable.ic_cargo_note_confirmation_success);
        builder.setTitle("Pengiriman Barang Selesai");
        builder.setDescription("Barang yang anda kirim sudah diterima oleh toko");
        builder.setConfirmText(activity.getString(R.string.ok));
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog d) {
                Intent intent = new Intent();
                intent.putExtra("success", true);
                // The result is set before finish so that the calling screen receives it.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                d.dismiss();
            }

            @Override
            public void onCancel(View v, BottomSheetDialog d) {
                d.dismiss();
            }
        });
        builder.create(activity).show();
    }

    void showQuantityMismatchDialog() {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(R.drawable.ic_cargo_note_receive);
        builder.setTitle("Jumlah barang berbeda dengan order");
        builder.setDescription("Silahkan masukkan jumlah barang yang anda terima pada pengiriman ini");
        builder.setConfirmText(activity.getString(R.string.ok));
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog d) {
                // The sheet is dismissed before the receive screen is started, so the sheet is
                // gone when the user returns.
                d.dismiss();
                activity.openReceiveScreen();
            }

            @Override
            public void onCancel(View v, BottomSheetDialog d) {
                d.dismiss();
            }
        });
        // Being cancelable lets the user close the warning without opening the receive screen.
        builder.setCancelable(true);
        builder.create(activity).show();
    }
}
