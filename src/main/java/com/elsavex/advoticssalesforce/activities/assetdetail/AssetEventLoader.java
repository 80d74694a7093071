/*
 * Fetches one event's detail through AppConfig's dialog handler, passing the page and page size
 * given at construction. On a 200 response it shows an EventDetailBottomSheet filled with the
 * event type, visitor name and event time. Each loader carries fixed request values, and
 * AssetEventListPresenter makes a new one for every showEventDetail call. The error text is parsed
 * into an ErrorResponse when it is JSON.
 */
package com.elsavex.advoticssalesforce.activities.assetdetail;

import app.api.response.AssetEventDetailResponse;
import app.api.response.ErrorResponse;

import com.elsavex.advoticssalesforce.activities.assetforms.EventAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.EventDetailBottomSheet;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventLoader {
    private AssetDetailsActivity activity;
    private Integer page;
    private Integer pageSize;

    private EventDetailBottomSheet detailSheet;

    public AssetEventLoader(EventAssetFragment eventAssetFragment, Integer pageNumber, Integer pagesSize) {
        // The getActivity() result is cast to AssetDetailsActivity; a non-null host of any other type
        // throws ClassCastException here.
        this.activity = (AssetDetailsActivity) eventAssetFragment.getActivity();
        // These two values are passed unchanged as the request's first two arguments.
        this.page = pageNumber;
        this.pageSize = pagesSize;
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AssetEventDetailResponse eventDetailResponse = new AssetEventDetailResponse(response);

                // activity is null when the fragment had no host at construction; the response is
                // then dropped.
                if (activity != null) {
                    if (eventDetailResponse.getStatusCode() == 200) {
                        detailSheet = new EventDetailBottomSheet();
                        detailSheet.setEventType(eventDetailResponse.getEventType());
                        detailSheet.setCreatedBy(eventDetailResponse.getVisitorName());
                        detailSheet.setEventDate(eventDetailResponse.getEventTime());
                        // Shown through the activity's support fragment manager, so it does not
                        // depend on the fragment being attached.
                        detailSheet.show(activity.getSupportFragmentManager(), "TAG");
                    }
                }
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Remains null when the error has no message or the message is not JSON, and
                // ErrorResponse is then built from null.
                JSONObject errorObject = null;
                try {
                    if (volleyError.getLocalizedMessage() != null) {
                        errorObject = new JSONObject(volleyError.getLocalizedMessage());
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

                final ErrorResponse errorResponse = new ErrorResponse(errorObject);
                errorResponse.getErrorMessage();
            }
        };
    }

    /**
     * Sends one request using the stored values.
     */
    public void fetchEvents() {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.createDialogHandler(activity).getAssetEventDetail(page, pageSize, createResponseListener(), createErrorListener() );
    }
}
