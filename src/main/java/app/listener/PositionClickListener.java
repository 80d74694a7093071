/*
 * Turns a view click into a callback that also gets a position fixed at construction, so one
 * callback can serve many rows and tell them apart by index.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final PositionClickCallback callback;
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface PositionClickCallback {

        void onPositionClick(int position, View view);
    }
}
