// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): the image-only slide.
package com.glide.slider.library.slidertypes;

import android.content.Context;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }
}
