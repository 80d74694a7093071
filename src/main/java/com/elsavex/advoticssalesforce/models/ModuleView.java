/*
 * Holds the display settings for one module tile: description, logo id, name, click action, badge
 * count, image scale type and showcase id. It is a plain holder filled through setters with no
 * validation. getAsJsonObject returns null, so it has no JSON form.
 */
package com.elsavex.advoticssalesforce.models;

import android.widget.ImageView;

import org.json.JSONObject;

public class ModuleView extends BaseModel {
    private String description;

    private int moduleLogo;

    private String moduleName;

    /**
     * The action to run when the tile is tapped; it is stored as given and may be null if never
     * set.
     */
    private Runnable onClicked;

    /**
     * The badge count is kept as a nullable Integer, so "not set" can be told apart from zero
     * internally.
     */
    private Integer notification;

    private ImageView.ScaleType scaleType;

    /**
     * This plain int defaults to 0 until setShowcaseId is called.
     */
    private int showcaseId;

    public ModuleView() {
    }

    public String getDescription() {
        return description;
    }

    public int getModuleLogo() {
        return moduleLogo;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getNotification() {
        // A null count is returned as 0, so callers always get a number without a null check.
        if(notification == null){
            return 0;
        }

        return notification;
    }

    public Runnable getOnClicked() {
        return onClicked;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public int getShowcaseId() {
        return showcaseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModuleLogo(int moduleLogo) {
        this.moduleLogo = moduleLogo;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public void setOnClicked(Runnable onClicked) {
        this.onClicked = onClicked;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setShowcaseId(int showcaseId) {
        this.showcaseId = showcaseId;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
