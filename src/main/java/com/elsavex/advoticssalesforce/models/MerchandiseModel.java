/*
 * Holds one merchandise entry and converts it to and from JSON and Android parcels. The JSON
 * constructor reads code and name from the payload, but takes the company id from whatever
 * AppPreferences holds when the object is built. It leaves merchandiseId null. getAsJsonObject
 * writes code, name and company id, while the parcel form carries all four fields. Writing and
 * reading a parcel must follow the same field order, with a presence byte before each nullable
 * Integer.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchandiseModel extends BaseModel implements Parcelable {
    private static final String ATR_CODE = "merchandiseCode";
    private static final String ATR_NAME = "merchandiseName";

    private Integer merchandiseId;

    private String merchandiseCode;

    private String merchandiseName;

    private Integer companyId;

    public Integer getCompanyId() {
        return companyId;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // In org.json, put with a null value removes the key, so a null code, name or company id
        // is left out of the result rather than written as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchandiseCode", getMerchandiseCode());
            jsonObject.put("merchandiseName", getMerchandiseName());
            jsonObject.put("companyId", getCompanyId());

        } catch (JSONException e) {
            // On failure the partly filled object is still returned; the error is printed and
            // logged under two tag names.
            e.printStackTrace();
            Logger.getInstance().logError(MerchandiseModel.class.getCanonicalName(), e.getLocalizedMessage());
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return jsonObject;
    }

    public MerchandiseModel() {
    }

    public void setMerchandiseId(Integer merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public String getMerchandiseCode() {
        return merchandiseCode;
    }

    public void setMerchandiseCode(String merchandiseCode) {
        this.merchandiseCode = merchandiseCode;
    }

    public Integer getMerchandiseId() {
        return merchandiseId;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public void setMerchandiseName(String merchandiseName) {
        this.merchandiseName = merchandiseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer is preceded by a marker byte, 0 for null and 1 for present, so the reader
        // knows whether an int follows. For example, merchandiseId 7 writes 1 then 7, and null
        // writes only 0.
        if (merchandiseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.merchandiseId);
        }
        dest.writeString(this.merchandiseCode);
        dest.writeString(this.merchandiseName);
        if (companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.companyId);
        }
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public MerchandiseModel(JSONObject json) {
        setMerchandiseCode(readString(json, ATR_CODE));
        setMerchandiseName(readString(json, ATR_NAME));
        // The company id comes from the app preferences singleton, not from the JSON, so two
        // objects built from the same payload can differ if the preference changes between them.
        this.companyId = AppPreferences.getInstance().getCompanyId();
    }

    protected MerchandiseModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them; a change to one must be
        // mirrored in the other, or every later field is misread.
        if (in.readByte() == 0) {
            this.merchandiseId = null;
        } else {
            merchandiseId = in.readInt();
        }
        this.merchandiseCode = in.readString();
        this.merchandiseName = in.readString();
        if (in.readByte() == 0) {
            this.companyId = null;
        } else {
            this.companyId = in.readInt();
        }
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an empty array.
     */
    public static final Creator<MerchandiseModel> CREATOR = new Creator<MerchandiseModel>() {
        @Override
        public MerchandiseModel createFromParcel(Parcel in) {
            return new MerchandiseModel(in);
        }

        @Override
        public MerchandiseModel[] newArray(int size) {
            return new MerchandiseModel[size];
        }
    };
}
