/*
 * Callback pair for handling taps on a primary and a secondary view.
 */
package app.pin.listeners;

import android.view.View;

public interface PinClickListener {

    void onPrimaryClick(View primary);

    void onSecondaryClick(View secondary);

}
