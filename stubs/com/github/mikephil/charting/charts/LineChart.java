// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by any registry): draws each line data set as a line through its entries, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        Frame frame = new Frame(this);
        for (LineDataSet set : data.getDataSets()) {
            frame.include(set.getEntries(), 0f);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawLine(canvas, paint, set, frame);
        }
    }

    /** Maps data x over its range and y from 0 to its top into the view, inside a small margin. */
    static final class Frame {
        private final View view;
        private final float margin;
        private float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY;

        Frame(View view) {
            this.view = view;
            margin = 6 * view.getResources().getDisplayMetrics().density;
        }

        /** Widens the range to hold the entries, each with halfWidth on both sides of its x. */
        void include(List<? extends Entry> entries, float halfWidth) {
            for (Entry entry : entries) {
                minX = Math.min(minX, entry.getX() - halfWidth);
                maxX = Math.max(maxX, entry.getX() + halfWidth);
                maxY = Math.max(maxY, entry.getY());
            }
        }

        /** A lone x sits in the middle. */
        float x(float value) {
            float width = view.getWidth() - 2 * margin;
            return maxX > minX ? margin + (value - minX) / (maxX - minX) * width : view.getWidth() / 2f;
        }

        float y(float value) {
            float height = view.getHeight() - 2 * margin;
            return view.getHeight() - margin - (maxY > 0 ? value / maxY * height : 0f);
        }
    }

    /** The set's line through its entries, in its colour, with a dot at each entry if it has a circle colour. */
    static void drawLine(Canvas canvas, Paint paint, LineDataSet set, Frame frame) {
        float density = frame.view.getResources().getDisplayMetrics().density;
        List<Entry> entries = set.getEntries();
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        for (int i = 1; i < entries.size(); i++) {
            Entry from = entries.get(i - 1), to = entries.get(i);
            canvas.drawLine(frame.x(from.getX()), frame.y(from.getY()), frame.x(to.getX()), frame.y(to.getY()), paint);
        }
        if (set.getCircleColor() != 0) {
            paint.setColor(set.getCircleColor());
            for (Entry entry : entries) {
                canvas.drawCircle(frame.x(entry.getX()), frame.y(entry.getY()), 3 * density, paint);
            }
        }
    }
}
