/*
 * Represents a documentation category with a code and a name. It is built from JSON, turned back
 * into JSON with the same two keys, and passed between screens as a Parcelable. The JSON form and
 * the parcel form both carry exactly code and name. Adding a field therefore means changing the
 * JSON constructor, getAsJsonObject, the parcel constructor and writeToParcel together.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Documentation category; code is the Room primary key. The documentation screens pass the
 * categories to the editor as a parcelable list.
 */
public class DocumentationCategory extends BaseModel implements Parcelable {
    private String code;
    private String name;

    public DocumentationCategory() {
    }

    public DocumentationCategory(JSONObject jsonObject) {
        this.code = readString(jsonObject, "code");
        this.name = readString(jsonObject, "name");
    }

    @Override
    public JSONObject getAsJsonObject() {
        // A null code or name is left out of the result, because JSONObject.put with a null value
        // removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads in the same order that writeToParcel writes, code first and then name. If the two
     * orders differed, the values would come back swapped.
     */
    protected DocumentationCategory(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<DocumentationCategory> CREATOR = new Parcelable.Creator<DocumentationCategory>() {
        @Override
        public DocumentationCategory createFromParcel(Parcel source) {
            return new DocumentationCategory(source);
        }

        @Override
        public DocumentationCategory[] newArray(int size) {
            return new DocumentationCategory[size];
        }
    };
}
