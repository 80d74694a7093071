/*
 * Holds one compared product's name, brand, SKU, code, price and a list of stock inventory
 * entries, and converts it to and from JSON and an Android Parcel. The JSON constructor and
 * getAsJsonObject use the same keys, including productSKU and stockInventories. Each inventory
 * entry is handed to ProductComparisonItemStockInventory for its own JSON and Parcel form. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductComparisonItem extends BaseModel implements Parcelable {
    public ProductComparisonItem(){}

    @Override
    public JSONObject getAsJsonObject() {
        // Android's JSONObject.put removes a key when the value is null, so unset fields are
        // absent from the result rather than written as null.
        JSONObject jsonObject = new JSONObject();
        // If a put throws, for example on a NaN price, the keys added before it stay and the later
        // ones, including stockInventories, are missing from the returned object.
        try {
            jsonObject.put("productName", getProductName());
            jsonObject.put("productBrand", getProductBrand());
            jsonObject.put("productSKU", getProductSku());
            jsonObject.put("productCode", getProductCode());
            jsonObject.put("productPrice", getProductPrice());
            JSONArray stockInventories = new JSONArray();
            // With no list set, stockInventories is still written, as an empty array.
            if (productCompetitorStockInventories != null) {
                for (ProductComparisonItemStockInventory inventory: getProductCompetitorStockInventories()) {
                    stockInventories.put(inventory.getAsJsonObject());
                }
            }
            jsonObject.put("stockInventories", stockInventories);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(ProductComparison.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return jsonObject;
    }

    private String productName;
    private String productBrand;
    private String productSku;
    private String productCode;
    private Double productPrice;

    /**
     * Null until set; the JSON constructor always sets a list, which may be empty.
     */
    private List<ProductComparisonItemStockInventory> productCompetitorStockInventories;

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<ProductComparisonItemStockInventory> getProductCompetitorStockInventories() {
        return productCompetitorStockInventories;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCompetitorStockInventories(List<ProductComparisonItemStockInventory> productCompetitorStockInventories) {
        this.productCompetitorStockInventories = productCompetitorStockInventories;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.productBrand);
        dest.writeString(this.productSku);
        dest.writeString(this.productCode);
        // A parcel has no null for a primitive double, so a null price is written as 0.0 and comes
        // back from the Parcel constructor as 0.0, not null.
        if (this.productPrice != null) {
            dest.writeDouble(this.productPrice);
        } else {
            dest.writeDouble(0.0);
        }
        // writeTypedList writes a null list as a length of -1, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(this.productCompetitorStockInventories);
    }

    protected ProductComparisonItem(Parcel in) {
        this.productName = in.readString();
        this.productBrand = in.readString();
        this.productSku = in.readString();
        this.productCode = in.readString();
        this.productPrice = (Double) in.readDouble();
        this.productCompetitorStockInventories = in.createTypedArrayList(ProductComparisonItemStockInventory.CREATOR);
    }

    /**
     * Reads the same keys getAsJsonObject writes, so that method's output can be fed back through
     * this constructor.
     */
    public ProductComparisonItem(JSONObject jsonObject) {
        this.productName = readString(jsonObject, "productName");
        this.productBrand = readString(jsonObject, "productBrand");
        this.productSku = readString(jsonObject, "productSKU");
        this.productCode = readString(jsonObject, "productCode");
        this.productPrice = readDouble(jsonObject, "productPrice");
        List<ProductComparisonItemStockInventory> stockInventories = new ArrayList();
                JSONArray jsonProductCompetitorStockInventories = readJsonArray(jsonObject, "stockInventories");
                // Each array element is parsed on its own, so an element that is not a JSON object
                // is skipped and the rest still load; for example, an array of object, number,
                // object gives two entries.
                for(int i = 0; i < jsonProductCompetitorStockInventories.length(); i++){
                    try {
                        JSONObject object = jsonProductCompetitorStockInventories.getJSONObject(i);
                        ProductComparisonItemStockInventory stockInventory = new ProductComparisonItemStockInventory(object);
                        stockInventories.add(stockInventory);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        setProductCompetitorStockInventories(stockInventories);
    }

    public static final Creator<ProductComparisonItem> CREATOR = new Creator<ProductComparisonItem>() {
        @Override
        public ProductComparisonItem createFromParcel(Parcel source) {
            return new ProductComparisonItem(source);
        }

        @Override
        public ProductComparisonItem[] newArray(int size) {
            return new ProductComparisonItem[size];
        }
    };
}
