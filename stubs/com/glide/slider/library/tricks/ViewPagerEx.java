// Stand-in for GlideSlider (com.github.firdausmaulan:GlideSlider, not served by any registry): only the page-change listener type.
package com.glide.slider.library.tricks;

public class ViewPagerEx {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
