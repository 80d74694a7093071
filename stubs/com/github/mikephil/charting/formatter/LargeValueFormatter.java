// Stand-in for MPAndroidChart's LargeValueFormatter (com.github.mikephil.charting, not served by any registry): large values with a k, m or b suffix.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class LargeValueFormatter implements IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double shown = value;
        int step = 0;
        while (Math.abs(shown) >= 1000 && step < SUFFIX.length - 1) {
            shown /= 1000;
            step++;
        }
        return (shown == Math.rint(shown) ? String.valueOf((long) shown) : String.valueOf(Math.round(shown * 10) / 10.0)) + SUFFIX[step];
    }
}
