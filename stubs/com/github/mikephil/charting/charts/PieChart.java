// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, not served by any registry): draws the slices as a ring.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private float holeRadius = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    /** Entry labels are never drawn here. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** The slices are always drawn whole, under the hole. */
    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    /** The chart reacts to no touch gestures here, only to the view's own click listener. */
    public void setTouchEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.max(0f, entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.max(0f, set.getEntries().get(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
        // The hole shows the view's background through a cleared circle.
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
    }
}
