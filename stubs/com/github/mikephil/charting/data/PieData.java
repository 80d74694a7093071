// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting, not served by any registry): the one data set a pie shows.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
