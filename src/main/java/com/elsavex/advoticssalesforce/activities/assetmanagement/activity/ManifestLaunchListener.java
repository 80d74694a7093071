/*
 * Click handler on the asset screen that opens CreateNewEventManifestActivity for the selected
 * event type and waits for its result.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Intent;
import android.view.View;

class ManifestLaunchListener implements View.OnClickListener {
    final CreateNewEventAssetActivity activity;

    ManifestLaunchListener(CreateNewEventAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreateNewEventManifestActivity.class);
        // selectedEventType must be set before any click, because all four extras are read from
        // it.
        intent.putExtra("formId", activity.selectedEventType.getFormId());
        intent.putExtra("eventTypeSeq", activity.selectedEventType.getEventTypeSeq());
        intent.putExtra("postAction", activity.selectedEventType.getPostAction());
        intent.putExtra("eventTypeName", activity.selectedEventType.getEventTypeName());
        // The result of this launch comes back to the asset activity's onActivityResult with
        // request code 1197.
        activity.startActivityForResult(intent, 1197);
    }
}
