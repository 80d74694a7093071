package com.obroza.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.ui.res.Colors;
import app.ui.res.Drawables;
import app.ui.res.Styles;

/**
 * Every constructor restyles after super, so background and text color from XML attributes are
 * overridden.
 */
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
        setTextAppearance(getContext(), Styles.AdvoButton_Base);
        setBackgroundResource(Drawables.advo_button_background_danger_ripple);
        setTextColor(ContextCompat.getColor(getContext(),Colors.advoTextLight));
        // Clears both the TextView and View minimums so height follows content and padding alone.
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
