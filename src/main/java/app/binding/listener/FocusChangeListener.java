/*
 * Relays focus gained or lost on a view to a FocusChangeCallback, prefixed with the position
 * stored at construction, so a single handler can track focus across many items.
 */
package app.binding.listener;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public interface FocusChangeCallback {
        void onViewFocusChanged(int position, View view, boolean hasFocus);
    }

    final FocusChangeCallback callback;
    final int position;

    public FocusChangeListener(FocusChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        callback.onViewFocusChanged(position, view, hasFocus);
    }
}
