// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting, not served by any registry): the slices and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i; the colours repeat when there are fewer than slices. */
    public int getColor(int i) {
        return colors.isEmpty() ? 0xFF888888 : colors.get(i % colors.size());
    }

    /** Values are never drawn on the slices here. */
    public void setDrawValues(boolean enabled) {
    }
}
