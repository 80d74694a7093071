// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting, not served by any registry): labelled entries and their line's look.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    private Mode mode = Mode.LINEAR;
    private int color = 0xFF888888;
    private int circleColor;
    private float lineWidth = 1f;
    private boolean drawValues = true;

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public List<Entry> getEntries() {
        return entries;
    }

    /** Grey until a colour is set. */
    public int getColor() {
        return color;
    }

    /** 0 (no circles) until a colour is set. */
    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
