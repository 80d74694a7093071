/*
 * Holds a key and value pair that data binding can observe and that Android can pass between
 * components as a Parcelable.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class AttributePair extends BaseObservable implements Parcelable {
    private String key;
    private String value;


    public AttributePair(String key, String value) {
        this.key = key;
        this.value = value;
    }


    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes key before value; the Parcel constructor must read in this same order or the two
        // strings swap.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected AttributePair(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single pairs and arrays of pairs from a Parcel.
     */
    public static final Creator<AttributePair> CREATOR = new Creator<AttributePair>() {
        @Override
        public AttributePair createFromParcel(Parcel source) {
            return new AttributePair(source);
        }

        @Override
        public AttributePair[] newArray(int size) {
            return new AttributePair[size];
        }
    };
}
