/*
 * Holds a service ticket category as a code and a display name, filled either by setters or from a
 * JSON object with categoryCode and categoryName keys, and turned back into the same two-key JSON
 * by getAsJsonObject.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicketCategory extends BaseModel {
    String categoryName;
    String categoryCode;

    public ServiceTicketCategory() {

    }

    /**
     * A JSONException is logged and whatever was put so far is returned; a null field leaves its
     * key out.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonCategory = new JSONObject();
        try {
            jsonCategory.put("categoryName", getCategoryName());
            jsonCategory.put("categoryCode", getCategoryCode());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return jsonCategory;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ServiceTicketCategory(JSONObject jsonObject) {
        this.categoryCode = readString(jsonObject, "categoryCode");
        this.categoryName = readString(jsonObject,"categoryName");
    }

}
