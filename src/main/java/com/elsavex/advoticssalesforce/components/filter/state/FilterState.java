/*
 * Carries a filter's search query and item list, and can be put into a Parcel, though only the
 * query travels.
 */
package com.elsavex.advoticssalesforce.components.filter.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;

import java.util.ArrayList;

public class FilterState implements FilterMarker, Parcelable {
    /**
     * Defaults to the empty string; setQuery can still store null, which the Parcel writes and
     * reads back as null.
     */
    private String query = "";
    private ArrayList<FilterItem> items = new ArrayList<>();

    public FilterState() {

    }

    public ArrayList<FilterItem> getItems() {
        if (this.items == null) {
            return null;
        }
        return this.items;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the query is written and items are left out, so a restored state has an empty item
        // list.
        dest.writeString(query);
    }

    public void setItems(ArrayList<FilterItem> items) {
        this.items = items;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    protected FilterState(Parcel in) {
        // Reads must match writeToParcel's order; items keeps its field initializer, an empty
        // list.
        query = in.readString();
    }

    public static final Creator<FilterState> CREATOR = new Creator<FilterState>() {
        @Override
        public FilterState createFromParcel(Parcel in) {
            return new FilterState(in);
        }

        @Override
        public FilterState[] newArray(int size) {
            return new FilterState[size];
        }
    };

}
