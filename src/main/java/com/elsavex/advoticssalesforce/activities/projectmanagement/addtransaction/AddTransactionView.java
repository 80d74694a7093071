/*
 * Callbacks the presenter makes into the activity: building the stepper, supplying Volley
 * listeners for the project event request, where m is the expected upload count, and ticking
 * upload progress.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public interface AddTransactionView extends StepperContext {
    void setupStepper();

    Response.Listener<JSONObject> createResponseListener(final List<ImageItem> documentations);
    Response.ErrorListener createErrorListener(final int m, final Runnable tryAgainAction);

    void onUploadProgress();
}
