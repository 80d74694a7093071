/*
 * Describes one KPI line of a performance detail table, with an indent level, an order and
 * optional target, actual, percentage and gap figures. The JSON constructor leaves each optional
 * figure null when its key is absent. getValue turns each column tag into cell text and shows a
 * blank cell for a null figure.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class FrontCollectorPerformanceDetail extends BaseModel implements ITablePrintable {
    private String kpiName;
    private int kpiLevel;
    private int order;
    /**
     * Boxed so that null can mark a figure the JSON did not contain; the same holds for actual,
     * percentage and gap.
     */
    private Integer target;
    private Integer actual;
    private Integer percentage;
    private Integer gap;

    public FrontCollectorPerformanceDetail() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int getDrawableValue(String identifierTag) {
        // No column of this row has an icon; -1 is the no-drawable value.
        return -1;
    }

    @Override
    public String getValue(String identifierTag) {
        // Column tags match exactly and case-sensitively; an unknown tag gives "", and a null tag
        // makes the switch throw NullPointerException.
        switch (identifierTag) {
            case "KPI":
                // indent the name by its KPI level
                StringBuilder strinBuilder = new StringBuilder();
                // Example: level 2 with name "Sales" gives four tab characters before "Sales";
                // level 0 or below adds none.
                for(int i =0; i < getKpiLevel(); i++){
                    strinBuilder.append("\t\t");
                }
                strinBuilder.append(getKpiName());
                return strinBuilder.toString();
            case "GAP":
                if(gap == null){
                    return "";
                }else{
                    return String.valueOf(getGap());
                }
            case "%":
                if(percentage == null){
                    return "";
                }else{
                    // A percentage of 75 renders as "75%"; the sign is added here, not stored.
                    return String.valueOf(getPercentage()) + "%";
                }
            case "ACTUAL":
                if(actual == null){
                    return "";
                }else{
                    return String.valueOf(getActual());
                }
            case "TARGET" :
                if(target==null){
                    return "";
                }else{
                    return String.valueOf(getTarget());
                }
            default:
                return "";
        }
    }

    /**
     * These int getters unbox their field, so they throw NullPointerException when the figure was
     * absent; getValue checks the field for null before calling them.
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

    public FrontCollectorPerformanceDetail(JSONObject jsonObject) {
        this.setKpiName(readString(jsonObject, "kpiName"));
        this.setKpiLevel(readInteger(jsonObject, "kpiLevel"));
        this.setOrder(readInteger(jsonObject, "order"));

        // Key presence decides null versus a number; the explicit null assignments keep absent
        // figures null, which getValue shows as blank.
        if(jsonObject.has("target")){
            this.setTarget(readInteger(jsonObject, "target"));
        }else{
            this.target = null;
        }
        if(jsonObject.has("actual")){
            this.setActual(readInteger(jsonObject, "actual"));
        }else{
            this.actual = null;
        }
        if(jsonObject.has("percentage")){
            this.setPercentage(readInteger(jsonObject, "percentage"));
        }else{
            this.percentage = null;
        }
        if(jsonObject.has("gap")){
            this.setGap(readInteger(jsonObject, "gap"));
        }else{
            this.gap = null;
        }
    }

}
