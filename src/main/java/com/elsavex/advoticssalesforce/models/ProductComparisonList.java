/*
 * Wraps the list of ProductComparison records found under the productComparison key of a JSON
 * object and passes that list through an Android Parcel as a typed list.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductComparisonList extends BaseModel implements Parcelable {
    private List<ProductComparison> productComparisonList;

    public ProductComparisonList(JSONObject jsonObject) {
        // Resolves to the JSONArray overload of setProductComparisonList, which builds the list by
        // parsing each element.
        this.setProductComparisonList(readJsonArray(jsonObject, "productComparison"));
    }

    public List<ProductComparison> getProductComparisonList() {
        return productComparisonList;
    }

    public void setProductComparisonList(List<ProductComparison> productComparisonList) {
        this.productComparisonList = productComparisonList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each ProductComparison is written by its own writeToParcel and read back through
        // ProductComparison.CREATOR in the Parcel constructor.
        dest.writeTypedList(this.productComparisonList);
    }

    /**
     * Replaces any earlier list. Elements for which readJsonObject returns null are skipped, so
     * the result can be shorter than the array.
     */
    public void setProductComparisonList(JSONArray jsonArray) {
        this.productComparisonList = new ArrayList<ProductComparison>();
        for (int idx = 0; idx < jsonArray.length(); idx++) {
            JSONObject jsonObject = readJsonObject(jsonArray, idx);
            if (jsonObject != null) {
                ProductComparison productComparison = new ProductComparison(jsonObject);
                productComparisonList.add(productComparison);
            }
        }
    }

    protected ProductComparisonList(Parcel in) {
        this.productComparisonList = in.createTypedArrayList(ProductComparison.CREATOR);
    }

    public static final Creator<ProductComparisonList> CREATOR = new Creator<ProductComparisonList>() {
        @Override
        public ProductComparisonList createFromParcel(Parcel source) {
            return new ProductComparisonList(source);
        }

        @Override
        public ProductComparisonList[] newArray(int size) {
            return new ProductComparisonList[size];
        }
    };

    @Override
    public JSONObject getAsJsonObject() {
        // There is no JSON form: callers get null and must not send this list back as JSON.
        return null;
    }
}
