/*
 * Bottom-alert listener whose confirm shows the owner's print confirmation and then closes the
 * sheet, while cancel does nothing.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class FirstOptionListener implements CountdownBottomAlert.BottomAlertListener {
	final SalesOrderReviewPresenter owner;

	FirstOptionListener(SalesOrderReviewPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm(View contentView, BottomSheetDialog sheetDialog) {
		// The confirmation is shown before the sheet is dismissed, so the next prompt is already
		// queued when this one closes.
		owner.showPrintConfirmation();
		sheetDialog.dismiss();
	}

	@Override
	public void onCancel(View contentView, BottomSheetDialog sheetDialog) {

	}
}
