/*
 * Callback for a close click; QrHistoryActivity uses it to start a scan.
 */
package qr.listeners;

import android.view.View;

public interface CloseClickListener {

    void onClose(View clickedView);
}
