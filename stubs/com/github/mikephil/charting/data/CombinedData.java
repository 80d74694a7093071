// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting, not served by any registry): the line and bar data drawn together.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }
}
