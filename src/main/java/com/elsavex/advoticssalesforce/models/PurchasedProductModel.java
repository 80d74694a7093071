/*
 * Reads a purchased product's name, quantity and price from JSON, turning a null quantity into 0
 * and a null price into 0.0 so the numeric getters always return a number.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * A product bought in a project purchase event.
 */
public class PurchasedProductModel extends BaseModel {
    private String productName;
    private int productQuantity;
    private double price;

    public PurchasedProductModel(JSONObject jsonObject) {
        this.productName = readString(jsonObject, "productName");
        Integer productQuantityValue = readInteger(jsonObject, "productQuantity");
        this.productQuantity = productQuantityValue == null ? 0 : productQuantityValue;
        Double priceValue = readDouble(jsonObject, "price");
        // A reply without price therefore gives getPrice 0.0, the same as a free item.
        this.price = priceValue == null ? 0d : priceValue;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getPrice() {
        return price;
    }
}
