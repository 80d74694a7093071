// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): shows its slides one at a time; a horizontal swipe goes to the next or previous slide, a touch calls the shown slide's click listener.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends RelativeLayout {
    private final List<BaseSliderView> slides = new ArrayList<>();
    private final ImageView image;
    private final int slop;
    private int shown;
    private float downX;
    private float downY;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        slides.add(slider);
        if (slides.size() == 1) {
            show(0);
        }
    }

    private void show(int index) {
        shown = (index + slides.size()) % slides.size();
        slides.get(shown).showIn(image);
    }

    /** A height the layout leaves open is half the width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) / 2;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return !slides.isEmpty();
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
                    show(shown + (dx < 0 ? 1 : -1));
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    slides.get(shown).touched();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Empty here, as this stub never moves to another slide by itself, unlike GlideSlider, which
     * cycles its slides until this is called.
     */
    public void stopAutoCycle() {
    }

    /**
     * Ignores the indicator, which GlideSlider binds to its pages and updates as they change.
     */
    public void setCustomIndicator(PagerIndicator indicator) {
    }
}
