/*
 * Callback for a click on a view at a given list position.
 */
package qr.listeners;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
