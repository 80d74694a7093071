// Stand-in for the material range bar (com.appyvet:materialrangebar, shrunk to c.d.a.g in the code; not served here):
// a plain view that keeps two pin indices on a 0..tickEnd scale and draws no bar.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeBar extends View {
    private float tickEnd = 5f;
    private int leftIndex;
    private int rightIndex;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        int max = (int) tickEnd;
        if (leftPinIndex < 0 || rightPinIndex > max || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin index left " + leftPinIndex + ", right " + rightPinIndex
                    + " is out of bounds. Check that it is greater than the minimum (0) and less than the maximum value ("
                    + max + ")");
        }
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        invalidate();
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public String getLeftPinValue() {
        return String.valueOf(leftIndex);
    }

    public String getRightPinValue() {
        return String.valueOf(rightIndex);
    }
}
