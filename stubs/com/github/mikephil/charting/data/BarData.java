// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting, not served by any registry): the bar sets of a chart and the bar width.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
