/*
 * Holds one service ticket and moves it between three forms: a JSON object read through the
 * BaseModel read helpers, a JSON object built by getAsJsonObject, and an Android Parcel written by
 * writeToParcel and rebuilt by the protected Parcel constructor through CREATOR. Image URLs are
 * stored as one comma-joined string with a trailing comma, which setImageList builds and
 * getImageList trims. The JSON constructor fills the asset name and type only when assetData is
 * present, and both outgoing forms include them only when isAsset is true. The Parcel writer and
 * reader must visit fields in the same order, including the conditional asset strings and the
 * priority presence byte.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicket extends BaseModel implements Parcelable {
    private String ticketNo;
    private String clientRefId;
    private String title;
    private String submittedDate;
    /**
     * The status flags are Boolean objects, so each can also be null, and the Parcel code keeps
     * that third state with a 0/1/2 byte.
     */
    private Boolean submitted;
    private Boolean scheduled;
    private Boolean checked;
    private Boolean resolved;
    private Boolean isAsset;
    private String assetType;
    private String assetName;
    private String category;
    private String categoryName;
    private Integer priority;
    private String ticketStatus;
    private String description;
    private String salesStaffName;
    private String salesStaffPhone;
    /**
     * Either empty or URLs each followed by a comma, e.g. "a.jpg,b.jpg,"; the Parcel code copies
     * this raw form, so getImageList still trims correctly after unparcelling.
     */
    private String imageList;

    private String priorityName;
    private String ticketStatusName;

    /**
     * Set only by the JSON constructor or setAssetData; getAsJsonObject does not write it and
     * writeToParcel does not parcel it, so it is null on a ticket rebuilt from a Parcel.
     */
    private JSONObject assetData;

    /**
     * Starts with isAsset false and an empty image list, so getIsAsset and getImageList work
     * before any setter is called; every other field stays null.
     */
    public ServiceTicket() {
        isAsset = false;
        imageList = "";
    }

    /**
     * Builds the outgoing JSON from the getters; Android's JSONObject.put removes the key when the
     * value is null, so unset fields are absent rather than null. A JSONException is logged and
     * the object built so far is still returned.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonStore = new JSONObject();
        try {
            jsonStore.put("ticketNo", getTicketNo());
            jsonStore.put("clientRefId", getClientRefId());
            jsonStore.put("title", getTitle());
            jsonStore.put("submittedDate", getSubmittedDate());
            jsonStore.put("submitted", getSubmitted());
            jsonStore.put("scheduled", getScheduled());
            jsonStore.put("checked", getChecked());
            jsonStore.put("resolved", getResolved());
            jsonStore.put("category", getCategory());
            jsonStore.put("categoryName", getCategoryName());
            jsonStore.put("priority", getPriority());
            jsonStore.put("ticketStatus", getTicketStatus());
            jsonStore.put("description", getDescription());
            jsonStore.put("salesStaffName", getSalesStaffName());
            jsonStore.put("salesStaffPhone", getSalesStaffPhone());
            jsonStore.put("ticketStatus", getTicketStatus());
            jsonStore.put("isAsset", getIsAsset());
            // imgUrls goes out as the trimmed comma-joined string, e.g. "a.jpg,b.jpg", not as the
            // JSON array that the JSON constructor reads.
            jsonStore.put("imgUrls", getImageList());
            // Asset keys are added only for asset tickets; for others assetType and assetName are
            // left out even if they were set.
            if (getIsAsset()) {
                jsonStore.put("assetType", getAssetType());
                jsonStore.put("assetName", getAssetName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return jsonStore;
    }

    public JSONObject getAssetData() {
        return assetData;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Example: after setImageList with [a.jpg, b.jpg] the field is "a.jpg,b.jpg," and this returns
     * "a.jpg,b.jpg"; with no images it returns the empty string.
     */
    public String getImageList() {
        // drops the trailing comma added by setImageList
        return imageList.equals("") ? "" : imageList.substring(0, imageList.length() - 1);
    }

    public Boolean getIsAsset() {
        return isAsset;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public Boolean getResolved() {
        return resolved;
    }

    public String getSalesStaffName() {
        return salesStaffName;
    }

    public String getSalesStaffPhone() {
        return salesStaffPhone;
    }

    public Boolean getScheduled() {
        return scheduled;
    }

    public Boolean getSubmitted() {
        return submitted;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public String getTitle() {
        return title;
    }

    public void setAssetData(JSONObject assetData) {
        this.assetData = assetData;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Replaces rather than appends: it resets the field to empty, then adds each array element
     * followed by a comma. A null array leaves it empty, and an element that getString rejects is
     * skipped after its stack trace is printed, so the remaining URLs are still kept.
     */
    public void setImageList(JSONArray imgUrls) {
        this.imageList = "";
        if (imgUrls != null) {
            for (int i = 0; i < imgUrls.length(); i++) {
                try {
                    this.imageList += imgUrls.getString(i) + ",";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setIsAsset(Boolean asset) {
        isAsset = asset;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setResolved(Boolean resolved) {
        this.resolved = resolved;
    }

    public void setSalesStaffName(String salesStaffName) {
        this.salesStaffName = salesStaffName;
    }

    public void setSalesStaffPhone(String salesStaffPhone) {
        this.salesStaffPhone = salesStaffPhone;
    }

    public void setScheduled(Boolean scheduled) {
        this.scheduled = scheduled;
    }

    public void setSubmitted(Boolean submitted) {
        this.submitted = submitted;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketStatus(String ticketStatusCode) {
        this.ticketStatus = ticketStatusCode;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or reordering a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticketNo);
        dest.writeString(this.clientRefId);
        dest.writeString(this.title);
        dest.writeString(this.submittedDate);
        // Each Boolean becomes one byte, 0 for null, 1 for true and 2 for false, so null survives
        // the round trip.
        dest.writeByte((byte) (this.submitted == null ? 0 : this.submitted ? 1 : 2));
        dest.writeByte((byte) (this.scheduled == null ? 0 : this.scheduled ? 1 : 2));
        dest.writeByte((byte) (this.checked == null ? 0 : this.checked ? 1 : 2));
        dest.writeByte((byte) (this.resolved == null ? 0 : this.resolved ? 1 : 2));
        dest.writeByte((byte) (this.isAsset == null ? 0 : this.isAsset ? 1 : 2));
        // The asset strings are written only for asset tickets, and the reader checks the same
        // flag before reading them, which keeps both sides aligned.
        if (this.isAsset) {
            dest.writeString(this.assetType);
            dest.writeString(this.assetName);
        }
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        // A presence byte comes before priority: 0 means null and no int follows, while 1 means an
        // int follows.
        if (this.priority == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.priority);
        }
        dest.writeString(this.ticketStatus);
        dest.writeString(this.description);
        dest.writeString(this.salesStaffName);
        dest.writeString(this.salesStaffPhone);
        // Writes the raw comma-terminated form, not the trimmed getter value.
        dest.writeString(this.imageList);
    }

    /**
     * Android uses this static CREATOR to rebuild tickets; it delegates to the Parcel constructor
     * and sizes arrays for typed lists.
     */
    public static final Parcelable.Creator<ServiceTicket> CREATOR = new Parcelable.Creator<ServiceTicket>() {
        @Override
        public ServiceTicket createFromParcel(Parcel source) {
            return new ServiceTicket(source);
        }

        @Override
        public ServiceTicket[] newArray(int size) {
            return new ServiceTicket[size];
        }
    };

    /**
     * Fills the ticket from a JSON object through the BaseModel read helpers; unlike the Parcel
     * constructor, it also reads priorityName and ticketStatusName.
     */
    public ServiceTicket(JSONObject jsonObject) {
        isAsset = false;
        this.ticketNo = readString(jsonObject,"ticketNo");
        this.clientRefId = readString(jsonObject,"clientRefId");
        this.title = readString(jsonObject,"title");
        this.submittedDate = readString(jsonObject,"submittedDate");
        this.submitted = readBoolean(jsonObject,"submitted");
        this.scheduled = readBoolean(jsonObject,"scheduled");
        this.checked = readBoolean(jsonObject,"checked");
        this.resolved = readBoolean(jsonObject,"resolved");
        this.category = readString(jsonObject,"category");
        this.categoryName = readString(jsonObject, "categoryName");
        this.priority = readInteger(jsonObject,"priority");
        this.description = readString(jsonObject,"description");
        this.salesStaffName = readString(jsonObject,"salesStaffName");
        this.salesStaffPhone = readString(jsonObject,"salesStaffPhone");
        this.ticketStatus = readString(jsonObject, "ticketStatus");
        this.priorityName = readString(jsonObject, "priorityName");
        this.ticketStatusName = readString(jsonObject, "ticketStatusName");
        this.setImageList(readJsonArray(jsonObject, "imgUrls"));
        // isNull is true both for a missing key and for an explicit JSON null, so only a present,
        // non-null assetData marks the ticket as an asset.
        if (!jsonObject.isNull("assetData")) {
            this.assetData = readJsonObject(jsonObject, "assetData");
            this.isAsset = true;
            this.assetName = readString(assetData,"assetName");
            // The asset type is read from the clientAssetTypeName key inside assetData, not from
            // an assetType key.
            this.assetType = readString(assetData,"clientAssetTypeName");
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected ServiceTicket(Parcel in) {
        isAsset = false;
        this.ticketNo = in.readString();
        this.clientRefId = in.readString();
        this.title = in.readString();
        this.submittedDate = in.readString();
        byte tmpSubmitted = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, normally 2,
        // gives false.
        this.submitted = tmpSubmitted == 0 ? null : tmpSubmitted == 1;
        byte tmpScheduled = in.readByte();
        this.scheduled = tmpScheduled == 0 ? null : tmpScheduled == 1;
        byte tmpChecked = in.readByte();
        this.checked = tmpChecked == 0 ? null : tmpChecked == 1;
        byte tmpResolved = in.readByte();
        this.resolved = tmpResolved == 0 ? null : tmpResolved == 1;
        byte tmpIsAsset = in.readByte();
        this.isAsset = tmpIsAsset == 0 ? null : tmpIsAsset == 1;
        // Mirrors the writer's asset check, so the two asset strings are read only when they were
        // written.
        if (this.isAsset) {
            this.assetType = in.readString();
            this.assetName = in.readString();
        }
        this.category = in.readString();
        this.categoryName = in.readString();
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
        this.ticketStatus = in.readString();
        this.description = in.readString();
        this.salesStaffName = in.readString();
        this.salesStaffPhone = in.readString();
        this.imageList = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
