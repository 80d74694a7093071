package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import org.json.JSONObject;

/**
 * Supplies the response and error listeners for requests that return a JSONObject, and turns
 * the form on or off while one runs.
 */
public interface VolleyRequestView {

    void setEnabled(boolean enabled);

    com.android.volley.Response.Listener<JSONObject> createResponseListener();

    com.android.volley.Response.ErrorListener createErrorListener(Runnable r);
}
