/*
 * Text view that applies the AdvoText_Subtitle appearance in each of its three constructors.
 */
package com.obroza.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elsavex.advmulia.R;

public class AdvoTextSubtitle extends AppCompatTextView {

    public AdvoTextSubtitle(Context context) {

        super(context);

        this.applyAppearance();
    }

    /**
     * Runs after the super constructor, so this style's values win over any of the same attributes
     * set in XML or through defStyleAttr.
     */
    private void applyAppearance() {

        this.setTextAppearance(this.getContext(), R.style.AdvoText_Subtitle);
    }

    public AdvoTextSubtitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAppearance();
    }

    public AdvoTextSubtitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyAppearance();
    }
}
