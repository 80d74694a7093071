/*
 * Callback for a manual serial submit from a clicked view.
 */
package qr.listeners;

import android.view.View;

public interface ManualSubmitListener {

    void onManualSubmit(View clickedView);
}
