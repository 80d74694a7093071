/*
 * Immutable KPI row holding a name, a total and a value; the report adapter turns these into a
 * percentage and a gap.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model;

public class KpiItem implements KpiMarker {
    private String name;
    private Double total;
    private Double value;

    public KpiItem(String name, Double total, Double value) {
        this.name = name;
        this.total = total;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    public Double getTotal() {
        return total;
    }

    @Override
    public String toString() {
        // Prints both numbers with %f, which shows six decimal places.
        return String.format("%s %f %f",
                name, total, value);
    }
}
