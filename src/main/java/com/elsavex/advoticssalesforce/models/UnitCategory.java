/*
 * Represents a shelf placement unit, with a code and a display name, that can act as a planogram
 * section titled by its name. It can be built from JSON, from a parcel, or from a code alone.
 * Equality and hashing depend only on the code, so units are matched by code whatever their names.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramSection;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitCategory implements Parcelable, PlanogramSection {
    public static final Creator<UnitCategory> CREATOR = new Creator<UnitCategory>() {
        @Override
        public UnitCategory createFromParcel(Parcel in) {
            return new UnitCategory(in);
        }

        @Override
        public UnitCategory[] newArray(int size) {
            return new UnitCategory[size];
        }
    };
    /**
     * The code alone decides identity in `equals` and `hashCode`; the name is used only as the
     * display title.
     */
    private String shelfPlacementUnitCode;
    private String shelfPlacementUnitName;

    public UnitCategory() {
    }

    /**
     * Leaves the name null; because equality looks only at the code, such an instance can stand in
     * as a lookup key.
     */
    public UnitCategory(String shelfPlacementUnitCode) {
        this.shelfPlacementUnitCode = shelfPlacementUnitCode;
    }



    public String getShelfPlacementUnitCode() {
        return shelfPlacementUnitCode;
    }

    public void setShelfPlacementUnitCode(String shelfPlacementUnitCode) {
        this.shelfPlacementUnitCode = shelfPlacementUnitCode;
    }

    public String getShelfPlacementUnitName() {
        return shelfPlacementUnitName;
    }

    public void setShelfPlacementUnitName(String shelfPlacementUnitName) {
        this.shelfPlacementUnitName = shelfPlacementUnitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UnitCategory))
            return false;

        // Only codes are compared, so two units with code "A" but different names are equal.
        return shelfPlacementUnitCode.equals(((UnitCategory)o).shelfPlacementUnitCode);
    }

    @Override
    public int hashCode() {
        // Hashes the code only, which keeps it consistent with `equals`; a null code hashes to 0.
        return shelfPlacementUnitCode == null ? 0 : shelfPlacementUnitCode.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shelfPlacementUnitCode);
        dest.writeString(shelfPlacementUnitName);
    }

    /**
     * `getString` throws when a key is missing, and the exception is caught here. Because the code
     * is set first, JSON without a name yields a unit whose code is set and whose name is null.
     */
    public UnitCategory(JSONObject issueParams) {
        try {
            setShelfPlacementUnitCode(issueParams.getString("shelfPlacementUnitCode"));
            setShelfPlacementUnitName(issueParams.getString("shelfPlacementUnitName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The section title is the unit name, not its code.
     */
    public String getTitle() {
        return getShelfPlacementUnitName();
    }

    /**
     * Reads code then name, matching the order in `writeToParcel`.
     */
    protected UnitCategory(Parcel in) {
        shelfPlacementUnitCode = in.readString();
        shelfPlacementUnitName = in.readString();
    }


}
