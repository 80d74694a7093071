/*
 * Bottom-alert listener for the review screen: confirm opens the print options, and cancel
 * finishes the owner with its result.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.view.View;

import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class OptionsSheetListener implements CountdownBottomAlert.BottomAlertListener {
	final SalesOrderReviewPresenter owner;

	OptionsSheetListener(SalesOrderReviewPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm(View contentView, BottomSheetDialog sheetDialog) {
		owner.showPrintOptions();
		sheetDialog.dismiss();
	}

	@Override
	public void onCancel(View contentView, BottomSheetDialog sheetDialog) {
		// The owner finishes before the sheet is dismissed. Both run in the same callback.
		owner.finishWithResult();
		sheetDialog.dismiss();
	}
}
