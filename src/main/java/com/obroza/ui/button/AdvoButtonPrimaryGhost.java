/*
 * Button that applies the base text appearance, the primary ghost background drawable and a
 * highlight text color in each of its three constructors, and clears the minimum heights;
 * setColors can replace the background and text color afterward.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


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
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_primary_ghost_ripple);
        setTextColor(ContextCompat.getColor(getContext(), R.color.advoTextHighlights));
        setMinHeight(0);
        setMinimumHeight(0);
    }

    /**
     * backgroundRes is a drawable id and textColor a color id resolved through ContextCompat; both
     * are boxed Integers, so passing null throws a NullPointerException on unboxing.
     */
    public void setColors(@DrawableRes Integer backgroundRes, @ColorRes Integer textColor) {
        setBackgroundResource(backgroundRes);
        setTextColor(ContextCompat.getColor(getContext(),textColor));
    }
}
