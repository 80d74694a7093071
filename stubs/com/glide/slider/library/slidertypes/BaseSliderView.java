// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): a slide that keeps what it is given.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.request.RequestOptions;

public abstract class BaseSliderView {
    protected Context context;
    private Bundle bundle;
    private String url;
    private int res;
    private RequestOptions requestOptions;
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView image(int res) {
        this.res = res;
        return this;
    }

    public BaseSliderView setRequestOption(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener l) {
        this.onSliderClickListener = l;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
