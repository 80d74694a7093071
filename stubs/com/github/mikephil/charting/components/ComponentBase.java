// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting, not served by any registry): only the on/off switch.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
