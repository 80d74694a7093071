// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting, not served by any registry): labelled bars and their look.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = 0xFF888888;
    private float valueTextSize = 17f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    /** Grey until a colour is set. */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
