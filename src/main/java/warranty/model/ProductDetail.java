/*
 * Wraps a product's display name and its raw item and attribute JSON arrays, taken from a JSON
 * object, and makes them Parcelable. JSONArray cannot be written to a Parcel directly, so
 * writeToParcel stores each array as JSON text. The Parcel constructor turns that text back into
 * arrays through toJsonArray. Extending BaseObservable makes the object observable by data
 * binding.
 */
package warranty.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail extends BaseObservable implements Parcelable {
    private String productName;
    private JSONArray items;
    private JSONArray attributes;

    public JSONArray getAttributes() {
        return attributes;
    }

    public JSONArray getItems() {
        return items;
    }

    public String getProductName() {
        return productName;
    }

    public ProductDetail(JSONObject obj) {
        productName = obj.optString("displayProductName");
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, so both arrays may be null.
        items = obj.optJSONArray("items");
        attributes = obj.optJSONArray("attributes");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productName);
        parcel.writeString(items == null ? null : items.toString());
        parcel.writeString(attributes == null ? null : attributes.toString());
    }

    public static final Parcelable.Creator<ProductDetail> CREATOR = new Parcelable.Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel parcel) {
            return new ProductDetail(parcel);
        }

        @Override
        public ProductDetail[] newArray(int i) {
            return new ProductDetail[i];
        }
    };

    /**
     * Reads in the same order writeToParcel writes. The arrays are written as JSON text, or null
     * when absent.
     */
    protected ProductDetail(Parcel in) {
        productName = in.readString();
        items = toJsonArray(in.readString());
        attributes = toJsonArray(in.readString());
    }

    /**
     * Returns null for null text and also for text that fails to parse, so a bad parcel entry
     * becomes an absent array rather than an exception.
     */
    private static JSONArray toJsonArray(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
