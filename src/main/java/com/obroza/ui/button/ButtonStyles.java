/*
 * Static helpers: the style methods swap only the background drawable and text color, leaving text
 * appearance and minimum height alone. disableFor guards against repeat taps by disabling a view
 * and re-enabling it after a delay.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;


public class ButtonStyles {
    /**
     * Apply PRIMARY style to a Button
     */
    public static void applyPrimaryStyle(Button button) {
        button.setBackgroundResource(R.drawable.advo_button_background_primary_ripple);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.advoTextLight));
    }

    public static void applyPrimaryGhostStyle(Button button) {
        button.setBackgroundResource(R.drawable.advo_button_background_primary_ghost_ripple);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.advoTextHighlights));
    }

    /**
     * Apply DANGER style to a Button
     */
    public static void applyDangerStyle(Button button) {
        button.setBackgroundResource(R.drawable.advo_button_background_danger_ripple);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.advoTextLight));
    }

    /**
     * Disable a view for given duration (in milliseconds)
     */
    public static void disableFor(final View view, long durationMillis) {
        view.setEnabled(false);
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, usually the main thread; the lambda holds the view until it runs.
        new Handler().postDelayed(() -> {
            if (view.getContext() != null) {
                view.setEnabled(true);
            }
        }, durationMillis);
    }

    /**
     * Disable a view for 1 second
     */
    public static void disableForOneSecond(View view) {
        disableFor(view, 1000L);
    }
}
