package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import android.location.Location;

import app.util.LocationManager2;
import app.api.SalesApi;

import org.json.JSONObject;

/**
 * Sends the order once a last known location is available. It carries the order data captured when
 * it was created.
 */
class SubmitLocationCallback implements LocationManager2.LastLocationCallback {
    final ReviewSalesOrderActivity activity;
    final JSONObject orderJson, taxJson, discountJson;
    final SalesApi request;
    final String orderNo, customerCode, salesmanCode, visitId;

    SubmitLocationCallback(ReviewSalesOrderActivity activity,
                           SalesApi request,
                           String orderNo,
                           JSONObject orderJson,
                           JSONObject taxJson,
                           JSONObject discountJson,
                           String customerCode,
                           String salesmanCode,
                           String visitId) {
        this.activity = activity;
        this.request = request;
        this.orderNo = orderNo;
        this.orderJson = orderJson;
        this.taxJson = taxJson;
        this.discountJson = discountJson;
        this.customerCode = customerCode;
        this.salesmanCode = salesmanCode;
        this.visitId = visitId;
    }

    @Override
    public void onLocationReceived(Location location) {
        // Stored on the activity before the request, so the activity sees the same location that
        // was submitted.
        activity.lastLocation = location;

        // With no location, latitude and longitude are sent as null rather than as zero.
        Double latitude = null;
        Double longitude = null;
        if (activity.lastLocation != null) {
            latitude = activity.lastLocation.getLatitude();
            longitude = activity.lastLocation.getLongitude();
        }

        // Two salesman codes are sent in separate argument positions: the one from the activity's
        // review and the one given to this callback.
        request.submitSalesOrder(this.orderNo,
                activity.storeCreationId,
                latitude,
                longitude,
                this.orderJson,
                this.taxJson,
                this.discountJson,
                activity.salesOrderReview.salesmanCode,
                this.customerCode,
                activity.submitTime,
                this.salesmanCode,
                this.visitId,
                activity.createSendSuccessListener(),
                activity.getErrorListener2());
    }

    @Override
    public void onLocationUnavailable() {

    }
}
