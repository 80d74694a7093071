// Stand-in for the material range bar (com.appyvet:materialrangebar, shrunk to c.d.a.g in the code; not served here):
// a plain line with two round pins at their indices on a 0..tickEnd scale; a finger carries the nearer pin.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickEnd = 5f;
    private int leftIndex;
    private int rightIndex = 5;
    private boolean movingLeft;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A new scale puts the pins at its two ends. */
    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        leftIndex = 0;
        rightIndex = (int) tickEnd;
        invalidate();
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

    private float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    /** Where an index lies: the line runs across the width inside the padding, a pin's radius in from each end. */
    private float xOf(float index) {
        float start = getPaddingLeft() + radius();
        return start + (getWidth() - getPaddingRight() - radius() - start) * index / tickEnd;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the bar is a finger high (48 dp).
        int height = (int) (6 * radius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(0), y, xOf(tickEnd), y, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, radius(), paint);
        canvas.drawCircle(xOf(rightIndex), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The nearer pin; pins on one index give the one that can move toward the scale's middle.
            float toLeft = Math.abs(x - xOf(leftIndex));
            float toRight = Math.abs(x - xOf(rightIndex));
            movingLeft = toLeft < toRight || (toLeft == toRight && leftIndex > tickEnd / 2);
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float share = Math.max(0, Math.min(1, (x - xOf(0)) / (xOf(tickEnd) - xOf(0))));
            int index = Math.round(share * (int) tickEnd);
            if (movingLeft) {
                leftIndex = Math.min(index, rightIndex);
            } else {
                rightIndex = Math.max(index, leftIndex);
            }
            invalidate();
        }
        return true;
    }
}
