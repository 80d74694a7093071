/*
 * Success callback with no response body that does nothing on success and keeps no reference to
 * its owner.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import app.network.ResultCallback;

class EmptySuccessListener extends ResultCallback<Void> {
	EmptySuccessListener(MerchandisePresenter owner) {}

	@Override
	public void onSuccessResponse(Void response) {}
}
