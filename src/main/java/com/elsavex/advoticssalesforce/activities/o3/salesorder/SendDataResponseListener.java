/*
 * Volley success callback that posts a "data sent" info dialog to the UI thread. Both dialog
 * callbacks run the presenter's finish action.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;

import org.json.JSONObject;

class SendDataResponseListener extends VolleyResponseCallback<JSONObject> {
	final MerchandisePresenter controller;

	SendDataResponseListener(MerchandisePresenter owner) {
		controller = owner;
	}

	@Override
	public void onResponse(JSONObject response) {
		// runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
		// it. The same finish action is wired to both dialog outcomes.
		controller.activity.runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(controller.activity.getString(R.string.text_success_sending_data), controller.activity, R.drawable.asset2_03_ic_checked_document, controller.createFinishAction(), controller.createFinishAction()));
	}
}
