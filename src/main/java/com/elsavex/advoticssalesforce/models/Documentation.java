/*
 * Holds a documentation category entry identified by a documentationId. A new object gets a random
 * UUID as its id, and the JSON constructor keeps that id unless the payload carries its own.
 * Equality and hashing use only the id. getAsJsonObject writes the id, code and name, and the
 * parcel carries the same three fields.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Documentation extends BaseModel implements Parcelable {
    private String documentationId;
    private String categoryCode;
    private String categoryName;

    /**
     * Read from JSON but written neither by getAsJsonObject nor to the parcel, so it does not
     * survive either round trip.
     */
    private String creationTime;

    public Documentation() {
        this.documentationId = UUID.randomUUID().toString();
    }

    public Documentation(JSONObject jsonObject) {
        // this() assigns a random UUID first, so an entry without "documentationId" still gets a
        // unique id.
        this();
        if (jsonObject.has("documentationId")) {
            this.setDocumentationId(readString(jsonObject, "documentationId"));
        }
        this.categoryCode = readString(jsonObject, "code");
        this.categoryName = readString(jsonObject, "name");
        this.creationTime = readString(jsonObject, "creationTime");
    }

    @Override
    public boolean equals(Object object) {
        if(!(object instanceof Documentation)) {
            return false;
        }
        Documentation otherDocument = (Documentation) object;
        return this.documentationId.equals(otherDocument.documentationId);
    }

    @Override
    public int hashCode() {
        return documentationId == null ? 0 : documentationId.hashCode();
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id is left out of the JSON rather than written.
            if (this.getDocumentationId() != null) {
                jsonObject.put("documentationId", this.getDocumentationId());
            }
            jsonObject.put("code", this.getCategoryCode());
            jsonObject.put("name", this.getCategoryName());
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), jsonEx.getLocalizedMessage());
        }
        return jsonObject;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDocumentationId() {
        return documentationId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDocumentationId(String documentationId) {
        this.documentationId = documentationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.documentationId);
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
    }

    /**
     * This constructor does not call the no-argument one, so no UUID is made and the id comes only
     * from the parcel.
     */
    protected Documentation(Parcel in) {
        this.documentationId = in.readString();
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
    }

    public static final Creator<Documentation> CREATOR = new Creator<Documentation>() {
        @Override
        public Documentation createFromParcel(Parcel source) {
            return new Documentation(source);
        }

        @Override
        public Documentation[] newArray(int size) {
            return new Documentation[size];
        }
    };
}
