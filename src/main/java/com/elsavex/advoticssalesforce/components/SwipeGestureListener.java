/*
 * Turns horizontal flings into left or right swipe callbacks on a SwipeListener. A fling counts
 * when the finger moved more than 120 pixels along an axis at more than 200 pixels per second on
 * that axis. Horizontal flings are checked first and reported, while vertical ones are only
 * logged.
 */
package com.elsavex.advoticssalesforce.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.Logger;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private SwipeGestureListener.SwipeListener listener;

    public SwipeGestureListener(SwipeGestureListener.SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // For example, a fling that goes down at x 400 and up at x 250 with velocityX -900 moves
        // 150 pixels leftward, so onSwipeLeft fires. A fling that passes both axes' tests counts
        // only as horizontal.
        if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
            listener.onSwipeLeft();
            return false; // Right to left
        } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
            listener.onSwipeRight();
            return false; // Left to right
        }
        if (e1.getY() - e2.getY() > 120 && Math.abs(velocityY) > 200) {
            Logger.getInstance().logDebug2("waw", "so bottom to top" );
            return false; // Bottom to top
        } else if (e2.getY() - e1.getY() > 120 // Top to Bottom
                && Math.abs(velocityY) > 200) {
            Logger.getInstance().logDebug2("waw", "so top to bottom" );
        }
        // Every path returns false, so the fling is never reported to the GestureDetector as
        // consumed.
        return false;
    }

      public interface SwipeListener {
        public void onSwipeLeft();

        public void onSwipeRight();
    }
}
