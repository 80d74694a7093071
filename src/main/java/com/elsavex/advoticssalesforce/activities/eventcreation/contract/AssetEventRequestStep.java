/*
 * Stepper context that can refresh and supplies the Volley success and error listeners for JSON
 * object responses.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import com.android.volley.Response;

import org.json.JSONObject;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

public interface AssetEventRequestStep extends StepperContext {

    void refresh();

    Response.Listener<JSONObject> getResponseListener();

    Response.ErrorListener getErrorListener();

}
