package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

/**
 * The choice the asset filter dialog hands to its listener; the chosen tags are read back from the dialog.
 */
public class AssetFilterModel implements FilterMarker, Parcelable {

    public AssetFilterModel() {
    }

    protected AssetFilterModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AssetFilterModel> CREATOR = new Creator<AssetFilterModel>() {
        @Override
        public AssetFilterModel createFromParcel(Parcel in) {
            return new AssetFilterModel(in);
        }

        @Override
        public AssetFilterModel[] newArray(int size) {
            return new AssetFilterModel[size];
        }
    };
}
