/*
 * Sends a visit-less merchandise order once the last known location is available, reading the
 * order, store creation id, mode, temp id and transaction time from the presenter's fields. A
 * missing location still sends the order, with null coordinates. Success shows an info dialog
 * whose actions close the screen, and failure goes to the presenter's showError.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.location.Location;

import app.util.DialogHelper;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SendOrderLocationCallback implements LocationManager2.LastLocationCallback {

    final String requestId;
    /**
     * Passed unchanged into the request; the presenter supplies null.
     */
    final String reason;
    final MerchandisePresenter presenter;

    SendOrderLocationCallback(MerchandisePresenter presenter, String requestId, String reason) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.reason = reason;
    }

    @Override
    public void onLocationReceived(Location location) {
        try {
            Double latitude = null;
            Double longitude = null;

            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }

            // The coordinates, request id and reason travel with the JSON built from salesOrder's
            // items, discounts and taxes.
            presenter.visitOrderApi.postCreateVisitLessSalesOrder(String.valueOf(presenter.salesOrder.getClientId()), presenter.storeCreationId, latitude, longitude,
                    presenter.salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                    presenter.salesOrder.totalDiscountListToJsonObjectServerWithGson(), presenter.salesOrder.taxListToJsonObjectServerWithGson(),
                    presenter.salesOrder.getMode(), requestId, presenter.transactionTime, presenter.salesOrder.getMobTempId(),
                    reason, new VolleyResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Switched to the UI thread because the dialog touches views; both the
                            // confirm and the dismiss callback finish the activity.
                            presenter.activity.runOnUiThread(() ->
                                    DialogHelper.getInstance().showInfoWithDismissCallback(presenter.activity.getString(R.string.text_success_sending_data),
                                            presenter.activity, R.drawable.asset2_03_ic_checked_document,
                                            presenter.createFinishAction(), presenter.createFinishAction()));
                        }
                    }, error -> {
                        presenter.showError(error);
                    });

        } catch (
                JSONException e) {
            // A JSONException while building the payload is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationUnavailable() {

    }
}
