/*
 * Represents a popup record whose attribute list is kept as JSON array text. Instances come from a
 * server JSON object or a Parcel and go back out through getAsJsonObject or writeToParcel;
 * getAttJsonArray parses the attribute text on demand and getDescription reformats the text on
 * each read.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Popup extends BaseModel implements Parcelable {
    public static final Creator<Popup> CREATOR = new Creator<Popup>() {
            public Popup createFromParcel(Parcel parcel) {
                return new Popup(parcel);
            }

            public Popup[] newArray(int size) {
                return new Popup[size];
            }
        };
    private String attrList;
    private Integer clientId;
    private String conditionCode;
    private String description;
    private String isActive;
    private Integer popupId;

    public Popup() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each Integer is preceded by a
     * byte where 0 means null and anything else means an int follows.
     */
    protected Popup(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.popupId = null;
        } else {
            this.popupId = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            this.clientId = null;
        } else {
            this.clientId = parcel.readInt();
        }

        this.conditionCode = parcel.readString();
        this.description = parcel.readString();
        this.isActive = parcel.readString();
        this.attrList = parcel.readString();
    }

    public Popup(JSONObject object) {
        Integer popupId = this.readInteger(object, "popupId");
        // A popupId of 0 is treated as absent, leaving the field null.
        if (popupId != 0) {
            this.setPopupId(popupId);
        }

        this.setClientId(this.readInteger(object, "clientId"));
        this.setConditionCode(this.readString(object, "conditionCode"));
        // The Y/N flag is stored as the Boolean's text, so isActive holds "true" or "false".
        this.setIsActive(this.readBooleanYN(object, "isActive").toString());
        this.setDescription(this.readString(object, "description"));
        // The array is converted to its JSON text so it fits a String field and a Parcel string.
        if (this.readJsonArray(object, "attributeList") != null) {
            this.setAttrList(this.readJsonArray(object, "attributeList").toString());
        } else {
            this.setAttrList((String)null);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Builds a JSON copy of the fields; attributeList goes out as the stored text, not as a nested
     * array, and a thrown JSONException is printed and the partly filled object returned.
     */
    public JSONObject getAsJsonObject() {
        JSONObject object = new JSONObject();

        try {
            object.put("popupId", this.getPopupId());
            object.put("clientId", this.getClientId());
            object.put("conditionCode", this.getConditionCode());
            object.put("isActive", this.getIsActive());
            object.put("description", this.getDescription());
            object.put("attributeList", this.getAttrList());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Parses attrList back into its elements; null text gives an empty list, and text that is not
     * a valid JSON array is printed as an error and also yields an empty list.
     */
    public List<Object> getAttJsonArray() {
        ArrayList<Object> list = new ArrayList<>();
        if (this.attrList == null) {
            return list;
        }

        try {
            JSONArray array = new JSONArray(this.attrList);

            for(int i = 0; i < array.length(); ++i) {
                list.add(array.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    public String getAttrList() {
        return this.attrList;
    }

    public Integer getClientId() {
        return this.clientId;
    }

    public String getConditionCode() {
        return this.conditionCode;
    }

    /**
     * Formats the stored text for display on every read: "#" becomes a line break and "*" a
     * bullet, then outer whitespace is trimmed, so " Promo#*Free gift " gives "Promo", a newline,
     * then "●Free gift".
     */
    public String getDescription() {
        return this.description.replace("#", "\n").replace("*", "●").trim();
    }

    public String getIsActive() {
        return this.isActive;
    }

    /**
     * Reads dataKey and dataValue from the given object into a new two-entry map without touching
     * this popup's state.
     */
    public Map<String, String> getMapFromJsonObj(JSONObject object) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dataKey", this.readString(object, "dataKey"));
        map.put("dataValue", this.readString(object, "dataValue"));
        return map;
    }

    public Integer getPopupId() {
        return this.popupId;
    }

    public void setAttrList(String attrList) {
        this.attrList = attrList;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setPopupId(Integer popupId) {
        this.popupId = popupId;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (this.popupId == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.popupId);
        }

        if (this.clientId == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.clientId);
        }

        parcel.writeString(this.conditionCode);
        parcel.writeString(this.description);
        parcel.writeString(this.isActive);
        parcel.writeString(this.attrList);
    }
}
