/*
 * Single callback reporting a tap on a submit button view.
 */
package app.pin.listeners;

import android.view.View;

public interface SubmitClickListener {
    void onSubmitClicked(View button);
}
