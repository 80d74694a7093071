/*
 * Holds a sales channel and its list of SubChannelModel entries, built from JSON or a Parcel. The
 * JSON constructor sets the channel first and then builds each sub-channel with that channel
 * stamped as its master. The order matters: reversing it would stamp every sub-channel with a null
 * master. Sub-channels are read from "subChannelList" but written under "subChannel". channelId is
 * not read from JSON or written to it; only the Parcel carries it.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreTypeModel extends BaseModel implements Parcelable {

    private Integer channelId;

    private String channel;

    /**
     * After setSubChannelFromJsonArray this is never null, but setSubChannel or the default
     * constructor can leave it null.
     */
    private ArrayList<SubChannelModel> subChannel;

    public StoreTypeModel() {

    }

    /**
     * channelId is not included here, and the list is written under "subChannel", which is a
     * different key from the "subChannelList" the JSON constructor reads.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("channel", getChannel());
            jsonObject.put("subChannel", getJsonArrayFromSubChannel());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(StoreTypeModel.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return jsonObject;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getChannelId() {
        return channelId;
    }

    /**
     * A null or empty list gives an empty array rather than null. Each sub-channel is converted
     * with its own getAsJsonObject, in list order.
     */
    public JSONArray getJsonArrayFromSubChannel() {

        JSONArray jsonArray = new JSONArray();

        if(getSubChannel() != null && !getSubChannel().isEmpty())
            for(SubChannelModel subChannelModel : subChannel)
                jsonArray.put(subChannelModel.getAsJsonObject());

        return jsonArray;
    }

    public ArrayList<SubChannelModel> getSubChannel() {
        return subChannel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setSubChannel(ArrayList<SubChannelModel> subChannel) {
        this.subChannel = subChannel;
    }

    /**
     * A null array gives an empty list rather than null. Any element that is not a JSON object is
     * skipped after its stack trace is printed, so for [obj, 5, obj] the list holds two entries in
     * their original order.
     */
    public void setSubChannelFromJsonArray(JSONArray jsonArray) {

        ArrayList<SubChannelModel> subChannelModels = new ArrayList<>();

        if(jsonArray == null)
            subChannel = subChannelModels;

        else {
            for(int i = 0; i < jsonArray.length(); i++) {

                try {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    SubChannelModel subChannelModel = new SubChannelModel(jsonObject);

                    // Depends on channel already being set, which is why the JSON constructor
                    // calls setChannel first.
                    subChannelModel.setMasterChannel(getChannel());

                    subChannelModels.add(subChannelModel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            subChannel = subChannelModels;
        }

    }

    public static final Parcelable.Creator<StoreTypeModel> CREATOR = new Parcelable.Creator<StoreTypeModel>() {
        @Override
        public StoreTypeModel createFromParcel(Parcel source) {
            return new StoreTypeModel(source);
        }

        @Override
        public StoreTypeModel[] newArray(int size) {
            return new StoreTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A presence byte before channelId lets the Parcel constructor restore null; channel and the
     * list follow in this fixed order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.channelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.channelId);
        }
        dest.writeString(this.channel);
        // writeList writes each element with writeValue, and the Parcel constructor reads the list
        // back with SubChannelModel's class loader.
        dest.writeList(this.subChannel);
    }

    /**
     * channelId is not read here, so it stays null for models built from JSON.
     */
    public StoreTypeModel(JSONObject jsonObject) {
        this.setChannel(readString(jsonObject,"channel"));
        this.setSubChannelFromJsonArray(readJsonArray(jsonObject,"subChannelList"));
    }

    protected StoreTypeModel(Parcel in) {
        if (in.readByte() == 0) {
            this.channelId = null;
        } else {
            this.channelId = in.readInt();
        }
        this.channel = in.readString();
        // A list written as null comes back null here, unlike the JSON path, which always produces
        // a list.
        this.subChannel = in.readArrayList(SubChannelModel.class.getClassLoader());
    }
}
