/*
 * Carries one attribute key, its display name and the values picked for it, and can be passed
 * between Android components as a Parcelable. The two-argument constructor starts with an empty
 * selection. The no-argument constructor leaves selectedValues null until setSelectedValues is
 * called.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClientProductAttributeKey implements Parcelable {
    private String attributeKey;
    private String displayName;

    /**
     * The getter returns this same list, so callers add or remove choices on it directly.
     */
    private List<String> selectedValues;

    public ClientProductAttributeKey() {
    }

    public ClientProductAttributeKey(String attributeKey, String displayName) {
        this.attributeKey = attributeKey;
        this.displayName = displayName;

        // Only this constructor creates the list.
        selectedValues = new ArrayList<>();
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getSelectedValues() {
        return selectedValues;
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSelectedValues(List<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attributeKey);
        dest.writeString(this.displayName);
        // The list is written after the two strings, and the parcel constructor reads them back in
        // this order.
        dest.writeStringList(this.selectedValues);
    }

    protected ClientProductAttributeKey(Parcel in) {
        this.attributeKey = in.readString();
        this.displayName = in.readString();
        // createStringArrayList rebuilds the list as a new ArrayList, or returns null when a null
        // list was written.
        this.selectedValues = in.createStringArrayList();
    }

    public static final Creator<ClientProductAttributeKey> CREATOR = new Creator<ClientProductAttributeKey>() {
        @Override
        public ClientProductAttributeKey createFromParcel(Parcel source) {
            return new ClientProductAttributeKey(source);
        }

        @Override
        public ClientProductAttributeKey[] newArray(int size) {
            return new ClientProductAttributeKey[size];
        }
    };
}
