/*
 * Holds a titled group of KpiItem values; the items list is set after construction.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model;

import java.util.List;

public class KpiCategory {
    private List<KpiItem> items;
    private String title;

    public KpiCategory(String title) {
        this.title = title;
    }

    public List<KpiItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Throws NullPointerException if setItems has not been called yet, since the constructor
        // leaves items null.
        return new StringBuilder()
                .append(title)
                .append(" ")
                .append(items.toString()).toString();
    }

    public void setItems(List<KpiItem> items) {
        this.items = items;
    }
}
