/*
 * Printer-check sheet listener. Confirm checks for a saved Bluetooth device and an enabled adapter
 * before offering print options, and cancel reopens the print confirmation and opens the settings
 * page.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SettingsSheetListener implements CountdownBottomAlert.BottomAlertListener {
	final SalesOrderReviewPresenter owner;

	SettingsSheetListener(SalesOrderReviewPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm(View contentView, BottomSheetDialog sheetDialog) {
		// Either a missing saved device name or a disabled adapter counts as not connected. Only
		// when both checks pass are the print options shown.
		if (AppPreferences.getInstance().getBluetoothName() == null || !owner.bluetoothAdapter.isEnabled()) {
			owner.showPrinterNotConnected();
		} else {
			owner.showPrintOptions();
		}
		sheetDialog.dismiss();
	}

	@Override
	public void onCancel(View contentView, BottomSheetDialog sheetDialog) {
		// The confirmation is queued first, so it is waiting when the user comes back from the
		// settings page.
		owner.showPrintConfirmation();
		owner.activity.startActivity(new Intent(owner.activity, SettingPageActivity.class));
		sheetDialog.dismiss();
	}
}
