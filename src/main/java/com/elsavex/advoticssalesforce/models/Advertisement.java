/*
 * Holds advertisement image and content links, read from JSON through BaseModel.readString and
 * carried across components as a Parcelable. The getters apply fallbacks at read time: an unset
 * image link falls back to the banner link, an unset image-content link falls back to the content
 * link, and an unset banner or content link becomes an empty string. The parcel stores the raw
 * fields, so unset values stay null after unparcelling and the same fallbacks still apply.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Advertisement extends BaseModel implements Parcelable {

    private String imageUrl;

    private String imageContentUrl;

    private String bannerUrl;

    private String contentUrl;

    public Advertisement() {
    }

    public String getBannerUrl() {
        return this.bannerUrl == null ? "" : this.bannerUrl;
    }

    public String getContentUrl() {
        return this.contentUrl == null ? "" : this.contentUrl;
    }

    public String getImageContentUrl() {
        // Only null triggers the fallback; an empty string stored in imageContentUrl is returned
        // as is. With both links null the result is "".
        return this.imageContentUrl == null ? this.getContentUrl() : this.imageContentUrl;
    }

    public String getImageUrl() {
        // Example: imageUrl null and bannerUrl "b" returns "b"; if both are null, "".
        return this.imageUrl == null ? this.getBannerUrl() : this.imageUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setImageContentUrl(String imageContentUrl) {
        this.imageContentUrl = imageContentUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written rather than getter results, so the fallbacks are not stored in
        // the parcel. The Parcel constructor reads them back in this same order.
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageContentUrl);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.contentUrl);
    }

    public Advertisement(JSONObject jsonObject) {
        this.imageUrl = readString(jsonObject, "imageUrl");
        this.imageContentUrl = readString(jsonObject, "imageContentUrl");
        this.bannerUrl = readString(jsonObject, "bannerUrl");
        this.contentUrl = readString(jsonObject, "contentUrl");
    }

    protected Advertisement(Parcel in) {
        this.imageUrl = in.readString();
        this.imageContentUrl = in.readString();
        this.bannerUrl = in.readString();
        this.contentUrl = in.readString();
    }

    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
