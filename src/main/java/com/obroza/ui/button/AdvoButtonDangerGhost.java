/*
 * Button that applies the base text appearance, the danger ghost background drawable and red text
 * from each of its three constructors, with no minimum height, so XML and code instances look
 * alike.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


public class AdvoButtonDangerGhost extends AppCompatButton {
    public AdvoButtonDangerGhost(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonDangerGhost(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonDangerGhost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_danger_ghost_ripple);
        setTextColor(ContextCompat.getColor(getContext(), R.color.advoRed));
        // TextView's setMinHeight and View's setMinimumHeight are separate floors; zeroing both
        // lets the button shrink to its content plus padding.
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
