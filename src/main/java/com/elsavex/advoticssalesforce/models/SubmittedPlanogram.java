/*
 * Pairs a submission id and a store id with raw planogram JSON text and a creation time string.
 * getAsJsonObject does not assemble fields; it parses planogram_data, so the stored string is
 * itself the JSON form. Parcelling writes two optional ints behind presence bytes, then the two
 * strings, and the Parcel constructor reads them back in that exact order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmittedPlanogram extends BaseModel implements Parcelable {

    private Integer submittedPlanogramId;
    private Integer storeId;
    private String planogram_data;
    private String created_at;

    public SubmittedPlanogram() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Starts null, so a parse failure returns null instead of a partial object; callers must
        // check for null.
        JSONObject jsonObject = null;
        try {
            // A new JSONObject is parsed on each call, so changes to the returned object do not
            // alter planogram_data.
            jsonObject = new JSONObject(planogram_data);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPlanogram_data() {
        return planogram_data;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Integer getSubmittedPlanogramId() {
        return submittedPlanogramId;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPlanogram_data(String planogramData) {
        this.planogram_data = planogramData;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setSubmittedPlanogramId(Integer submittedPlanogramId) {
        this.submittedPlanogramId = submittedPlanogramId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer gets a marker byte: 0 for null, or 1 followed by the value. For
        // example, id 7 with a null storeId writes 1, 7, 0.
        if (submittedPlanogramId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.submittedPlanogramId);
        }
        if (storeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.storeId);
        }
        dest.writeString(this.planogram_data);
        dest.writeString(this.created_at);
    }

    protected SubmittedPlanogram(Parcel in) {
        // Markers are consumed in write order. Reordering either method would read storeId's
        // marker as part of the id.
        if (in.readByte() == 0) {
            submittedPlanogramId = null;
        } else {
            submittedPlanogramId = in.readInt();
        }
        if (in.readByte() == 0) {
            storeId = null;
        } else {
            storeId = in.readInt();
        }
        this.planogram_data = in.readString();
        this.created_at = in.readString();
    }

    public static final Creator<SubmittedPlanogram> CREATOR = new Creator<SubmittedPlanogram>() {
        @Override
        public SubmittedPlanogram createFromParcel(Parcel source) {
            return new SubmittedPlanogram(source);
        }

        @Override
        public SubmittedPlanogram[] newArray(int size) {
            return new SubmittedPlanogram[size];
        }
    };
}
