/*
 * Handles the new-order confirmation sheet. Confirming calls the fragment's forceLogout, then its
 * clearOrderCache, then closes the sheet; cancelling only closes it.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class NewOrderDialogListener implements CountdownBottomAlert.BottomAlertListener {

    final SalesOrderListFragment2 fragment;

    NewOrderDialogListener(SalesOrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        // forceLogout runs before the clear-session request is sent, and the sheet stays open
        // until both calls return.
        this.fragment.forceLogout();
        this.fragment.clearOrderCache();
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
