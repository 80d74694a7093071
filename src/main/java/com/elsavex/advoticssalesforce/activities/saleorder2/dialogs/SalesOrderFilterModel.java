/*
 * Carries sales-order filter state between the dialog and its host as a Parcelable: a keyword,
 * reference text, a min and max price, and a slider value. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable number is preceded by a
 * presence byte.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

public class SalesOrderFilterModel implements FilterMarker, Parcelable {

    private String keyword;
    private String referenceText;
    private Double minPrice;
    private Double maxPrice;
    /**
     * The slider maximum, read from PriceRangeController on apply; it stays null until set.
     */
    private Float sliderValue;

    public SalesOrderFilterModel() { }

    public Double getMaxPrice() {
        return maxPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes keyword and reference text, then minPrice, maxPrice and sliderValue. Each number is
     * written as byte 0 for null, or byte 1 followed by the value. For example, minPrice 10.0 with
     * a null maxPrice writes 1, 10.0, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.referenceText);
        if (this.minPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.minPrice);
        }
        if (this.maxPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.maxPrice);
        }
        if (this.sliderValue == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeFloat(this.sliderValue);
        }
    }

    /**
     * Reads the fields in the exact write order. Any nonzero marker byte means a value follows.
     */
    protected SalesOrderFilterModel(Parcel in) {
        this.keyword = in.readString();
        this.referenceText = in.readString();
        if (in.readByte() == 0) {
            this.minPrice = null;
        } else {
            this.minPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.maxPrice = null;
        } else {
            this.maxPrice = in.readDouble();
        }
        if (in.readByte() == 0) { this.sliderValue = null; }
        else { this.sliderValue = in.readFloat(); }
    }

    /**
     * Android uses this to rebuild the model from a Parcel, for example when reading the fragment
     * arguments.
     */
    public static final Parcelable.Creator<SalesOrderFilterModel> CREATOR = new Parcelable.Creator<SalesOrderFilterModel>() {
        @Override
        public SalesOrderFilterModel createFromParcel(Parcel source) {return new SalesOrderFilterModel(source); }

        @Override
        public SalesOrderFilterModel[] newArray(int size) {return new SalesOrderFilterModel[size]; }
    };

    public Double getMinPrice() { return minPrice; }

    public Float getSliderValue () {
        return sliderValue;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setSliderValue(Float sliderValue) { this.sliderValue = sliderValue; }
}
