// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not served by any registry): holds the axis settings.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean mGranularityEnabled;
    protected float mAxisMinimum;

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
