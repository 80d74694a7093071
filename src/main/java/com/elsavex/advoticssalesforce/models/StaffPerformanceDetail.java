/*
 * Holds one KPI row of a staff performance breakdown, read from JSON and shown in a table through
 * ITablePrintable. The four numeric measures are nullable, so a key absent from the JSON shows as
 * an empty cell instead of zero. getValue first maps the column header to an index, then formats
 * that column and indents the KPI name by its level. No column has an icon.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class StaffPerformanceDetail extends BaseModel implements ITablePrintable {
    private String kpiName;
    private int kpiLevel;
    private int order;
    /**
     * Null means the key was absent from the JSON; getValue checks these four fields before
     * calling their unboxing getters.
     */
    private Integer target;
    private Integer actual;
    private Integer percentage;
    private Integer gap;

    public StaffPerformanceDetail() {
        super();
    }

    /**
     * kpiName, kpiLevel and order are read whether or not their keys exist. The four measures are
     * read only when their key is present and are set to null otherwise.
     */
    public StaffPerformanceDetail(JSONObject staffPerformanceDetailJsonObject) {
        setKpiName(readString(staffPerformanceDetailJsonObject, "kpiName"));
        setKpiLevel(readInteger(staffPerformanceDetailJsonObject, "kpiLevel"));
        setOrder(readInteger(staffPerformanceDetailJsonObject, "order"));
        if (staffPerformanceDetailJsonObject.has("target")) {
            setTarget(readInteger(staffPerformanceDetailJsonObject, "target"));
        } else {
            target = null;
        }
        if (staffPerformanceDetailJsonObject.has("actual")) {
            setActual(readInteger(staffPerformanceDetailJsonObject, "actual"));
        } else {
            actual = null;
        }
        if (staffPerformanceDetailJsonObject.has("percentage")) {
            setPercentage(readInteger(staffPerformanceDetailJsonObject, "percentage"));
        } else {
            percentage = null;
        }
        if (staffPerformanceDetailJsonObject.has("gap")) {
            setGap(readInteger(staffPerformanceDetailJsonObject, "gap"));
        } else {
            gap = null;
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Like getGap, getPercentage and getTarget, this unboxes its field and throws
     * NullPointerException when the field is null, so call it only when the key was present.
     */
    public int getActual() {
        return actual;
    }

    public int getGap() {
        return gap;
    }

    public int getKpiLevel() {
        return kpiLevel;
    }

    public String getKpiName() {
        return kpiName;
    }

    public int getOrder() {
        return order;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getTarget() {
        return target;
    }

    /**
     * The first switch turns the header into an index; an unknown header maps to -1 and falls
     * through to the empty string.
     */
    @Override
    public String getValue(String param) {
        int i;
        switch (param) {
            case "KPI":
                i = 0;
                break;
            case "TARGET":
                i = 1;
                break;
            case "ACTUAL":
                i = 2;
                break;
            case "%":
                i = 3;
                break;
            case "GAP":
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                // indent the KPI name by its level
                StringBuilder tabValue = new StringBuilder();
                for (int tab = 0; tab < getKpiLevel(); tab++) {
                    tabValue.append("\t\t");
                }
                // Each level adds two tab characters; for example, kpiLevel 2 and name "Visits"
                // give four tabs, then "Visits". Level 0 or below adds none.
                return tabValue + getKpiName();
            case 1:
                return target == null ? "" : String.valueOf(getTarget());
            case 2:
                return actual == null ? "" : String.valueOf(getActual());
            case 3:
                // Only this column adds a suffix: percentage 75 gives "75%".
                return percentage == null ? "" : String.valueOf(getPercentage()) + "%";
            case 4:
                return gap == null ? "" : String.valueOf(getGap());
        }
        return "";
    }

    public void setActual(int actual) {
        this.actual = actual;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setKpiLevel(int kpiLevel) {
        this.kpiLevel = kpiLevel;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    /**
     * No column of this table shows an icon, so every header returns -1.
     */
    @Override
    public int getDrawableValue(String param) {
        return -1;
    }
}
