/*
 * Button that restyles itself in each of its three constructors through applyBaseStyle, so
 * inflated and code-built instances match: the base text appearance, the danger background
 * drawable, a light text color and no minimum height.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


public class AdvoButtonDanger extends AppCompatButton {
    public AdvoButtonDanger(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonDanger(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonDanger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_danger_ripple);
        // Set after setTextAppearance so this color overrides any color the base style defines.
        setTextColor(ContextCompat.getColor(getContext(),R.color.advoTextLight));
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
