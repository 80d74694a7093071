/*
 * Turns a scan response into an icon, a title and a numeric state for display. The constructor
 * picks the icon from the status flag and the result code. It picks the title and state from the
 * code alone, and keeps the message as given.
 */
package app.scan.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.elsavex.advmulia.R;

public class ScanResult extends BaseObservable {
    private Drawable icon;
    private String title;
    private String message;
    private int state;

    public ScanResult() {
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Point QR Result : " + title + ", " + message;
    }

    /**
     * Example: code 467 with status true gives the claimed-error icon, the failure title and state
     * 1. Any code with status false gives the no-signal icon, yet code 200 still yields the
     * success title and state 0.
     */
    public ScanResult(Context context, int resultCode, String message, Boolean status) {
        if (status) {
            switch (resultCode) {
                case 200:
                    icon = context.getResources().getDrawable(R.drawable.ic_scan_success);
                    break;
                case 467:
                    icon = context.getResources().getDrawable(R.drawable.ic_scan_error_claimed);
                    break;
                case 468:
                    icon = context.getResources().getDrawable(R.drawable.ic_scan_error_unidentified);
                    break;
                // Codes other than 200, 467 and 468 share the unidentified icon with 468.
                default:
                    icon = context.getResources().getDrawable(R.drawable.ic_scan_error_unidentified);
                    break;
            }
        } else {
            icon = context.getResources().getDrawable(R.drawable.ic_scan_no_signal);
        }
        this.title = context.getString(resultCode == 200 ? R.string.redeem_ok_label : R.string.redeem_failure_label);
        this.message = message;
        // 0 = success, 1 = failure
        this.state = resultCode == 200 ? 0 : 1;
    }
}
