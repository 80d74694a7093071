/*
 * Handles the bottom alert asking the user to sync before registering. Confirming dismisses it,
 * swaps to the content layout, and starts the activity's queued-request sync. When the sync
 * completes, it re-reads the stored user id into the activity and shows the sync-success alert, so
 * the next submit sends that id.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import android.content.Context;
import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SyncPromptListener implements CountdownBottomAlert.BottomAlertListener {
    final NonMemberPersonInChargeFormActivity activity;
    /**
     * Receives the same activity instance, passed in as a plain Context by showSyncRequiredDialog.
     */
    final Context context;

    SyncPromptListener(NonMemberPersonInChargeFormActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {

    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        activity.setProgressVisibility(View.GONE);
        activity.syncQueuedRequest(context, () -> {
            // Writes to the activity's package-visible field; without this, the submit handler
            // would still see the old null or zero id and prompt again.
            activity.userId = AppPreferences.getInstance().getUserId();
            activity.showSyncSuccessDialog();
        });
    }

}
