package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.location.Location;

import app.util.DialogHelper;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits the sales order once a last-known location is reported. Remarks and the mobile reference
 * are fixed at construction.
 */
class LocationSendCallback implements LocationManager2.LastLocationCallback {
	final MerchandisePresenter controller;
	final String remarks;
	final String mobileRef;

	LocationSendCallback(MerchandisePresenter owner, String remarks, String mobileRef) {
		this.controller = owner;
		this.remarks = remarks;
		this.mobileRef = mobileRef;
	}

	@Override
	public void onLocationReceived(Location location) {
		// These stay null without a location, so the order is still submitted, just without
		// coordinates.
		Double lat = null;
		Double lng = null;

		if (location != null) {
			lat = location.getLatitude();
			lng = location.getLongitude();
		}

		try {
			controller.orderApi.submitSalesOrder(
					String.valueOf(controller.salesOrder.getClientId()),
					controller.storeCreationId,
					lat, lng,
					controller.salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
					controller.salesOrder.totalDiscountListToJsonObjectServerWithGson(),
					controller.salesOrder.taxListToJsonObjectServerWithGson(),
					controller.salesOrder.getMode(),
					remarks,
					controller.transactionTime,
					controller.salesOrder.getMobTempId(),
					mobileRef,
					new VolleyResponseCallback<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							controller.activity.runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(controller.activity.getString(R.string.text_success_sending_data), controller.activity, R.drawable.asset2_03_ic_checked_document, controller.createFinishAction(), controller.createFinishAction()));
						}
					}, error -> controller.showError(error));
		} catch (JSONException e) {
			// If the item, discount or tax lists fail to serialize, only the stack trace is
			// printed and no request is sent.
			e.printStackTrace();
		}
	}

	/**
	 * With no location available, nothing is submitted.
	 */
	@Override
	public void onLocationUnavailable() {

	}
}
