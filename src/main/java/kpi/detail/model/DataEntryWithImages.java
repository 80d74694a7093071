/*
 * Represents one key/value data entry with a description and an image URL, filled from a JSON
 * object and passable through a Parcel. getDescription reformats a description containing "#" into
 * newline-separated lines through formatDescription and stores the result, so later calls return
 * it unchanged. The images list is set only through setImages and is not part of the Parcel form.
 */
package kpi.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class DataEntryWithImages extends BaseModel implements Parcelable {

    private String key;
    private String value;
    private List<ImageItem> images;
    private String imageUrl = "";
    private String description;

    /**
     * Maps server keys to fields: dataKey to key, dataValue to value, description to description,
     * and url to imageUrl. A missing key leaves its field unchanged, so imageUrl keeps its ""
     * default.
     */
    public DataEntryWithImages(JSONObject jsonObject) {
        if (jsonObject.has("dataKey")) {
            setKey(readString(jsonObject, "dataKey"));
        }

        if (jsonObject.has("dataValue")) {
            setValue(readString(jsonObject, "dataValue"));
        }

        if (jsonObject.has("description")) {
            setDescription(readString(jsonObject, "description"));
        }

        if (jsonObject.has("url")) {
            setImageUrl(readString(jsonObject, "url"));
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Splits description on "#", drops the first piece, turns each "|" into a newline and ends
     * each piece with a newline. For "A#x|y#z" the pieces kept are "x|y" and "z", giving
     * "x\ny\nz\n".
     */
    public String formatDescription() {
        List<String> stringCodes = new LinkedList<String>(Arrays.asList(description.split("#")));
        stringCodes.remove(0);
        String removePipe = "";
        String removePipe2 = "";

        for (String eachString : stringCodes) {
            removePipe = eachString;
            removePipe = removePipe.replace("|", "\n");
            removePipe = removePipe + "\n";

            if (!removePipe.equals(" ")) {
                removePipe2 = removePipe2 + removePipe;
            }

        }

        Logger.getInstance().logDebug2("strings", removePipe2);
        return removePipe2;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public List<ImageItem> getImages() {
        return images;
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

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);

    }

    /**
     * Requires description to be non-null, since contains is called on it. The stored formatted
     * text has no "#", so a second call returns it as is.
     */
    public String getDescription() {
        if (description.contains("#")) {
            setDescription(formatDescription());
        }
        return description;
    }

    protected DataEntryWithImages(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();

    }

    public static final Parcelable.Creator<DataEntryWithImages> CREATOR = new Parcelable.Creator<DataEntryWithImages>() {
        @Override
        public DataEntryWithImages createFromParcel(Parcel source) {
            return new DataEntryWithImages(source);
        }

        @Override
        public DataEntryWithImages[] newArray(int size) {
            return new DataEntryWithImages[size];
        }
    };
}
