/*
 * Holds a sub-channel's code, name and master channel. It is built from a JSON object or through
 * setters and turned back into JSON carrying only the code and the name. toString returns the
 * name, so anything that renders the object as text shows its name.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

public class SubChannelModel extends BaseModel {
    String masterChannel;
    String subChannelCode;
    String subChannelName;

    public SubChannelModel() {
    }

    public String getMasterChannel() {
        return masterChannel;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }


    public void setMasterChannel(String superChannel) {
        masterChannel = superChannel;
    }


    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set, for example after the no-argument constructor.
        return getSubChannelName();
    }

    /**
     * optString returns an empty string when a key is absent, so code and name are never null
     * after this constructor. masterChannel is left unset here.
     */
    public SubChannelModel(JSONObject src) {
        super();
        this.setSubChannelCode(src.optString("code"));
        this.setSubChannelName(src.optString("name"));
    }

    /**
     * Writes code and name under the keys the JSON constructor reads.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", getSubChannelCode());
            jsonObject.put("name", getSubChannelName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
