/*
 * Holds a distributor's name and code read once from a JSON object, plus a selection flag that
 * starts false and changes only through its setter.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model;

import org.json.JSONObject;

public class Distributor {
    private Boolean selected = false;

    private String code;
    private String name;

    public Distributor(JSONObject json){
        // optString does not throw when a key is absent. A malformed payload still yields an
        // object, with default text in place of the missing field.
        this.name = json.optString("distributorName");
        this.code = json.optString("distributorCode");
    }

    public void setSelected(Boolean selected){
        this.selected = selected;
    }

    public String getCode(){
        return this.code;
    }

    public String getName(){
        return this.name;
    }

    public Boolean getSelected(){
        return this.selected;
    }

}
