/*
 * Shows a success bottom alert after a project event update; it is a Runnable, so it can be posted
 * to run later. Confirming copies the event id from the response onto the shared project model and
 * closes EventUpdateProjectStatusActivity with result code 22. Cancelling only dismisses the
 * sheet.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.view.View;

import app.api.response.ProjectEventResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class EventUpdateSuccessDialog implements Runnable {
    final EventUpdateProjectStatusActivity activity;
    final ProjectManagementModel model;
    /**
     * Read only inside the confirm callback, so the id is taken when the user taps, not when the
     * alert is built.
     */
    final ProjectEventResponse eventIdSource;

    EventUpdateSuccessDialog(EventUpdateProjectStatusActivity activity,
                             ProjectManagementModel model,
                             ProjectEventResponse eventIdSource) {
        this.activity = activity;
        this.model = model;
        this.eventIdSource = eventIdSource;
    }

    @Override
    public void run() {
        final CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();

        builder.setIconResId(R.drawable.ic_success);
        builder.setTitle(activity.getResources().getString(R.string.event_success_update_project));
        builder.setDescription(activity.getResources().getString(R.string.sub_text_event_success_update));
        // With cancellation off, the sheet stays open until one of its buttons is tapped.
        builder.setCancelable(false);
        builder.setConfirmText(activity.getResources().getString(R.string.ok));
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {

            @Override
            public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
                model.setProjectEventId(eventIdSource.getProjectEventId());
                // ProjectDetailEventTabActivity forwards result 22 to its own caller, and
                // ProjectManagementActivity reloads its list on it. setResult comes before finish
                // so the code reaches the caller.
                activity.setResult(22);
                activity.finish();
            }

            @Override
            public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
            }

        });
        builder.create(activity).show();
    }

}
