/*
 * Error callback for MerchandisePresenter requests that ignores every failure and keeps no
 * reference to its owner.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import app.network.ErrorCallback;

class EmptyErrorListener extends ErrorCallback {
	EmptyErrorListener(MerchandisePresenter owner) {
	}

	@Override
	public void onErrorResponseListener() {

	}
}
