/*
 * Turns single taps on RecyclerView rows into item-click callbacks. A GestureDetector that only
 * answers a single tap-up decides when a tap is complete. When it is, the touched child and its
 * layout position go to the callback and the event is consumed.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTapListener implements RecyclerView.OnItemTouchListener {
    /**
     * Receives the tapped row view and its layout position.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    GestureDetector gestureDetector;
    private ItemClickCallback listener;

    public RecyclerTapListener(Context context, ItemClickCallback listener) {
        this.listener = listener;
        // Only onSingleTapUp returns true, so onTouchEvent reports true for the finger-up of a tap
        // and not for scrolls or flings.
        gestureDetector =
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        View childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // Every event, including the down, still passes through the detector, which needs the
        // whole sequence to recognise a tap. The check is skipped when no child is under the touch
        // or no listener is set.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            listener.onItemClick(childView, view.getChildLayoutPosition(childView));
            // Returning true claims the touch on a tap, and RecyclerView then sends the rest of
            // the gesture to this listener's empty onTouchEvent.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
