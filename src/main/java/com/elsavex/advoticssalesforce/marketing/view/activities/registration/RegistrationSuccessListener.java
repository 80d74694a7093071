/*
 * Volley success callback for the S3 uploads of a registration. Each response increments the
 * activity's completedUploads counter. The first response seen while uploadAborted is false sets
 * that flag and shows the success dialog; later responses only count. Either dismiss path of the
 * dialog finishes the activity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;

class RegistrationSuccessListener implements Response.Listener<PutObjectResult> {

    final RegistrationActivity activity;

    RegistrationSuccessListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    private Runnable createFinishAction() {
        return () -> {
            activity.finish();
        };
    }

    @Override
    public void onResponse(PutObjectResult response) {
        ++activity.completedUploads;
        // uploadAborted works as a show-once guard here: after the first success, further
        // responses never reopen the dialog.
        if (!activity.uploadAborted) {
            activity.uploadAborted = true;

            //success
            activity.showLoading(false);

            // The same finish action is passed for both callbacks, so closing the dialog either
            // way ends RegistrationActivity.
            DialogHelper.getInstance().showInfoWithDismissCallback(
                    activity.getString(R.string.dialog_registration_success),
                    activity,
                    R.drawable.ic_check_primary_24dp,
                    createFinishAction(),
                    createFinishAction());
        }
    }
}
