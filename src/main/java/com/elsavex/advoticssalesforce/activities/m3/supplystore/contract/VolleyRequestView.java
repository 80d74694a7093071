package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;

import org.json.JSONObject;

/**
 * Supplies the response and error listeners for requests that return a JSONObject.
 */
public interface VolleyRequestView extends LoadingController {

    com.android.volley.Response.Listener<JSONObject> createResponseListener();

    com.android.volley.Response.ErrorListener createErrorListener(Runnable r);
}
