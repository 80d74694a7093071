/*
 * Opens the cargo note detail screen for a single cargo. onClick briefly disables the tapped view,
 * then starts CargoNoteDetailActivity with the cargo under "argCargo" and "isVisitless" set to
 * true.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote;

import android.content.Intent;
import android.view.View;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail.CargoNoteDetailActivity;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

class CargoNoteDetailClickListener implements View.OnClickListener {
    final Cargo cargo;
    final ListCargoNoteActivity activity;

    CargoNoteDetailClickListener(ListCargoNoteActivity activity, Cargo cargo) {
        this.activity = activity;
        this.cargo = cargo;
    }

    @Override
    public void onClick(View v) {
        ButtonStyles.disableForOneSecond(v);

        // The intent is built with the application context but started through the activity, so
        // the detail screen opens in the activity's task.
        Intent intent = new Intent(activity.getApplicationContext(), CargoNoteDetailActivity.class);
        intent.putExtra("argCargo", cargo);
        intent.putExtra("isVisitless", true);
        activity.startActivity(intent);
    }
}
