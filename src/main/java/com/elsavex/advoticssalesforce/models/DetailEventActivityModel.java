/*
 * Reads one named detail of an event activity from JSON. For the IMG, CHB, RDB and CMB types, the
 * detail value is itself JSON text, which is parsed into a list of strings. For any other type
 * only the raw value is kept, and listData stays null.
 */
package com.elsavex.advoticssalesforce.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailEventActivityModel extends BaseModel {
    private String labelName;
    private String labelType;
    private String labelVal;
    private ArrayList<String> listData;

    public DetailEventActivityModel(JSONObject jsonObject) {
        this.labelName = readString(jsonObject, "detailName");
        this.labelType = readString(jsonObject, "detailType");

        // The type match ignores case, so "img" and "IMG" both take this branch.
        if (labelType.equalsIgnoreCase("IMG") || labelType.equalsIgnoreCase("CHB")
            || labelType.equalsIgnoreCase("RDB") || labelType.equalsIgnoreCase("CMB")) {
            this.labelVal =readString(jsonObject, "detailValue");
            JSONObject jsonObject2 = null;
            try {
                // For example, the detailValue {"values":["a","b"]} gives listData ["a", "b"],
                // while labelVal still keeps the raw text.
                jsonObject2 = new JSONObject(this.labelVal);
                JSONArray jsonArray = readJsonArray(jsonObject2, "values");

                // The list is created only after the text parses, so bad JSON leaves listData null
                // while labelVal still holds the string.
                listData = new ArrayList<>();
                for (int i=0; i<jsonArray.length(); i++){
                    try {
                        // An element that cannot be read is skipped, and the loop goes on with the
                        // next one.
                        listData.add(jsonArray.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.labelVal = readString(jsonObject, "detailValue");
        }
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLabelVal() {
        return labelVal;
    }

    public ArrayList<String> getListData() {
        return listData;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLabelVal(String labelVal) {
        this.labelVal = labelVal;
    }

    public void setListData(ArrayList<String> listData) {
        this.listData = listData;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
