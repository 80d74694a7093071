/*
 * An immutable record of one own product's stock, order quantity and unit price, fixed in the
 * constructor. It is sent as a JSON object with the keys productCode, stock, quantity and
 * unitPrice.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock and order quantity of one own product, sent with a visit.
 */
public class MarketInventoryDataModel extends BaseModel {
    private final String productCode;
    private final Integer stock;
    private final Integer quantity;
    private final Double unitPrice;

    public MarketInventoryDataModel(String productCode, Integer stock, Integer quantity, Double unitPrice) {
        this.productCode = productCode;
        this.stock = stock;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // A null value leaves its key out. A NaN or infinite unit price makes put throw, so the
        // stack trace is printed and the object is still returned without that key.
        try {
            jsonObject.put("productCode", productCode);
            jsonObject.put("stock", stock);
            jsonObject.put("quantity", quantity);
            jsonObject.put("unitPrice", unitPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
