/*
 * Holds a sales staff member's name and two phone fields, read from three top-level keys of a
 * service ticket response. The detail screen shows getPhone in armUrlEnabled mode and
 * getPhoneNumber otherwise.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

public class SalesStaffModel extends BaseModel {

    private String name, phoneNo, phone ;

    public SalesStaffModel(JSONObject jsonObject) {
        this.name = readString(jsonObject, "salesStaffName");
        this.phoneNo = readString(jsonObject, "salesStaffPhoneNo");
        this.phone = readString(jsonObject, "salesStaffPhone");
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNo;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getPhone () {
        return this.phone ;
    }
}
