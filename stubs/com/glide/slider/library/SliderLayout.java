// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): a plain layout that keeps the added slides.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends RelativeLayout {
    private final List<BaseSliderView> slides = new ArrayList<>();

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        slides.add(slider);
    }

    public void stopAutoCycle() {
    }

    public void setCustomIndicator(PagerIndicator indicator) {
    }
}
