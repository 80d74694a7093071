/*
 * Holds a product's display fields, prices and flags for data binding, with equality and hashing
 * keyed on the product code alone. Fields start as empty strings, false and zero, so getters
 * return non-null values until a setter stores null. Only the featured, available, selected and
 * enabled setters raise binding notifications. The other setters store silently, so views bound to
 * those values refresh only when something else triggers it.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.product;

import androidx.databinding.BaseObservable;

import org.apache.commons.lang3.ObjectUtils;

public class ProductItem extends BaseObservable {

    private String productDisplayName = "";
    private String productName = "";
    private String productBrand = "";
    private String productCode = "";
    private String productSku = "";
    private Boolean selected = false;
    private Boolean available = false;
    private Boolean featured = false;
    private Boolean enabled = false;
    private String title = "";
    private Boolean readOnly = false;
    private Double buyInPrice = 0D, price = 0D;

    public ProductItem() {
    }

    public Double getBuyInPrice() {
        return buyInPrice;
    }

    public Boolean isFeatured() {
        return featured;
    }

    public Boolean isAvailable() {
        return available;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Two items match when the argument's code is non-null and equals this item's code, with this
     * item's null code read as empty. For example, codes "A" and "A" match, "A" and "B" do not,
     * and an argument with a null code matches nothing.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ProductItem) {
            ProductItem productItem = (ProductItem) o;
            return productItem.getProductCode() != null && productItem.getProductCode().equals(ObjectUtils.defaultIfNull(getProductCode(), ""));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null codes hash like an empty string, so two items with equal non-null codes always
        // share a hash, as HashSet and HashMap lookups need.
        return ObjectUtils.defaultIfNull(getProductCode(), "").hashCode();
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductSku() {
        return productSku;
    }

    public Boolean getSelected() {
        return selected;
    }

    // Falls back to the product name when no display name is set
    public String getTitle() {
        // Also stores the chosen text in title on each call. A null or empty display name falls
        // through to productName: display "" with name "Soap" gives "Soap".
        title = (productDisplayName != null && !productDisplayName.equals("") ? productDisplayName : productName);
        return title;
    }

    /**
     * Stores without notifying bound views, as setPrice does too.
     */
    public void setBuyInPrice(Double buyInPrice) {
        this.buyInPrice = buyInPrice;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
        // Each notifying setter passes a different numeric binding id, so listeners can tell which
        // flag changed.
        notifyPropertyChanged(16);
    }

    public void setAvailable(Boolean available) {
        this.available = available;
        notifyPropertyChanged(278);
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDisplayCode(String productDisplayCode) {

    }

    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(288);
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(18);
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

}
