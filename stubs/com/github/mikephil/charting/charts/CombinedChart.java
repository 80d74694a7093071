// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting, not served by any registry): draws each bar data set as bars and each line data set as a line, in the draw order set, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class CombinedChart extends View {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    /**
     * The description, legend and axes are handed out so callers can set them, but nothing here
     * ever reads or draws them, unlike MPAndroidChart, which draws them with the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private CombinedData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(CombinedData data) {
        this.data = data;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    /** Wrapping its content, the chart is 200 dp high, or what its parent leaves if less. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        LineData lines = data.getLineData();
        BarData bars = data.getBarData();
        LineChart.Frame frame = new LineChart.Frame(this);
        for (int i = 0; lines != null && i < lines.getDataSets().size(); i++) {
            frame.include(lines.getDataSets().get(i).getEntries(), 0f);
        }
        for (int i = 0; bars != null && i < bars.getDataSets().size(); i++) {
            frame.include(bars.getDataSets().get(i).getEntries(), bars.getBarWidth() / 2);
        }
        // Only BAR and LINE entries of the draw order draw anything here; the other three kinds
        // are skipped, unlike the library's CombinedChart, which draws every kind it holds data
        // for.
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && bars != null) {
                for (BarDataSet set : bars.getDataSets()) {
                    paint.setColor(set.getColor());
                    for (BarEntry entry : set.getEntries()) {
                        float half = bars.getBarWidth() / 2;
                        canvas.drawRect(frame.x(entry.getX() - half), frame.y(entry.getY()),
                                frame.x(entry.getX() + half), frame.y(0f), paint);
                    }
                }
            } else if (order == DrawOrder.LINE && lines != null) {
                for (LineDataSet set : lines.getDataSets()) {
                    LineChart.drawLine(canvas, paint, set, frame);
                }
            }
        }
    }
}
