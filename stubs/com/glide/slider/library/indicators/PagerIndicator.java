// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): the page indicator as a plain view.
package com.glide.slider.library.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {
    public PagerIndicator(Context context) {
        super(context);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
