package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock counted for one product in a store, per inventory type. getAsJsonObject writes the keys
 * the JSON constructor reads, so pending counts survive in preferences.
 */
public class StockInventory extends BaseModel implements Parcelable {
    private String stockInventoryId;
    private String productCode;
    private String productName;
    private List<InventoryType> inventoryTypeList;

    public StockInventory() {
    }

    public StockInventory(JSONObject json) {
        this.stockInventoryId = readString(json, "stockInventoryId");
        this.productCode = readString(json, "productCode");
        this.productName = readString(json, "productName");
        JSONArray types = readJsonArray(json, "stockInventories");
        if (types != null) {
            this.inventoryTypeList = new ArrayList<>();
            for (int i = 0; i < types.length(); i++) {
                JSONObject type = types.optJSONObject(i);
                if (type != null) {
                    this.inventoryTypeList.add(new InventoryType(type));
                }
            }
        }
    }

    protected StockInventory(Parcel in) {
        this.stockInventoryId = in.readString();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.inventoryTypeList = in.createTypedArrayList(InventoryType.CREATOR);
    }

    public static final Creator<StockInventory> CREATOR = new Creator<StockInventory>() {
        @Override
        public StockInventory createFromParcel(Parcel in) {
            return new StockInventory(in);
        }

        @Override
        public StockInventory[] newArray(int size) {
            return new StockInventory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stockInventoryId);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeTypedList(inventoryTypeList);
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("stockInventoryId", stockInventoryId);
            json.put("productCode", productCode);
            json.put("productName", productName);
            if (inventoryTypeList != null) {
                JSONArray types = new JSONArray();
                for (InventoryType inventoryType : inventoryTypeList) {
                    types.put(inventoryType.getAsJsonObject());
                }
                json.put("stockInventories", types);
            }
        } catch (JSONException e) {
            Logger.getInstance().logError(StockInventory.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    /**
     * The body that creates the count on the server: the product code and one entry per inventory
     * type.
     */
    public JSONObject getInventoriesForCreation() {
        JSONObject json = new JSONObject();
        try {
            json.put("productCode", productCode);
            JSONArray stockInventories = new JSONArray();
            if (inventoryTypeList != null) {
                for (InventoryType inventoryType : inventoryTypeList) {
                    stockInventories.put(inventoryType.getAsJsonObjectForCreation());
                }
            }
            json.put("stockInventories", stockInventories);
        } catch (JSONException e) {
            Logger.getInstance().logError(StockInventory.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    public String getStockInventoryId() {
        return stockInventoryId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<InventoryType> getInventoryTypeList() {
        return inventoryTypeList;
    }

    public void setInventoryTypeList(List<InventoryType> inventoryTypeList) {
        this.inventoryTypeList = inventoryTypeList;
    }
}
