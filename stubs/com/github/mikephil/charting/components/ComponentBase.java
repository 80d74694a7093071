// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting, not served by any registry): holds the enabled flag.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
