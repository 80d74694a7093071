/*
 * Confirms the removal of one person in charge. On yes it removes the holder's row from its
 * adapter and rebinds the rows from that position on; on no it only closes the dialog.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class PersonInChargeDeleteListener implements CountdownBottomAlert.BottomAlertListener {
    final RecyclerAdapter.BindingViewHolder holder;

    PersonInChargeDeleteListener(EventChangePicController parent, RecyclerAdapter.BindingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm(View v, BottomSheetDialog bsd) {
        // The position is read at confirm time, not when the alert was built, so earlier removals
        // can't point it at the wrong row.
        int parentId = holder.getAdapterPosition();
        int parentRefreshId = holder.getAdapter().getItemCount();
        holder.getAdapter().removeAt(parentId);
        // Later rows are rebound so their shown number, position plus one, is renumbered; for
        // example, removing row 1 of 3 turns the old rows 2 and 3 into 1 and 2.
        holder.getAdapter().notifyItemRangeChanged(parentId, parentRefreshId);
        bsd.dismiss();
    }

    @Override
    public void onCancel(View v, BottomSheetDialog bsd) {
        bsd.dismiss();
    }
}
