package com.elsavex.advoticssalesforce.models;

/**
 * One spinner entry of ItemImageTextAdapter: the text shown next to the vendor image.
 */
public class ItemDataImageText {
    private final String text;

    public ItemDataImageText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
