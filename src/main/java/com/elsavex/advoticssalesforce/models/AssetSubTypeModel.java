/*
 * Describes one asset offered in an item-selection dialog, exposing its name, reference number and
 * first image as the title, subtitle and image URL that SelectableItem asks for. Instances are
 * built empty and filled by setters, parsed from JSON, or rebuilt from a parcel. The parcel
 * carries one int and then three strings, in an order both sides must share. The class has no JSON
 * output of its own.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ItemSelectionDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetSubTypeModel extends BaseModel implements ItemSelectionDialogFragment.SelectableItem {

    /**
     * Starts at 0 for instances made with the no-argument constructor, whose string fields stay
     * null.
     */
    private int assetId = 0;
    private String assetName;
    private String assetNumber;
    private String assetImage;

    public AssetSubTypeModel() {

    }

    /**
     * Always returns a new empty object; no field is serialized.
     */
    @Override
    public JSONObject getAsJsonObject() {
        return new JSONObject();
    }

    public int getAssetId() {
        return assetId;
    }

    public String getAssetImage() {
        return assetImage;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetNumber() {
        return assetNumber;
    }

    /**
     * The dialog's image comes from assetImage. After JSON parsing this is "" rather than null
     * when there is no image.
     */
    @Override
    public String getImageUrl() {
        return assetImage;
    }

    /**
     * The subtitle is assetNumber, which the JSON constructor fills from the "clientRefId" key.
     */
    @Override
    public String getSubtitle() {
        return assetNumber;
    }

    @Override
    public String getTitle() {
        return assetName;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setAssetImage(String assetImage) {
        this.assetImage = assetImage;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.assetId);
        dest.writeString(this.assetName);
        dest.writeString(this.assetNumber);
        dest.writeString(this.assetImage);
    }

    /**
     * assetImage starts as "" and becomes the first entry of "images" only when that array is
     * present and non-empty. For example, ["a.jpg","b.jpg"] gives "a.jpg". If that entry cannot be
     * read, the exception is printed and assetImage stays "".
     */
    public AssetSubTypeModel(JSONObject json) {
        super();
        assetId = readInteger(json, "assetId");
        assetName = readString(json, "assetName");
        assetNumber = readString(json, "clientRefId");
        assetImage = "";

        JSONArray imagesArray = readJsonArray(json, "images");
        if (imagesArray!=null && imagesArray.length() > 0) {
            try {
                assetImage = imagesArray.getString(0);
            } catch (JSONException je) {
                je.printStackTrace();
                assetImage = "";
            }
        }
    }

    /**
     * Reads the int and then the three strings in exactly the order writeToParcel writes them.
     */
    protected AssetSubTypeModel(Parcel in) {
        this.assetId = in.readInt();
        this.assetName = in.readString();
        this.assetNumber = in.readString();
        this.assetImage = in.readString();
    }

    public static final Parcelable.Creator<AssetSubTypeModel> CREATOR = new Parcelable.Creator<AssetSubTypeModel>() {
        @Override
        public AssetSubTypeModel createFromParcel(Parcel source) {
            return new AssetSubTypeModel(source);
        }

        @Override
        public AssetSubTypeModel[] newArray(int size) {
            return new AssetSubTypeModel[size];
        }
    };
}
