/*
 * Forwards a view click to a ClickCallback along with the position fixed at construction, so one
 * callback can handle clicks from many list items.
 */
package app.binding.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onViewClicked(position, view);
    }
}
