/*
 * Turns a scan status code and serial number into what a result view shows: an icon, a message and
 * a 1 or 0 success flag.
 */
package warranty.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.elsavex.advmulia.R;

public class ScanResult extends BaseObservable {

	private Drawable icon;
	private String message;
	private String serialNumber;
	private int status;

	/**
	 * Leaves icon, message and serial number null and status 0.
	 */
	public ScanResult() {
	}

	public int getStatus() {
		return status;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getMessage() {
		return message;
	}

	// 200 is a successful scan; the other codes pick an error icon
	public ScanResult(Context context, int statusCode, String sn) {
		// Codes other than 200, 467, 468 and 469 fall to the default ic_scan_no_signal icon.
		switch (statusCode) {
			case 200:
				icon = context.getResources().getDrawable(R.drawable.ic_warranty_scan_success);
				break;

			case 467:
				icon = context.getResources().getDrawable(R.drawable.ic_warranty_scan_error_activated);
				break;

			case 468:
				icon = context.getResources().getDrawable(R.drawable.ic_warranty_scan_error_unidentified);
				break;

			case 469:
				icon = context.getResources().getDrawable(R.drawable.ic_warranty_scan_error_expired);
				break;
			default:
				icon = context.getResources().getDrawable(R.drawable.ic_scan_no_signal);
				break;
		}
		// For example, code 468 gives the unidentified error icon, the failure label and status 0;
		// only 200 gives the ok label and status 1.
		message = context.getString(statusCode == 200 ? R.string.redeem_ok_label : R.string.redeem_failure_label);
		serialNumber = sn;
		status = (statusCode == 200) ? 1 : 0;
	}
}
