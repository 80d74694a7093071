package com.obroza.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.ui.res.Colors;
import app.ui.res.Drawables;
import app.ui.res.Styles;

/**
 * Constructors apply the base style after super, replacing XML background and text color.
 */
public class AdvoButtonSecondary extends AppCompatButton {
    public AdvoButtonSecondary(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonSecondary(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonSecondary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), Styles.AdvoButton_Base);
        setBackgroundResource(Drawables.advo_button_background_secondary_ripple);
        // Set after the text appearance so this color overrides any color in that style.
        setTextColor(ContextCompat.getColor(getContext(), Colors.advoTextHighlights));
        // Both minimums are cleared so height comes from content and padding.
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
