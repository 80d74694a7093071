/*
 * Holds one selectable value of a product attribute, with its key, a selected flag and an id that
 * is set only through setId.
 */
package com.elsavex.advoticssalesforce.models;

public class ClientProductAttributeValues {
    private String attributeKey;
    private String attributeValue;

    private Boolean isSelected;

    private Long id;

    public ClientProductAttributeValues() {
    }

    /**
     * Takes the value first and the key second. Selection starts false here, while the no-argument
     * constructor leaves it null, so getSelected can return null.
     */
    public ClientProductAttributeValues(String attributeValue, String attributeKey) {
        this.attributeValue = attributeValue;
        this.attributeKey = attributeKey;
        this.isSelected = false;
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

    public Boolean getSelected() {
        return isSelected;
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

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
