package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

/**
 * The choice the event filter dialog hands to its listener; the chosen events and dates are read back from the dialog.
 */
public class EventFilterModel implements FilterMarker, Parcelable {

    public EventFilterModel() {
    }

    protected EventFilterModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<EventFilterModel> CREATOR = new Creator<EventFilterModel>() {
        @Override
        public EventFilterModel createFromParcel(Parcel in) {
            return new EventFilterModel(in);
        }

        @Override
        public EventFilterModel[] newArray(int size) {
            return new EventFilterModel[size];
        }
    };
}
