/*
 * One row of a placement's planogram data, as built by the detail parser. It keeps the
 * identification type name and value, the planogram type name, the unit and the integer value, and
 * reports a fixed type through Typed.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import com.elsavex.advoticssalesforce.activities.planogram.Typed;

public class PlanogramItem implements Typed {
    private String identificationTypeName;
    private String identificationValue;
    private String planogramTypeName;
    private String unit;
    /**
     * Boxed, but the parser always fills it from getInt, so parsed items carry a number.
     */
    private Integer value;

    public PlanogramItem(String identificationTypeCode, String identificationTypeName, String identificationTypeDesc,
                  String identificationValue, String planogramTypeCode, String planogramTypeName, String unit,
                  Integer value, Boolean principal){
        this.identificationTypeName = identificationTypeName;
        this.identificationValue = identificationValue;
        this.planogramTypeName = planogramTypeName;
        this.unit = unit;
        this.value = value;
    }

    public String getIdentificationTypeName(){
        return this.identificationTypeName;
    }

    public String getIdentificationValue() {
        return this.identificationValue;
    }

    public String getPlanogramTypeName() {
        return this.planogramTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public int getType() {
        // Every PlanogramItem reports the same constant, 1, through Typed.
        return 1;
    }
}
