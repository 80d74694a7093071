/*
 * Holds a response option's name and code, fixed at construction, and a selected flag that starts
 * false. Only that flag can change, and nothing here clears other options when one is selected.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * A response option of a product education event; one can be selected.
 */
public class ResponModel {
    private final String responName;
    private final String responCode;
    private boolean selected;

    public ResponModel(String responName, String responCode) {
        this.responName = responName;
        this.responCode = responCode;
    }

    public String getResponName() {
        return responName;
    }

    public String getResponCode() {
        return responCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
