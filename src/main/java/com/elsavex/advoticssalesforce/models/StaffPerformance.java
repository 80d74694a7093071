/*
 * Holds one staff member's performance counters and shows them in a table through ITablePrintable.
 * They are built from a JSON object, written back to JSON under the same keys and parceled for
 * Android components. The table asks for each cell by its column header: getValue turns the header
 * into text, and getDrawableValue gives an icon only for the NAME column, derived from the online
 * status code. The JSON constructor, getAsJsonObject, writeToParcel and the Parcel constructor
 * each list the same twelve fields. A field added to one of them must therefore be added to all
 * four.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import core.base.app.status.OnlineStatus;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffPerformance extends BaseModel implements Parcelable, ITablePrintable {

    private String id;
    private String name;
    /**
     * Numeric code, translated to an OnlineStatus only when the NAME cell asks for its icon.
     */
    private int onlineStatus;
    private int regOutlet;
    private int outTransM;
    private int outTransNM;
    private int outTransR;
    private int callPJP;
    private int callNPJP;
    private int salesEc;
    private int salesFo;
    private int salesGo;

    /**
     * Leaves all counters at 0 and id and name null until setters run.
     */
    public StaffPerformance() {
        super();
    }

    /**
     * Uses the same key names that getAsJsonObject writes, so an object produced there can be read
     * back here.
     */
    public StaffPerformance(JSONObject staffJsonObject) {
        setId(readString(staffJsonObject, "id"));
        setName(readString(staffJsonObject, "name"));
        setOnlineStatus(readInteger(staffJsonObject, "onlineStatus"));
        setRegOutlet(readInteger(staffJsonObject, "regOutlet"));
        setOutTransM(readInteger(staffJsonObject, "outTransM"));
        setOutTransNM(readInteger(staffJsonObject, "outTransNM"));
        setOutTransR(readInteger(staffJsonObject, "outTransR"));
        setCallPJP(readInteger(staffJsonObject, "callPJP"));
        setCallNPJP(readInteger(staffJsonObject, "callNPJP"));
        setSalesEc(readInteger(staffJsonObject, "salesEc"));
        setSalesFo(readInteger(staffJsonObject, "salesFo"));
        setSalesGo(readInteger(staffJsonObject, "salesGo"));
    }

    private OnlineStatus getTranslatedOnlineStatus() {
        return OnlineStatus.fromCode(getOnlineStatus());
    }

    /**
     * A failed put is logged and the partly filled object is still returned, so the caller never
     * receives null.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject staffJsonObject = new JSONObject();
        try {
            staffJsonObject.put("id", getId());
            staffJsonObject.put("name", getName());
            staffJsonObject.put("onlineStatus", getOnlineStatus());
            staffJsonObject.put("regOutlet", getRegOutlet());
            staffJsonObject.put("outTransM", getOutTransM());
            staffJsonObject.put("outTransNM", getOutTransNM());
            staffJsonObject.put("outTransR", getOutTransR());
            staffJsonObject.put("callPJP", getCallPJP());
            staffJsonObject.put("callNPJP", getCallNPJP());
            staffJsonObject.put("salesEc", getSalesEc());
            staffJsonObject.put("salesFo", getSalesFo());
            staffJsonObject.put("salesGo", getSalesGo());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return staffJsonObject;
    }

    /**
     * For NAME, returns the drawable of the translated online status, or -1 when fromCode gives
     * null. Every other column returns -1. The string switch requires a non-null param.
     */
    @Override
    public int getDrawableValue(String param) {
        switch (param) {
            case "NAME":
                return getTranslatedOnlineStatus() == null ? -1 : getTranslatedOnlineStatus().getDrawableResId();
        }
        return -1;
    }

    public int getCallNPJP() {
        return callNPJP;
    }

    public int getCallPJP() {
        return callPJP;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getOutTransM() {
        return outTransM;
    }

    public int getOutTransNM() {
        return outTransNM;
    }

    public int getOutTransR() {
        return outTransR;
    }

    public int getRegOutlet() {
        return regOutlet;
    }

    public int getSalesEc() {
        return salesEc;
    }

    public int getSalesFo() {
        return salesFo;
    }

    public int getSalesGo() {
        return salesGo;
    }

    /**
     * Maps a column header to cell text; for example, header "M" with outTransM 12 gives "12".
     * Matching is exact and case-sensitive, and an unknown header gives an empty string.
     */
    @Override
    public String getValue(String param) {
        switch (param) {
            case "NAME":
                return getName();
            case "REG OUTLET":
                return String.valueOf(getRegOutlet());
            case "M":
                return String.valueOf(getOutTransM());
            case "NM":
                return String.valueOf(getOutTransNM());
            case "R":
                return String.valueOf(getOutTransR());
            case "PJP":
                return String.valueOf(getCallPJP());
            case "NPJP":
                return String.valueOf(getCallNPJP());
            case "EC":
                return String.valueOf(getSalesEc());
            case "SALES FO":
                return String.valueOf(getSalesFo());
            case "SALES GO":
                return String.valueOf(getSalesGo());
        }
        return "";
    }

    public void setCallNPJP(int callNPJP) {
        this.callNPJP = callNPJP;
    }

    public void setCallPJP(int callPJP) {
        this.callPJP = callPJP;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOutTransM(int outTransM) {
        this.outTransM = outTransM;
    }

    public void setOutTransNM(int outTransNM) {
        this.outTransNM = outTransNM;
    }

    public void setOutTransR(int outTransR) {
        this.outTransR = outTransR;
    }

    public void setRegOutlet(int regOutlet) {
        this.regOutlet = regOutlet;
    }

    public void setSalesEc(int salesEc) {
        this.salesEc = salesEc;
    }

    public void setSalesFo(int salesFo) {
        this.salesFo = salesFo;
    }

    public void setSalesGo(int salesGo) {
        this.salesGo = salesGo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field. Ints and strings are read
     * with different calls, so any reordering breaks every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.onlineStatus);
        dest.writeInt(this.regOutlet);
        dest.writeInt(this.outTransM);
        dest.writeInt(this.outTransNM);
        dest.writeInt(this.outTransR);
        dest.writeInt(this.callPJP);
        dest.writeInt(this.callNPJP);
        dest.writeInt(this.salesEc);
        dest.writeInt(this.salesFo);
        dest.writeInt(this.salesGo);
    }

    protected StaffPerformance(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.onlineStatus = in.readInt();
        this.regOutlet = in.readInt();
        this.outTransM = in.readInt();
        this.outTransNM = in.readInt();
        this.outTransR = in.readInt();
        this.callPJP = in.readInt();
        this.callNPJP = in.readInt();
        this.salesEc = in.readInt();
        this.salesFo = in.readInt();
        this.salesGo = in.readInt();
    }

    /**
     * Required by Parcelable; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<StaffPerformance> CREATOR = new Creator<StaffPerformance>() {
        @Override
        public StaffPerformance createFromParcel(Parcel source) {
            return new StaffPerformance(source);
        }

        @Override
        public StaffPerformance[] newArray(int size) {
            return new StaffPerformance[size];
        }
    };
}
