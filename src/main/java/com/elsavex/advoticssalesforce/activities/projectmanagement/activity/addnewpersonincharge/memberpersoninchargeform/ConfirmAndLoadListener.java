/*
 * On confirm, this listener closes the bottom sheet, hides the activity's progress indicator and
 * asks the activity to sync its queued requests, passing a callback that shows the sync success
 * dialog; cancel does nothing.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.content.Context;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ConfirmAndLoadListener implements CountdownBottomAlert.BottomAlertListener {
    final MemberPersonInChargeFormActivity activity;
    final Context context;
    ConfirmAndLoadListener(MemberPersonInChargeFormActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onConfirm(View confirmButton, BottomSheetDialog dialog) {
        dialog.dismiss();
        activity.setProgressVisibility(View.GONE);
        // The success dialog is shown from the completion callback, so it appears only when the
        // activity's sync code calls it, not right after confirming.
        activity.syncQueuedRequest(context, () -> activity.showSyncSuccessDialog());
    }

    @Override
    public void onCancel(View cancelButton, BottomSheetDialog dialog) {

    }
}
