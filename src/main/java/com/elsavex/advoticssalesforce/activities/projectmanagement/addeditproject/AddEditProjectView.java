/*
 * Callbacks the presenter calls on its view: building the stepper, counting each handled image,
 * and creating the Volley listeners for save requests, where the error listener's handler is the
 * retry action.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.android.volley.Response;

import org.json.JSONObject;

public interface AddEditProjectView extends StepperContext {
    Response.ErrorListener createErrorListener(int imageCount, Runnable handler);

    void setupStepper();

    void onStepSaved();

    Response.Listener<JSONObject> createSuccessListener();
}
