/*
 * Pairs a Product with its StockOnHand through plain getters and setters; both start null and
 * nothing ties or checks the two, so either may be read as null.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * A product joined with its stock row.
 */
public class ProductOnHand {
    private Product product;
    private StockOnHand stockOnHand;

    public ProductOnHand() {
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public StockOnHand getStockOnHand() {
        return stockOnHand;
    }

    public void setStockOnHand(StockOnHand stockOnHand) {
        this.stockOnHand = stockOnHand;
    }
}
