// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): a slide, its image (a URL loaded through Glide with its RequestOptions, or a drawable) and its click listener.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public abstract class BaseSliderView {
    protected Context context;
    private Bundle bundle;
    private String url;
    private int res;
    private RequestOptions requestOptions = new RequestOptions();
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

    /** Loads this slide's image into the slider's view: its URL, else its drawable, through Glide with its options. */
    public void showIn(ImageView view) {
        RequestManager glide = Glide.with(view);
        (url != null ? glide.load(url) : glide.load(res)).apply(requestOptions).into(view);
    }

    /** A touch on this slide while it is shown. */
    public void touched() {
        if (onSliderClickListener != null) {
            onSliderClickListener.onSliderClick(this);
        }
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
