package com.obroza.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.ui.res.Colors;
import app.ui.res.Drawables;
import app.ui.res.Styles;

/**
 * Each constructor restyles after super, so XML background and text color are overridden.
 */
public class AdvoButtonPrimaryGhost extends AppCompatButton {
    public AdvoButtonPrimaryGhost(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonPrimaryGhost(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonPrimaryGhost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), Styles.AdvoButton_Base);
        setBackgroundResource(Drawables.advo_button_background_primary_ghost_ripple);
        setTextColor(ContextCompat.getColor(getContext(), Colors.advoTextHighlights));
        setMinHeight(0);
        setMinimumHeight(0);
    }

    /**
     * Changes only background and text color. The Integer arguments are unboxed, so null throws
     * NullPointerException.
     */
    public void applyColors(@DrawableRes Integer backgroundRes, @ColorRes Integer textColor) {
        setBackgroundResource(backgroundRes);
        setTextColor(ContextCompat.getColor(getContext(),textColor));
    }
}
