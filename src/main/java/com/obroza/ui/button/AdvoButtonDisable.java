/*
 * Button that styles itself in each of its three constructors with the base text appearance, the
 * disable background drawable and light text. It never calls setEnabled, so only the look changes.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


public class AdvoButtonDisable extends AppCompatButton {
    public AdvoButtonDisable(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonDisable(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonDisable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_disable_ripple);
        // Comes after the text appearance so this color overrides any color the base style
        // carries.
        setTextColor(ContextCompat.getColor(getContext(),R.color.advoTextLight));
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
