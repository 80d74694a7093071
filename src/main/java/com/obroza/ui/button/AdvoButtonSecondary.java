/*
 * Button that applies the base text appearance, the secondary background drawable and a highlight
 * text color in each of its three constructors, so inflated and code-built instances look the
 * same.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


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
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_secondary_ripple);
        // Runs after setTextAppearance so this color overrides any the base style sets; the two
        // minimum heights below are then cleared.
        setTextColor(ContextCompat.getColor(getContext(), R.color.advoTextHighlights));
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
