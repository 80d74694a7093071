package com.elsavex.advoticssalesforce.components.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.appyvet.materialrangebar.RangeBar;

/**
 * Override default touch behaviour of the range bar.
 * Listeners implement {@link MyRangeBarListener}
 * and register using {@link MyRangeBar#setMyRangeBarListener(MyRangeBarListener)}
 */
public class MyRangeBar extends RangeBar {

    private MyRangeBarListener listener = null;

    public MyRangeBar(Context context, AttributeSet set) {
        super(context, set);
    }

    public MyRangeBar(Context context) {
        super(context);
    }

    public MyRangeBar(Context context, AttributeSet set, int index) {
        super(context, set, index);
    }

    public MyRangeBarListener getMyRangeBarListener() {
        return listener;
    }

    public void setMyRangeBarListener(MyRangeBarListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The release reaches super first, which lets go of the pin. The listener then gets the
        // indices and pin values as they stand when the finger lifts, once per gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            super.onTouchEvent(event);
            if (listener != null) {
                listener.onRangeChanged(
                    this,
                    getLeftIndex(), getRightIndex(),
                    getLeftPinValue(), getRightPinValue()
                );

            }
            return true;
        }

        // Down and move events reach the base class unchanged.
        return super.onTouchEvent(event);
    }

    public interface MyRangeBarListener {
        void onRangeChanged(RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue);
    }

}
