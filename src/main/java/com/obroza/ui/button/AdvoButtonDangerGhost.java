package com.obroza.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.ui.res.Colors;
import app.ui.res.Drawables;
import app.ui.res.Styles;

/**
 * Constructors restyle after super, so XML background and text color do not survive.
 */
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
        setTextAppearance(getContext(), Styles.AdvoButton_Base);
        setBackgroundResource(Drawables.advo_button_background_danger_ghost_ripple);
        // Set after the text appearance so this color wins over any color that style carries.
        setTextColor(ContextCompat.getColor(getContext(), Colors.advoRed));
        // Both minimums are cleared so the button is only as tall as content plus padding.
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
