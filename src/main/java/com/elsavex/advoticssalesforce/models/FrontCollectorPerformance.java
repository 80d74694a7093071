/*
 * Holds one front collector's row of a performance table: id, name, online status and a list of
 * per-KPI items parsed from the "performanceItems" array. A table renderer asks it for cells
 * through ITablePrintable by column tag. The tag equal to identifierTag yields the name, the first
 * header yields the online-status icon, and any other header yields the KPI value of the item at
 * that header's position. setHeaders and setIdentifierTag must be called before getValue or
 * getDrawableValue, since neither value is read from JSON. Only id, name and online status go into
 * the JSON and parcel forms.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import core.base.app.status.OnlineStatus;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrontCollectorPerformance extends BaseModel implements Parcelable, ITablePrintable {

    private String id;
    private String name;
    /**
     * Column tag whose cell shows the name rather than a KPI value; it is set by the caller, not
     * read from JSON.
     */
    private String identifierTag;
    private int onlineStatus;
    /**
     * Column tags in display order; position i lines up with frontCollectorPerformanceItems at i,
     * and position 0 also carries the status icon.
     */
    private ArrayList<String> headers;
    private List<FrontCollectorPerformanceItem> frontCollectorPerformanceItems;

    public static class PerformanceItems {
    }

    public FrontCollectorPerformance() {
    }

    /**
     * Reads the three values in the same order writeToParcel writes them; headers, identifier tag
     * and items stay null on an object built here, so they must be set before getValue is used.
     */
    protected FrontCollectorPerformance(Parcel in) {
        id = in.readString();
        name = in.readString();
        onlineStatus = in.readInt();
    }

    public static final Creator<FrontCollectorPerformance> CREATOR = new Creator<FrontCollectorPerformance>() {
        @Override
        public FrontCollectorPerformance createFromParcel(Parcel in) {
            return new FrontCollectorPerformance(in);
        }

        @Override
        public FrontCollectorPerformance[] newArray(int size) {
            return new FrontCollectorPerformance[size];
        }
    };

    public FrontCollectorPerformance(JSONObject jsonObject) {
        this.setId(readString(jsonObject, "id"));
        this.setName(readString(jsonObject, "name"));
        this.setOnlineStatus(readInteger(jsonObject, "onlineStatus"));
        // Each array element becomes one item; an element that is not an object or lacks kpiName,
        // kpiValue or order throws inside the loop, is logged and is skipped, so later items move
        // up one position relative to the headers.
        JSONArray jsonArray = readJsonArray(jsonObject, "performanceItems");
        frontCollectorPerformanceItems = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jb = jsonArray.getJSONObject(i);
                FrontCollectorPerformanceItem fcItem = new FrontCollectorPerformanceItem(jb);
                frontCollectorPerformanceItems.add(fcItem);
            } catch (JSONException ex) {
                ex.printStackTrace();
                Logger.getInstance().logError(PerformanceVisit.class.getCanonicalName(), ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Maps the stored integer code to an OnlineStatus; a null result means the code matched no
     * known status.
     */
    private OnlineStatus getTranslatedOnlineStatus() {
        return OnlineStatus.fromCode(this.getOnlineStatus());
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", getId());
            json.put("name", getName());
            json.put("onlineStatus", getOnlineStatus());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    @Override
    public int getDrawableValue(String identifierTag) {
        // Only the first header column gets an icon; -1 means no drawable and is also returned for
        // missing headers or an unknown status code.
        if (getHeaders() == null || getHeaders().isEmpty() || !identifierTag.equals(getHeaders().get(0))) {
            return -1;
        }
        if (getTranslatedOnlineStatus() == null) {
            return -1;
        } else {
            return getTranslatedOnlineStatus().getDrawableResId();
        }
    }

    @Override
    public String getValue(String identifierTag) {
        if (identifierTag.equals(this.getIdentifierTag())) {
            return this.getName();
        } else {
            if (getHeaders() == null || getHeaders().isEmpty()) {
                return "";
            }
            // header position matches the position of the performance item
            int index = 0;
            // Example: headers ["Status", "Visits"] with tag "Visits" stop at index 1 and return
            // item 1's kpiValue as text, such as "12"; the item list must be at least as long as
            // the matched index.
            for (String header : getHeaders()) {
                if (header.equals(identifierTag)) {
                    return String.valueOf(this.frontCollectorPerformanceItems.get(index).getKpiValues());
                }
                index++;
            }
            // A tag that matches no header gives an empty cell.
            return "";
        }
    }

    public List<FrontCollectorPerformanceItem> getFrontCollectorPerformanceItems() {
        return frontCollectorPerformanceItems;
    }

    public void setFrontCollectorPerformanceItems(List<FrontCollectorPerformanceItem> frontCollectorPerformanceItems) {
        this.frontCollectorPerformanceItems = frontCollectorPerformanceItems;
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayList<String> headers) {
        this.headers = headers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifierTag() {
        return identifierTag;
    }

    public void setIdentifierTag(String identifierTag) {
        this.identifierTag = identifierTag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name and onlineStatus in the order the Parcel constructor reads them; a change on
     * one side needs the same change on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.onlineStatus);
    }
}
