/*
 * Holds the editable state of one planogram form row: identification category and value, unit, a
 * numeric value kept as text, planogram type, and the option names loaded for the chosen category.
 * The form adapter's spinners and loaders write into it, isComplete decides whether submit is
 * enabled, and getAsJsonObject and toPlanogramJson turn a complete entry into JSON. getType
 * returns 0, which makes PlanogramDetailAdapter render the entry as a form row.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.PlanogramType;
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanogramEntry extends BaseModel implements Typed {

    private ProductIdentificationCategory identificationType;

    private String identificationValue;

    private UnitCategory unit;

    private String value;

    private PlanogramType planogramType;

    /**
     * Option names loaded for the current category; the identification value must be one of them
     * for the entry to be complete.
     */
    private List<String> identificationOptions;

    public PlanogramEntry(ProductIdentificationCategory identificationType, String identificationValue, UnitCategory unit, String value, PlanogramType planogramType) {
        this.identificationType = identificationType;
        this.identificationValue = identificationValue;
        this.unit = unit;
        this.value = value;
        this.planogramType = planogramType;
        this.identificationOptions = new ArrayList<>();
    }

    /**
     * Starts with no selections, an empty identification value and value "0", so a new entry is
     * incomplete.
     */
    public PlanogramEntry() {
        this(null, "", null, "0", null);
    }

    public List<String> getIdentificationOptions() {
        return identificationOptions;
    }

    public void setIdentificationOptions(List<String> identificationOptions) {
        this.identificationOptions = identificationOptions;
    }

    public ProductIdentificationCategory getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(ProductIdentificationCategory type) {
        this.identificationType = type;
    }

    public String getIdentificationValue() {
        return identificationValue;
    }

    public void setIdentificationValue(String identificationValue) {
        this.identificationValue = identificationValue;
    }

    public UnitCategory getUnit() {
        return unit;
    }

    public void setUnit(UnitCategory unit) {
        this.unit = unit;
    }

    public String getValue() {
        // An empty value reads as "0"; value must not be null, since equals is called on it.
        if (value.equals("")) {
            return "0";
        } else {
            return value;
        }
    }


    public void setValue(String value) {
        this.value = value;
    }

    public PlanogramType getPlanogramType() {
        return planogramType;
    }

    public void setPlanogramType(PlanogramType planogramType) {
        this.planogramType = planogramType;
    }

    /**
     * Every condition must hold: the identification value passes hasValue, the value is neither
     * empty nor "0", the category, unit and planogram type are set with codes that pass hasValue
     * (placeholders have empty codes), and the options contain the identification value. Example:
     * options [A, B] with identification value C give false.
     */
    public boolean isComplete() {
        return ValidationUtils.hasValue(getIdentificationValue()) &&
                ValidationUtils.hasValue(getValue()) &&
                !getValue().equals("0") &&
                this.getIdentificationType() != null &&
                ValidationUtils.hasValue(getIdentificationType().getProductIdentificationCode()) &&
                this.getUnit() != null &&
                ValidationUtils.hasValue(getUnit().getShelfPlacementUnitCode()) &&
                getPlanogramType() != null &&
                ValidationUtils.hasValue(getPlanogramType().getShelfPlacementDataTypeCode()) &&
                ValidationUtils.isNotEmpty(identificationOptions) &&
                identificationOptions.contains(getIdentificationValue());
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("identificationType", getIdentificationType().getProductIdentificationCode());
            json.putOpt("identificationValue", getIdentificationValue());
            json.putOpt("unit", getUnit().getShelfPlacementUnitCode());
            // parseInt throws NumberFormatException on non-numeric text, which the JSONException
            // catch does not cover. putOpt skips null values, and a null category, unit or
            // planogram type throws, so this is for entries that pass isComplete.
            json.putOpt("value", Integer.parseInt(getValue()));
            json.putOpt("shelfPlacementDataType", getPlanogramType().getShelfPlacementDataTypeCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same data as getAsJsonObject under other key names, with the category name and planogram
     * type name added.
     */
    public JSONObject toPlanogramJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("identificationTypeCode", getIdentificationType().getProductIdentificationCode());
            json.putOpt("identificationTypeName", getIdentificationType().getProductIdentificationName());
            json.putOpt("identificationValue", getIdentificationValue());
            json.putOpt("unit", getUnit().getShelfPlacementUnitCode());
            json.putOpt("value", Integer.parseInt(getValue()));
            json.putOpt("planogramTypeCode", getPlanogramType().getShelfPlacementDataTypeCode());
            json.putOpt("planogramTypeName", getPlanogramType().getShelfPlacementDataTypeName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String toString() {
        // Serializes through getAsJsonObject, so it has the same preconditions.
        return this.getAsJsonObject().toString();
    }
}
