/*
 * Holds one catalogue product read from JSON. The JSON constructor fills every field except id,
 * which is set only through setId. getAsJsonObject returns null, so this model has no JSON form of
 * its own and is only built from incoming data.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class CatalogueProduct extends BaseModel {
    private String productCode;
    private String productName;
    private Integer productGroupId;
    private String productGroupName;
    /**
     * Filled from the JSON key "brandId", even though the field and its accessors are spelled
     * brandid.
     */
    private Integer brandid;
    private String brandName;
    private String isActive;
    private String imagePath;
    private Double price;
    private Long lokiIndex;
    private Long id;

    public CatalogueProduct() {

    }

    public CatalogueProduct(JSONObject jsonObject){
        this.productCode = readString(jsonObject, "productCode");
        this.productName = readString(jsonObject, "productName");
        // Numeric fields come through readInteger and readDouble, so their handling of missing
        // keys follows those helpers.
        this.productGroupId = readInteger(jsonObject, "productGroupId");
        this.productGroupName = readString(jsonObject, "productGroupName");
        this.brandid = readInteger(jsonObject, "brandId");
        this.brandName = readString(jsonObject, "brandName");
        this.isActive = readString(jsonObject, "isActive");
        this.price = readDouble(jsonObject, "price");
        this.imagePath = readString(jsonObject, "imagePath");
        // lokiIndex arrives as an integer and is widened to long. longValue is called directly on
        // the readInteger result, so that result must not be null.
        this.lokiIndex = readInteger(jsonObject, "lokiIndex").longValue();
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getBrandid() {
        return brandid;
    }

    /**
     * id never comes from the JSON; it stays null until setId is called.
     */
    public Long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIsActive() {
        return isActive;
    }

    public Long getLokiIndex() {
        return lokiIndex;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public String getProductName() {
        return productName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandid(Integer brandid) {
        this.brandid = brandid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setLokiIndex(Long lokiIndex) {
        this.lokiIndex = lokiIndex;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // There is no JSON form, so callers always get null here.
        return null;
    }
}
