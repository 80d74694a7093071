// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served by any registry).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
