package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;

import app.util.Logger;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;

/**
 * Stock counted for one product in a store, per inventory type: a ProductDetail (whose id starts as
 * a fresh local one) stored under the key stockInventoryId, so pending counts survive in
 * preferences and stay apart from each other.
 */
public class StockInventory extends ProductDetail {

    public StockInventory() {
    }

    public StockInventory(JSONObject json) {
        super(json);
    }

    protected StockInventory(Parcel in) {
        super(in);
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
    public JSONObject getAsJsonObject() {
        return toJsonObjectWithKey("stockInventoryId");
    }

    /**
     * The body that creates the count on the server: the product code and one entry per inventory
     * type.
     */
    public JSONObject getInventoriesForCreation() {
        JSONObject json = new JSONObject();
        try {
            json.put("productCode", getProductCode());
            JSONArray stockInventories = new JSONArray();
            if (getInventoryTypeList() != null) {
                for (InventoryType inventoryType : getInventoryTypeList()) {
                    stockInventories.put(inventoryType.getAsJsonObjectForCreation());
                }
            }
            json.put("stockInventories", stockInventories);
        } catch (JSONException e) {
            Logger.getInstance().logError(StockInventory.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }
}
