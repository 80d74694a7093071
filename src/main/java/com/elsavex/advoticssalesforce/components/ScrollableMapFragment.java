/*
 * Lets a Google map sit inside a ScrollView and still pan. onCreateView lays a transparent
 * FrameLayout over the map view. The overlay reports each finger down and up to a callback and
 * then passes the event through untouched. bindScrollView installs a callback that tells the
 * scroll view not to intercept the touch, so vertical drags move the map instead of the page.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.SupportMapFragment;

public class ScrollableMapFragment extends SupportMapFragment {
    public interface TouchCallback {
        void onMapTouch();
    }

    /**
     * Used without a null check on every down and up, so setTouchCallback or bindScrollView needs
     * to run before the map is touched.
     */
    private TouchCallback touchCallback;

    public class InterceptingFrameLayout extends FrameLayout {
        public InterceptingFrameLayout(Context context) {
            super(context);
        }

        // Reports down/up touches and never consumes them, so the map still gets the gesture
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch(ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN and ACTION_UP both fire the callback. Move and other actions are
                    // ignored.
                    touchCallback.onMapTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    touchCallback.onMapTouch();
                    break;
            }
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The overlay is added to the map's own root view, sized MATCH_PARENT, so it covers the
        // whole map and receives touches first.
        View layout = super.onCreateView(inflater, container, bundle);

        FrameLayout frameLayout = new InterceptingFrameLayout(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    public void bindScrollView(ScrollView scrollView) {
        final ScrollView finalScrollView = scrollView;

        setTouchCallback(new TouchCallback() {
            @Override
            public void onMapTouch() {
                // The request is passed from the scroll view up through its parents, so none of
                // them take over the gesture.
                finalScrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

}
