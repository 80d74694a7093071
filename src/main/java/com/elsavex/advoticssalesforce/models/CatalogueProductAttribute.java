/*
 * Links one product code to one attribute key and value. equals does a loose, case-insensitive
 * match between attributes. getAsJsonObject returns null, and id is set only through setId.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class CatalogueProductAttribute extends BaseModel {
    private String productCode;
    private String attributeKey;
    private String attributeValue;

    private Long id;

    public CatalogueProductAttribute() {
    }

    public CatalogueProductAttribute(String productCode, String attributeKey, String attributeValue) {
        this.productCode = productCode;
        this.attributeKey = attributeKey;
        this.attributeValue = attributeValue;
    }

    @Override
    public boolean equals(Object value) {
        CatalogueProductAttribute otherProductAttr = (CatalogueProductAttribute) value;
        if(value == null) {
            return false;
        }
        return otherProductAttr.getProductCode().toLowerCase().contains(this.getProductCode().toLowerCase()) && otherProductAttr.getAttributeValue().toLowerCase().contains(this.getAttributeValue().toLowerCase());
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public Long getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
