/*
 * Holds one service report ticket and moves it between three forms: a server JSON object parsed by
 * the two-argument constructor, a JSON object rebuilt by getAsJsonObject, and an Android Parcel
 * written by writeToParcel and read back through CREATOR. A Parcel carries no field names, so the
 * Parcel constructor must read values in exactly the order and types that writeToParcel writes
 * them. Nested responses are kept as ServiceReportRespond entries and are parcelled as a typed
 * list inside the report. Image URLs arrive as a JSON array but are stored flattened into one
 * comma-joined string.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceReport extends BaseModel implements Parcelable {

    private String  salesStaffId;
    private String  salesStaffName;
    private String  salesStaffPhoneNo;
    private String  salesStaffTeamLeader;
    private String  storeName;
    private String  storeAddress;
    private String  storeCity;
    private String  storePhoneNo;
    private String  ticketNo;
    private String clientRefId;
    private String  title;
    private String  submittedDate;
    /**
     * Boxed so null can mean absent; the Parcel code writes a marker byte ahead of it to carry
     * that.
     */
    private Integer priority;
    private String  ticketStatus;
    private String  description;
    private String  assignee;
    private String  visitDate;
    private String  note;
    /**
     * Each of the boxed Boolean flags is parcelled as a single byte: 0 for null, 1 for true and 2
     * for false.
     */
    private Boolean submitted;
    private Boolean scheduled;
    private Boolean checked;
    private Boolean resolved;
    /**
     * Starts false, so a report built by the no-argument constructor, or from JSON without
     * assetData, counts as not an asset; the JSON constructor sets it true only when it finds
     * assetData.
     */
    private Boolean isAsset = false;
    private String  category;
    private String  categoryName;
    private String  assetType, assetName;
    /**
     * Comma-joined URL string built by setImageList, with a comma after every URL, e.g. "a,b," for
     * two URLs.
     */
    private String  imageList;
    /**
     * The raw assetData object from the JSON constructor; it is neither parcelled nor written by
     * getAsJsonObject, only the two strings taken from it are.
     */
    private JSONObject assetData;
    private List<ServiceReportRespond> serviceReportResponds;

    /**
     * Leaves every field null except isAsset, for callers that fill the report through setters.
     */
    public ServiceReport(){}



    /**
     * Rebuilds a report from a Parcel; each read must match the type and position of the matching
     * write in writeToParcel, or every later field is decoded from the wrong bytes.
     */
    protected ServiceReport(Parcel in) {
        salesStaffId = in.readString();
        salesStaffName = in.readString();
        salesStaffPhoneNo = in.readString();
        salesStaffTeamLeader = in.readString();
        storeName = in.readString();
        storeAddress = in.readString();
        storeCity = in.readString();
        storePhoneNo = in.readString();
        ticketNo = in.readString();
        clientRefId = in.readString();
        title = in.readString();
        submittedDate = in.readString();
        // writeToParcel writes clientRefId twice, so it is read twice here to keep the stream
        // aligned; both reads give the same value.
        clientRefId = in.readString();

        if(getIsAsset()) {
            assetType = in.readString();
            assetName = in.readString();
        }

        // A zero marker means priority was null and no int follows; otherwise the int comes next,
        // matching the write that emits 1 then the value.
        if (in.readByte() == 0) {
            priority = null;
        } else {
            priority = in.readInt();
        }
        ticketStatus = in.readString();
        description = in.readString();
        assignee = in.readString();
        visitDate = in.readString();
        note = in.readString();
        byte tmpSubmitted = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true and any other value, which
        // writeToParcel writes as 2, gives false.
        submitted = tmpSubmitted == 0 ? null : tmpSubmitted == 1;
        byte tmpScheduled = in.readByte();
        scheduled = tmpScheduled == 0 ? null : tmpScheduled == 1;
        byte tmpChecked = in.readByte();
        checked = tmpChecked == 0 ? null : tmpChecked == 1;
        byte tmpResolved = in.readByte();
        resolved = tmpResolved == 0 ? null : tmpResolved == 1;
        byte tmpIsAsset = in.readByte();
        isAsset = tmpIsAsset == 0 ? null : tmpIsAsset == 1;

        // The two asset strings are in the stream only when the asset byte decoded to true,
        // mirroring the conditional write in writeToParcel.
        if(isAsset) {
            assetType = in.readString();
            assetName = in.readString();
        }

        category = in.readString();
        categoryName = in.readString();
        // Reads the list written by writeTypedList, creating each entry through
        // ServiceReportRespond.CREATOR.
        serviceReportResponds = in.createTypedArrayList(ServiceReportRespond.CREATOR);
        // imageList is the last value written, so it is read last.
        imageList   = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject data = new JSONObject();

        try {
            data.put("salesStaffId", getSalesStaffId());
            data.put("salesStaffName", getSalesStaffName());
            data.put("salesStaffPhoneNo", getSalesStaffPhoneNo());
            data.put("salesStaffTeamLeader", getSalesStaffTeamLeader());
            data.put("storeName", getStoreName());
            data.put("storeAddress", getStoreAddress());
            data.put("storeCity", getStoreCity());
            data.put("storePhoneNo", getStorePhoneNo());
            data.put("ticketNo", getTicketNo());
            data.put("title", getTitle());
            data.put("submittedDate", getSubmittedDate());
            data.put("priority", getPriority());
            data.put("ticketStatus", getTicketStatus());
            data.put("description", getDescription());
            data.put("assignee", getAssignee());
            data.put("visitDate", getVisitDate());
            data.put("note", getNote());
            data.put("scheduled", getScheduled());
            data.put("checked", getChecked());
            data.put("resolved", getResolved());
            data.put("category", getCategory());
            data.put("categoryName", getCategoryName());
            data.put("clientRefId", getClientRefId());


            // Asset keys are added only for asset reports; clientAssetTypeName and assetName sit
            // at the top level here, while the JSON constructor reads them from inside assetData.
            if(isAsset){
                data.put("clientAssetTypeName", getAssetType());
                data.put("assetName", getAssetName());
            }
        } catch (JSONException e) {
            e.printStackTrace();

            Logger
                    .getInstance()
                    .logError(Store.class.getCanonicalName(),
                            e.getLocalizedMessage());
        }

        return data;

    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getAssignee() {
        return assignee;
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
     * Returns the string built by setImageList, with a trailing comma after each URL, or null if
     * it was never set.
     */
    public String getImageList() {
        return imageList;
    }

    public Boolean getIsAsset() {
        return isAsset;
    }



    public String getNote() {
        return note;
    }

    public Integer getPriority() {
        return priority;
    }

    public Boolean getResolved() {
        return resolved;
    }


    public String getSalesStaffId() {
        return salesStaffId;
    }

    public String getSalesStaffName() {
        return salesStaffName;
    }

    public String getSalesStaffPhoneNo() {
        return salesStaffPhoneNo;
    }

    public String getSalesStaffTeamLeader() {
        return salesStaffTeamLeader;
    }

    public Boolean getScheduled() {
        return scheduled;
    }

    /**
     * Null until a setter runs; the JSON constructor calls one only when onlyFullContent is true.
     */
    public List<ServiceReportRespond> getServiceReportResponds() {
        return serviceReportResponds;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhoneNo() {
        return storePhoneNo;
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

    public String getTitle() {
        return title;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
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
     * Flattens the array by appending each element and a comma, so ["a","b"] becomes "a,b," while
     * a null or empty array gives "". An element whose read throws JSONException is left out after
     * its stack trace is printed, and the loop goes on to the next index.
     */
    public void setImageList(JSONArray imgUrls) {

        // Reset first so a repeated call replaces the old string instead of appending to it.
        this.imageList = "";

        if(imgUrls != null) {
            for (int i = 0; i < imgUrls.length(); i++) {

                try {
                    this.imageList += imgUrls.getString(i) + ",";
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }
    }

    public void setIsAsset(Boolean isAsset) {
        this.isAsset = isAsset;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setResolved(Boolean resolved) {
        this.resolved = resolved;
    }

    public void setSalesStaffId(String salesStaffId) {
        this.salesStaffId = salesStaffId;
    }

    public void setSalesStaffName(String salesStaffName) {
        this.salesStaffName = salesStaffName;
    }

    public void setSalesStaffPhoneNo(String salesStaffPhoneNo) {
        this.salesStaffPhoneNo = salesStaffPhoneNo;
    }

    public void setSalesStaffTeamLeader(String salesStaffTeamLeader) {
        this.salesStaffTeamLeader = salesStaffTeamLeader;
    }

    public void setScheduled(Boolean scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this report.
     */
    public void setServiceReportResponds(List<ServiceReportRespond> serviceReportResponds) {
        this.serviceReportResponds = serviceReportResponds;
    }

    /**
     * Replaces the list with a new one built from each object in the array, in array order. An
     * element that is not a JSON object is logged and skipped, so the list can be shorter than the
     * array. The array must not be null, because its length is read without a check.
     */
    public void setServiceReportResponds(JSONArray responses) {
        serviceReportResponds = new ArrayList<>();

        for (int i = 0; i < responses.length(); i ++){
            try {
                JSONObject respondJsonData = responses.getJSONObject(i);

                ServiceReportRespond serviceReportRespond = new ServiceReportRespond(respondJsonData);

                serviceReportResponds.add(serviceReportRespond);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger
                        .getInstance()
                        .logError(ServiceReport.class.getCanonicalName(),
                                e.getLocalizedMessage());
            }

        }

    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhoneNo(String storePhoneNo) {
        this.storePhoneNo = storePhoneNo;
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

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(salesStaffId);
        dest.writeString(salesStaffName);
        dest.writeString(salesStaffPhoneNo);
        dest.writeString(salesStaffTeamLeader);
        dest.writeString(storeName);
        dest.writeString(storeAddress);
        dest.writeString(storeCity);
        dest.writeString(storePhoneNo);
        dest.writeString(ticketNo);
        dest.writeString(clientRefId);
        dest.writeString(title);
        dest.writeString(submittedDate);
        // The second clientRefId write is matched by a second read in the Parcel constructor, so
        // both must stay or go together.
        dest.writeString((clientRefId));

        // Marker byte 0 alone stands for a null priority; 1 is followed by the int value.
        if (priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priority);
        }
        dest.writeString(ticketStatus);
        dest.writeString(description);
        dest.writeString(assignee);
        dest.writeString(visitDate);
        dest.writeString(note);
        // Each flag becomes one byte, e.g. true writes 1, false writes 2 and null writes 0.
        dest.writeByte((byte) (submitted == null ? 0 : submitted ? 1 : 2));
        dest.writeByte((byte) (scheduled == null ? 0 : scheduled ? 1 : 2));
        dest.writeByte((byte) (checked == null ? 0 : checked ? 1 : 2));
        dest.writeByte((byte) (resolved == null ? 0 : resolved ? 1 : 2));
        dest.writeByte((byte) (isAsset == null ? 0 : isAsset ? 1 : 2));

        // The asset strings follow only for asset reports, so the reader checks the same flag
        // before reading them.
        if(isAsset) {
            dest.writeString(assetType);
            dest.writeString(assetName);
        }

        dest.writeString(category);
        dest.writeString(categoryName);
        // Each entry is written through ServiceReportRespond.writeToParcel, and
        // createTypedArrayList reads them back.
        dest.writeTypedList(serviceReportResponds);
        dest.writeString(imageList);
    }

    /**
     * Used by Android to rebuild reports from a Parcel, for example when one is passed in an
     * Intent or Bundle.
     */
    public static final Creator<ServiceReport> CREATOR = new Creator<ServiceReport>() {
        @Override
        public ServiceReport createFromParcel(Parcel in) {
            return new ServiceReport(in);
        }

        @Override
        public ServiceReport[] newArray(int size) {
            return new ServiceReport[size];
        }
    };

    /**
     * Parses a report from a server JSON object. The summary fields (ticket number, client
     * reference, title, submitted date, category, status, priority and asset data) are always
     * read. Staff, store, the four flags, description, assignee, visit date, note, images and
     * responses are read only when onlyFullContent is true and otherwise stay null.
     */
    public ServiceReport(JSONObject serviceReportData, boolean onlyFullContent) {
        this.ticketNo = readString(serviceReportData, "ticketNo");
        this.clientRefId = readString(serviceReportData, "clientRefId");
        this.title = readString(serviceReportData, "title");
        this.submittedDate = readString(serviceReportData, "submittedDate");
        this.category = readString(serviceReportData, "category");
        this.categoryName = readString(serviceReportData, "categoryName");
        this.ticketStatus = readString(serviceReportData, "ticketStatus");
        this.priority = readInteger(serviceReportData, "priority");
        this.clientRefId = readString(serviceReportData, "clientRefId");

        // isNull is true both when the key is missing and when it maps to JSON null, so only a
        // present, non-null assetData marks the report as an asset.
        if(!serviceReportData.isNull("assetData")) {
            this.isAsset = true;
            assetData = readJsonObject(serviceReportData, "assetData");
            // The asset type and name come from the nested assetData object, not from the top
            // level.
            this.assetType = readString(assetData, "clientAssetTypeName");
            this.assetName = readString(assetData, "assetName");
        }

        if (onlyFullContent) {
            this.submitted = readBoolean(serviceReportData, "submitted");
            this.scheduled = readBoolean(serviceReportData, "scheduled");
            this.checked = readBoolean(serviceReportData, "checked");
            this.resolved = readBoolean(serviceReportData, "resolved");
            this.description = readString(serviceReportData, "description");
            this.salesStaffId = readString(serviceReportData, "salesStaffId");
            this.salesStaffName = readString(serviceReportData, "salesStaffName");
            this.salesStaffPhoneNo = readString(serviceReportData, "salesStaffPhoneNo");
            this.salesStaffTeamLeader = readString(serviceReportData, "salesStaffTeamLeader");
            this.storeName = readString(serviceReportData, "storeName");
            this.storeAddress = readString(serviceReportData, "storeAddress");
            this.storeCity = readString(serviceReportData, "storeCity");
            this.storePhoneNo = readString(serviceReportData, "storePhoneNo");
            this.assignee = readString(serviceReportData, "assignee");
            this.visitDate = readString(serviceReportData, "visitDate");
            this.note = readString(serviceReportData, "note");
            // The images arrive under the key imgUrls and are flattened into imageList by
            // setImageList.
            this.setImageList(readJsonArray(serviceReportData, "imgUrls"));
            this.setServiceReportResponds(readJsonArray(serviceReportData, "responses"));
        }
    }



}
