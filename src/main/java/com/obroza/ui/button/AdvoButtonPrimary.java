package com.obroza.ui.button;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;


/**
 * All constructors apply the base style after super, overriding background and text color from
 * XML.
 */
public class AdvoButtonPrimary extends AppCompatButton {

    /**
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr   An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the TextView. Can be 0 to not look for defaults.
     */
    public AdvoButtonPrimary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBaseStyle();
    }

    public AdvoButtonPrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
    }

    public AdvoButtonPrimary(Context context) {
        super(context);
        applyBaseStyle();
    }

    private void applyBaseStyle() {
        setTextAppearance(getContext(), R.style.AdvoButton_Base);
        setBackgroundResource(R.drawable.advo_button_background_primary_ripple);
        setTextColor(ContextCompat.getColor(getContext(),R.color.advoTextLight));
        // Both the TextView and View minimums are zeroed so height follows content and padding.
        setMinHeight(0);
        setMinimumHeight(0);
    }

    /**
     * Overrides only background and text color; the text appearance and zero minimums from
     * applyBaseStyle stay. Both arguments are unboxed, so passing null throws
     * NullPointerException.
     */
    public void setColors(@DrawableRes Integer backgroundRes, @ColorRes Integer textColor) {
        setBackgroundResource(backgroundRes);
        setTextColor(ContextCompat.getColor(getContext(),textColor));
    }
}
