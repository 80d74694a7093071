package warranty.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Product header parsed from JSON. items and attributes hold the raw arrays, or null when the key
 * is absent or not an array.
 */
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
        // optString returns an empty string, not null, when the key is missing.
        productName = obj.optString("displayProductName");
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
     * Reads in the same order writeToParcel writes. Only productName is written, so only it is
     * read back.
     */
    protected ProductDetail(Parcel in) {
        productName = in.readString();
    }
}
