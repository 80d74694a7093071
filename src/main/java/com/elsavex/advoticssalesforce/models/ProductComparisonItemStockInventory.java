/*
 * Models one stock entry for a compared product: an inventory type code and name plus carton and
 * unit quantities, each of which may be null. It converts to and from JSON and an Android Parcel.
 * The JSON keys inventoryType and inventoryName differ from the field names, but getAsJsonObject
 * and the JSON constructor use the same ones, so a written object reads back unchanged.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductComparisonItemStockInventory extends BaseModel implements Parcelable {

    private String inventoryTypeCode;
    private String inventoryTypeName;
    private Integer cartonQuantity;
    private Integer unitQuantity;

    /**
     * Leaves all four fields null, to be filled through the setters.
     */
    public ProductComparisonItemStockInventory(){}

    protected ProductComparisonItemStockInventory(Parcel in) {
        this.inventoryTypeCode = in.readString();
        this.inventoryTypeName = in.readString();
        // readValue pairs with writeValue and restores a null quantity as null, which a plain
        // readInt could not.
        this.cartonQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unitQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null fields are dropped from the object, because JSONObject.put with null removes
            // the key instead of storing it.
            jsonObject.put("inventoryType", getInventoryTypeCode());
            jsonObject.put("inventoryName", getInventoryTypeName());
            jsonObject.put("cartonQuantity", getCartonQuantity());
            jsonObject.put("unitQuantity", getUnitQuantity());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(ProductComparison.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return jsonObject;
    }

    public Integer getCartonQuantity() {
        return cartonQuantity;
    }

    public String getInventoryTypeCode() {
        return inventoryTypeCode;
    }

    public String getInventoryTypeName() {
        return inventoryTypeName;
    }

    public Integer getUnitQuantity() {
        return unitQuantity;
    }

    public void setCartonQuantity(Integer cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
    }

    public void setInventoryTypeCode(String inventoryTypeCode) {
        this.inventoryTypeCode = inventoryTypeCode;
    }

    public void setInventoryTypeName(String inventoryTypeName) {
        this.inventoryTypeName = inventoryTypeName;
    }

    public void setUnitQuantity(Integer unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inventoryTypeCode);
        dest.writeString(this.inventoryTypeName);
        // writeValue records a type tag with each value, so null and 0 stay distinct after the
        // round trip.
        dest.writeValue(this.cartonQuantity);
        dest.writeValue(this.unitQuantity);
}

    public ProductComparisonItemStockInventory(JSONObject jsonObject) {
        this.setInventoryTypeCode(readString(jsonObject, "inventoryType"));
        this.setInventoryTypeName(readString(jsonObject, "inventoryName"));
        this.setCartonQuantity(readInteger(jsonObject, "cartonQuantity"));
        this.setUnitQuantity(readInteger(jsonObject, "unitQuantity"));
}

    public static final Creator<ProductComparisonItemStockInventory> CREATOR = new Creator<ProductComparisonItemStockInventory>() {
        @Override
        public ProductComparisonItemStockInventory createFromParcel(Parcel source) {
            return new ProductComparisonItemStockInventory(source);
        }

        @Override
        public ProductComparisonItemStockInventory[] newArray(int size) {
            return new ProductComparisonItemStockInventory[size];
        }
    };
}
