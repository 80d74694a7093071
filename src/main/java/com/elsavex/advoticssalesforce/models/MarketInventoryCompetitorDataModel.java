/*
 * An immutable record of one competitor product, fixed in the constructor. It is read back only as
 * a JSON object with the keys brand, quantity, price, amount and note.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A competitor product seen on a visit: brand, quantity, price, amount and a note.
 */
public class MarketInventoryCompetitorDataModel extends BaseModel {
    private final String brand;
    private final Integer quantity;
    private final Double price;
    private final Double amount;
    private final String note;

    public MarketInventoryCompetitorDataModel(String brand, Integer quantity, Double price, Double amount, String note) {
        this.brand = brand;
        this.quantity = quantity;
        this.price = price;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // A null field is left out because putting null removes the key. A NaN or infinite price
        // or amount makes put throw, so the stack trace is printed and the keys after it are not
        // added.
        try {
            jsonObject.put("brand", brand);
            jsonObject.put("quantity", quantity);
            jsonObject.put("price", price);
            jsonObject.put("amount", amount);
            jsonObject.put("note", note);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
