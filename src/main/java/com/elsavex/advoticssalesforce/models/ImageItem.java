/*
 * Carries one image as a local file path, an optional in-memory bitmap, a remote URL, a
 * description and a checksum. getAsJsonObject and the JSON constructor round-trip these five
 * values, with the bitmap encoded as base64 text through ImageUtils. The Parcel constructor and
 * writeToParcel carry the same five values in a fixed order. equals judges two items by the bytes
 * of their local files, not by their fields.
 */
package com.elsavex.advoticssalesforce.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ImageUtils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageItem extends BaseModel implements Parcelable {

    private String localImageUrl;
    private Bitmap imageBitmap;
    private String remoteImageUrl;
    private String description;
    /**
     * Set only through its setter; neither the JSON form nor the parcel form carries it.
     */
    private String resourceId;
    /**
     * Starts as an empty string for objects built with the no-arg constructor; the JSON and parcel
     * constructors overwrite it.
     */
    private String checksum = "";

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        // A JSONException here is printed and the partly filled object is still returned; a null
        // value leaves its key out of the object.
        try {
            json.put("localImageUrl", this.getLocalImageUrl());
            json.put("imageBitmap", ImageUtils.getInstance().toBase64(this.getImageBitmap()));
            json.put("remoteImageUrl", this.getRemoteImageUrl());
            json.put("description", this.getDescription());
            json.put("checksum", this.getChecksum());
        } catch (JSONException err) {
            err.printStackTrace();
        }
        return json;
    }

    // two items are equal when their local image files have the same content
    @Override
    public boolean equals(Object obj) {
        // A null path on either side makes new File throw NullPointerException, and an unreadable
        // file or a directory makes contentEquals throw IOException; both are caught and give
        // false.
        try {
            if (obj instanceof ImageItem) {
                ImageItem imageItem = (ImageItem) obj;
                String thatImageUrl = imageItem.getLocalImageUrl();
                File thatImage = new File(thatImageUrl);
                File thisImage = new File(this.localImageUrl);
                return FileUtils.contentEquals(thatImage, thisImage);
            }

            return false;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return false;
        }

    }

    protected ImageItem(Parcel in) {
        localImageUrl = in.readString();
        // The bitmap is read with its own class loader, between the two strings, matching the
        // order in writeToParcel.
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        remoteImageUrl = in.readString();
        description = in.readString();
        checksum = in.readString();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public ImageItem(JSONObject json) {
        this.localImageUrl = readString(json, "localImageUrl");
        String encodedImageBitmap = readString(json, "imageBitmap");
        // Decodes only when the key gave a value; otherwise imageBitmap stays null.
        if (encodedImageBitmap != null) {
            this.imageBitmap = ImageUtils.getInstance().fromBase64(encodedImageBitmap);
        }
        this.remoteImageUrl = readString(json, "remoteImageUrl");
        this.description = readString(json, "description");
        this.checksum = readString(json, "checksum");
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getRemoteImageUrl() {
        return remoteImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setRemoteImageUrl(String remoteImageUrl) {
        this.remoteImageUrl = remoteImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public ImageItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localImageUrl);
        // Written after localImageUrl and before remoteImageUrl; the Parcel constructor reads in
        // exactly this order, so both must change together.
        dest.writeParcelable(this.imageBitmap, flags);
        dest.writeString(this.remoteImageUrl);
        dest.writeString(this.description);
        dest.writeString(this.checksum);
    }
}
