/*
 * Holds the finish form's state: location, note, signature and photos, with the marketing flag
 * choosing which fields isValid requires. The photo list starts with one blank ImageItem and is
 * returned directly, so the activity and its photo grid edit the same list.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FinishTicketModel extends BaseModel {
    private String latitude;
    private String longitude;
    private ImageItem signature;
    private String note;
    private boolean marketing;

    private List<ImageItem> imageItems = new ArrayList<>();

    public FinishTicketModel() {
        // This blank first item is why isValid needs more than one element before it counts a
        // photo.
        imageItems.add(new ImageItem());
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ImageItem getSignature() {
        return signature;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Marketing needs only a non-empty note. Otherwise latitude, longitude and note must be
     * non-empty, a signature must be set, and there must be at least one photo beyond the blank
     * item: [photo, blank] passes with size 2, while [blank] fails with size 1.
     */
    public boolean isValid() {
        if (this.marketing) {
            return this.note != null && !this.note.equals("");
        }
        return this.latitude != null && !this.latitude.equals("")
                && this.longitude != null && !this.longitude.equals("")
                && this.note != null && !this.note.equals("") && signature != null && imageItems.size() > 1;
    }

    public String getNote() {
        return note;
    }

    public void setMarketing(boolean marketing) {
        this.marketing = marketing;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSignature(ImageItem signature) {
        this.signature = signature;
    }

    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
