// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served by any registry): a component that can be switched off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
