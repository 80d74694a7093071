/*
 * Button shown as plain grey text: each of its three constructors applies the base text
 * appearance, a transparent background and a medium grey text color, with both minimum heights
 * cleared.
 */
package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


public class AdvoButtonDisableText extends AppCompatButton {
    public AdvoButtonDisableText(Context context) {
        super(context);
        applyBaseStyle();
    }

    public AdvoButtonDisableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonDisableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        // A transparent color replaces the default button background, so no drawable is drawn
        // behind the text.
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        setTextColor(ContextCompat.getColor(getContext(), R.color.advoMediumGrey));
        setMinHeight(0);
        setMinimumHeight(0);
    }
}
