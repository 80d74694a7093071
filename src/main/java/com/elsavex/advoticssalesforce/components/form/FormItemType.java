/*
 * Names the four form element kinds, each with the string that identifies it in the form JSON.
 */
package com.elsavex.advoticssalesforce.components.form;

public enum FormItemType {

    OPTION_ITEM("options"), CHECKBOX_ITEM("checkbox"), FREETEXT_ITEM("freetext"), DATE_ITEM("date");

    private String wireName;

    FormItemType(String wireName) {
        this.wireName = wireName;
    }

    public String getWireName() {
        return wireName;
    }
}
