/*
 * Four sort choices, A-Z, Z-A, highest price and lowest price, each declared with a code and a
 * display label read through getLabel.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.sort;

public enum SortOrder {
    AZ("AZ", "A-Z"),
    ZA("ZA", "Z-A"),
    HIGHEST_PRICE("HG", "Harga Tertinggi"),
    LOWEST_PRICE("LP", "Harga Terendah");

    private String label;

    SortOrder(String code, String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
