/*
 * Represents one product with a list of competitor items. It is built from a JSON object or a
 * parcel and turned back into JSON in two ways: getAsJsonObject gives the full record, and
 * getCompetitorsCreationObject gives a data array of each competitor's code, price and stock
 * inventories. Every instance starts with a random UUID id, which the JSON constructor replaces
 * only when the object carries productComparisonId. The parcel write and read sequences must match
 * field for field.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductComparison extends BaseModel implements Parcelable
{

    private String productComparisonId;

    private String productName;

    private String productCode;

    private Double productPrice;

    private List<ProductComparisonItem> productComparisonItemList;

    public ProductComparison(JSONObject creationJsonObject) {
        // Runs the no-argument constructor first so that an id exists even when the JSON has none.
        this();

        if(creationJsonObject.has("productComparisonId")) {
            setProductComparisonId(readString(creationJsonObject, "productComparisonId"));
        }

        setProductName(readString(creationJsonObject, "productName"));

        setProductCode(readString(creationJsonObject, "productCode"));

        // Reads the key "price", the same key getAsJsonObject writes.
        setProductPrice(readDouble(creationJsonObject, "price"));

        List<ProductComparisonItem> listProductComparisonItems = new ArrayList<>();
        JSONArray productComparisonItemJsonArray = readJsonArray(creationJsonObject, "competitors");
        if(productComparisonItemJsonArray != null) {
            // An item that cannot be read as a JSON object is printed and skipped, and the rest
            // are still added. A missing competitors array gives an empty list rather than null.
            for (int i = 0; i < productComparisonItemJsonArray.length(); i++) {
                try {

                    JSONObject productComparisonItem = productComparisonItemJsonArray.getJSONObject(i);
                    listProductComparisonItems.add(new ProductComparisonItem(productComparisonItem));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        setProductComparisonItemList(listProductComparisonItems);

    }

    public ProductComparison() {
        productComparisonId = UUID.randomUUID().toString();
    }

    @Override
    public JSONObject getAsJsonObject() {

        JSONObject object = new JSONObject();
        try {
            object.put("productComparisonId", getProductComparisonId());
            object.put("productName", getProductName());
            object.put("productCode", getProductCode());
            object.put("price", getProductPrice());

            JSONArray productComparisonItemJsonArray = new JSONArray();
            // A null item list is sent as an empty competitors array.
            if(productComparisonItemList != null) {
                for (ProductComparisonItem productComparisonItem : productComparisonItemList) {
                    productComparisonItemJsonArray.put(productComparisonItem.getAsJsonObject());
                }
            }
            object.put("competitors", productComparisonItemJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            // The object is returned even after a failure, holding whatever keys were put before
            // it.
            Logger.getInstance().logError(ProductComparison.class.getCanonicalName(),e.getLocalizedMessage());
        }

        return object;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productComparisonId);
        dest.writeString(productCode);
        dest.writeString(productName);
        // A Parcel double has no null, so a null price is written as 0.0 and reads back as 0.0,
        // not null.
        if(productPrice != null) {
            dest.writeDouble(productPrice);
        }
        else{
            dest.writeDouble(0.0);
        }
        dest.writeTypedList(productComparisonItemList);
    }

    protected ProductComparison(Parcel in) {
        productComparisonId = in.readString();
        productCode = in.readString();
        productName = in.readString();
        productPrice = in.readDouble();

        // Reads the items that writeTypedList wrote, into a new list.
        productComparisonItemList = in.createTypedArrayList(ProductComparisonItem.CREATOR);
    }



    public static final Creator<ProductComparison> CREATOR = new Creator<ProductComparison>() {
        @Override
        public ProductComparison createFromParcel(Parcel in) {
            return new ProductComparison(in);
        }

        @Override
        public ProductComparison[] newArray(int size) {
            return new ProductComparison[size];
        }
    };

    public String getProductCode() {
        return productCode;
    }

    public String getProductComparisonId() {
        return productComparisonId;
    }

    public List<ProductComparisonItem> getProductComparisonItemList() {
        return productComparisonItemList;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductComparisonId(String productComparisonId) {
        this.productComparisonId = productComparisonId;
    }

    public void setProductComparisonItemList(List<ProductComparisonItem> productComparisonItemList) {
        this.productComparisonItemList = productComparisonItemList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Puts one entry per competitor item under "data". Each entry holds the item's code, its
     * price, and the type code, carton quantity and unit quantity of each of its stock
     * inventories. The item list and each item's inventory list are iterated directly, so both
     * must be non-null.
     */
    public JSONObject getCompetitorsCreationObject(){
        JSONObject toReturn = new JSONObject();
        JSONArray dataJsonArray = new JSONArray();

        try {
            for (ProductComparisonItem productComparisonItem : getProductComparisonItemList()) {
                JSONObject rawData = new JSONObject();
                rawData.put("productCode", productComparisonItem.getProductCode());
                rawData.put("productPrice", productComparisonItem.getProductPrice());

                JSONArray stockInventories = new JSONArray();
                for(ProductComparisonItemStockInventory stockOnHand : productComparisonItem.getProductCompetitorStockInventories()) {
                    JSONObject stockInventory = new JSONObject();
                    stockInventory.put("inventoryType", stockOnHand.getInventoryTypeCode());
                    stockInventory.put("cartonQuantity", stockOnHand.getCartonQuantity());
                    stockInventory.put("unitQuantity", stockOnHand.getUnitQuantity());
                    stockInventories.put(stockInventory);
                }
                rawData.put("stockInventories", stockInventories);

                dataJsonArray.put(rawData);
            }

            toReturn.put("data", dataJsonArray);

         } catch (JSONException e) {
            // Because "data" is put last, any JSON error leaves the returned object empty.
            e.printStackTrace();
        }

        return toReturn;
    }
}
