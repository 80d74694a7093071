/*
 * Volley success callback that shows the "data sent" dialog on the UI thread and finishes through
 * the presenter, whichever way the dialog is closed.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;

import org.json.JSONObject;

class SendDataSuccessListener extends VolleyResponseCallback<JSONObject> {
	final MerchandisePresenter controller;

	SendDataSuccessListener(MerchandisePresenter owner) {
		controller = owner;
	}

	@Override
	public void onResponse(JSONObject response) {
		// A new finish action is created for each outcome. Both come from the same presenter
		// factory, so closing or confirming leads to the same result.
		controller.activity.runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(controller.activity.getString(R.string.text_success_sending_data), controller.activity, R.drawable.asset2_03_ic_checked_document, controller.createFinishAction(), controller.createFinishAction()));
	}
}
