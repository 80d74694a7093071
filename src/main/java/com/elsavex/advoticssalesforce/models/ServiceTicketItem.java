/*
 * Builds a display-ready view of one service ticket from JSON. It copies the basic fields,
 * reformats the submitted date, collects image URLs into a list, and turns the ticket's status
 * flags and dates into an ordered list of ServiceTicketProgress steps. The status string picks the
 * timeline builder: RSC and CCL each have their own, and every other status goes to a default
 * builder that splits on the isMarketing flag given to the constructor. The object can also travel
 * through a Parcel, where writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicketItem extends BaseModel implements Parcelable {
    private String ticketNo;
    private String title;
    private Integer priority;
    private String submittedDate;
    /**
     * Set only by the default builders and only when scheduled is true, in dd MMM yyyy form; it
     * stays null for RSC and CCL tickets.
     */
    private String visitDate;
    private String cancelName;

    private String priorityName;
    private String categoryName;
    private String ticketStatusName;
    private String description;

    private String ticketStatus;

    /**
     * Never null after the JSON constructor, and empty when imgUrls is absent.
     */
    private List<String> imageUrls;
    /**
     * Timeline steps in display order, each tagged with a code: SUB, SCH, CHK, RSV or CCL. The
     * list is filled by the JSON constructor's status builders or by the Parcel constructor.
     */
    private List<ServiceTicketProgress> serviceTicketProgresses;
    private AssetSubTypeModel assetSubTypeModel;
    /**
     * Chooses between the two default timelines; it is also parcelled, so an unparcelled item
     * keeps it.
     */
    private boolean isMarketing;

    /**
     * Optional fields are read only when their key is present, so absent keys leave them null. A
     * priority that cannot be read as an int makes getInt throw JSONException, which the
     * constructor passes on to its caller.
     */
    public ServiceTicketItem(JSONObject jsonObject, boolean isMarketing) throws JSONException {
        this.isMarketing = isMarketing;
        if (jsonObject.has("title")) {
            this.title = jsonObject.getString("title");
        }
        if (jsonObject.has("ticketNo")) {
            this.ticketNo = jsonObject.getString("ticketNo");
        }

        // The header date is converted from dd-MM-yyyy HH:mm:ss to dd MMM yyyy, HH.mm; the
        // progress builders re-read the raw key and use the shorter dd MMM form.
        if (jsonObject.has("submittedDate")) {
            this.submittedDate = DateFormatter.getInstance()
                    .convertDateFormat(readString(jsonObject, "submittedDate"),"dd-MM-yyyy HH:mm:ss","dd MMM yyyy, HH.mm");
        }
        if (jsonObject.has("categoryName")) {
            this.categoryName = jsonObject.getString("categoryName");
        }
        if (jsonObject.has("priority")) {
            this.priority = jsonObject.getInt("priority");
        }
        if (jsonObject.has("priorityName")) {
            this.priorityName = jsonObject.getString("priorityName");
        }
        if (jsonObject.has("description")) {
            this.description = jsonObject.getString("description");
        }
        // The cancel name comes from the cancelledName key.
        this.cancelName = readString(jsonObject, "cancelledName");
        this.ticketStatusName = readString(jsonObject, "ticketStatusName");
        JSONArray jsonArray = readJsonArray(jsonObject, "imgUrls");
        this.imageUrls = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.imageUrls.add(jsonArray.getString(i));
            }
        }

        // Created before the status switch because every builder appends to it.
        serviceTicketProgresses = new ArrayList<>();
        ticketStatus = readString(jsonObject, "ticketStatus");
        DateFormatter dateFormatter = DateFormatter.getInstance();
        // Enum valueOf throws IllegalArgumentException for a status that is not a
        // ServiceTicketStatus constant name and NullPointerException for null, so an unknown
        // ticketStatus aborts construction. RSC yields three reached steps, CCL yields the reached
        // steps plus a cancel step, and anything else gets a default timeline.
        switch (ServiceTicketStatus.valueOf(ticketStatus)){
            case RSC:
                setupRsc(jsonObject, dateFormatter);
                break;
            case CCL:
                setupCanceled(jsonObject, dateFormatter);
                break;
            default:
                setupDefault(jsonObject, dateFormatter);
        }

        // assetData becomes an AssetSubTypeModel only when readJsonObject returns non-null;
        // otherwise getAssetSubTypeModel returns null.
        JSONObject assetData = readJsonObject(jsonObject, "assetData");
        if (assetData != null) {
            assetSubTypeModel = new AssetSubTypeModel(assetData);
        }
    }

    /**
     * Adds a step only for each flag that is true, in the order submitted, scheduled, checked,
     * resolved, then always appends the cancel step last with false as its first argument.
     * Example: submitted and scheduled true, checked and resolved false gives SUB, SCH, CCL. Each
     * date is shortened from dd-MM-yyyy HH:mm:ss to dd MMM.
     */
    private void setupCanceled(JSONObject jsonObject, DateFormatter dateFormatter) {
        String submittedDate;
        String scheduledDate;
        String resolvedDate;
        String canceledDate;
        String checkedDate;
        if (readBoolean(jsonObject,"submitted")) {
            submittedDate = dateFormatter.convertDateFormat(readString(jsonObject, "submittedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
            serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject, "submitted"), "Service Ticket Dibuat", submittedDate, "SUB"));
        }
        if (readBoolean(jsonObject,"scheduled")) {
            scheduledDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduledDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
            serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject, "scheduled"), "Penjadwalan", scheduledDate, "SCH"));
        }
        if (readBoolean(jsonObject,"checked")) {
            // The check date is read from the checkDate key, not checkedDate.
            checkedDate = dateFormatter.convertDateFormat(readString(jsonObject, "checkDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
            serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject, "checked"), "Pengecekan", checkedDate, "CHK"));
        }
        if (readBoolean(jsonObject,"resolved")) {
            resolvedDate = dateFormatter.convertDateFormat(readString(jsonObject, "resolvedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
            serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject, "resolved"), "Service Ticket Selesai", resolvedDate, "RSV"));
        }
        canceledDate = dateFormatter.convertDateFormat(readString(jsonObject, "canceledDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(false, "Service Ticket Dibatalkan", canceledDate, "CCL"));
    }

    /**
     * Marketing tickets get the three-step timeline without a check step; all others get four
     * steps.
     */
    private void setupDefault(JSONObject jsonObject, DateFormatter dateFormatter) {
        if (isMarketing) {
            setupDefaultArm(jsonObject, dateFormatter);
        } else {
            setupDefaultAdv(jsonObject, dateFormatter);
        }

    }

    /**
     * Always adds exactly four steps, SUB, SCH, CHK and RSV, whatever the flags. Each flag is
     * passed as the step's first argument, so steps not yet reached still appear. Dates come from
     * submittedDate, scheduledDate, checkDate and resolvedDate.
     */
    private void setupDefaultAdv(JSONObject jsonObject, DateFormatter dateFormatter) {
        String submittedDate;
        String scheduledDate;
        String resolvedDate;
        String checkedDate;
        submittedDate = dateFormatter.convertDateFormat(readString(jsonObject, "submittedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"submitted"), "Service Ticket Dibuat", submittedDate, "SUB"));
        scheduledDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduledDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"scheduled"), "Penjadwalan", scheduledDate, "SCH"));
        // visitDate keeps the year, unlike the step date, and is set only once the ticket is
        // scheduled.
        if (readBoolean(jsonObject,"scheduled")) {
            visitDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduledDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy");
        }
        checkedDate = dateFormatter.convertDateFormat(readString(jsonObject, "checkDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"checked"), "Pengecekan", checkedDate, "CHK"));
        resolvedDate = dateFormatter.convertDateFormat(readString(jsonObject, "resolvedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"resolved"), "Service Ticket Selesai", resolvedDate, "RSV"));
    }

    /**
     * Always adds three steps, SUB, SCH and RSV, with no check step. The schedule date here is
     * read from the scheduleDate key, whereas the other builders read scheduledDate.
     */
    private void setupDefaultArm(JSONObject jsonObject, DateFormatter dateFormatter) {
        String submittedDate;
        String scheduledDate;
        String resolvedDate;
        submittedDate = dateFormatter.convertDateFormat(readString(jsonObject, "submittedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"submitted"), "Service Ticket Dibuat", submittedDate, "SUB"));
        scheduledDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduleDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"scheduled"), "Penjadwalan", scheduledDate, "SCH"));
        if (readBoolean(jsonObject,"scheduled")) {
            visitDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduleDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy");
        }
        resolvedDate = dateFormatter.convertDateFormat(readString(jsonObject, "resolvedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(jsonObject,"resolved"), "Service Ticket Selesai", resolvedDate, "RSV"));
    }

    /**
     * Adds SUB, SCH and RSV with true hard-coded instead of reading the flags, so an RSC ticket
     * shows those three steps as reached; there is no check step and no visitDate.
     */
    private void setupRsc(JSONObject jsonObject, DateFormatter dateFormatter) {
        String submittedDate;
        String scheduledDate;
        String resolvedDate;
        submittedDate = dateFormatter.convertDateFormat(readString(jsonObject, "submittedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(true, "Service Ticket Dibuat", submittedDate, "SUB"));
        scheduledDate = dateFormatter.convertDateFormat(readString(jsonObject, "scheduledDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(true, "Penjadwalan", scheduledDate, "SCH"));
        resolvedDate = dateFormatter.convertDateFormat(readString(jsonObject, "resolvedDate"), "dd-MM-yyyy HH:mm:ss", "dd MMM");
        serviceTicketProgresses.add(new ServiceTicketProgress(true, "Service Ticket Selesai", resolvedDate, "RSV"));
    }

    public AssetSubTypeModel getAssetSubTypeModel() {
        return assetSubTypeModel;
    }

    public String getCancelName() {
        return cancelName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public List<ServiceTicketProgress> getServiceTicketProgresses() {
        return serviceTicketProgresses;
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

    public String getVisitDate() {
        return visitDate;
    }

    public boolean isMarketing() { return isMarketing; }

    public void setAssetSubTypeModel(AssetSubTypeModel assetSubTypeModel) {
        this.assetSubTypeModel = assetSubTypeModel;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMarketing(boolean marketing) {
        isMarketing = marketing;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setServiceTicketProgresses(List<ServiceTicketProgress> serviceTicketProgresses) {
        this.serviceTicketProgresses = serviceTicketProgresses;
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

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Priority is preceded by a
     * presence byte: 0 for null, or 1 followed by the int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.priority == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.priority);
        }
        dest.writeString(this.title);
        dest.writeString(this.ticketNo);
        dest.writeString(this.submittedDate);
        dest.writeString(this.ticketStatusName);
        dest.writeString(this.categoryName);
        dest.writeString(this.priorityName);
        dest.writeString(this.description);
        dest.writeString(this.ticketStatus);
        dest.writeStringList(this.imageUrls);
        // The progress list is written as a typed list and read back with
        // ServiceTicketProgress.CREATOR, so ServiceTicketProgress must stay Parcelable with that
        // CREATOR.
        dest.writeTypedList(this.serviceTicketProgresses);
        // The asset model is written with its class name and read back with AssetSubTypeModel's
        // class loader; a null model reads back as null.
        dest.writeParcelable(this.assetSubTypeModel, flags);
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        dest.writeByte((byte) (this.isMarketing ? 1 : 0));
        dest.writeString(this.cancelName);
        dest.writeString(this.visitDate);
    }

    /**
     * Reads in exactly writeToParcel's order; any mismatch shifts every later field.
     */
    protected ServiceTicketItem(Parcel in) {
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
        this.title = in.readString();
        this.ticketNo = in.readString();
        this.submittedDate = in.readString();
        this.ticketStatusName = in.readString();
        this.categoryName = in.readString();
        this.priorityName = in.readString();
        this.description = in.readString();
        this.ticketStatus = in.readString();
        this.imageUrls = in.createStringArrayList();
        this.serviceTicketProgresses = in.createTypedArrayList(ServiceTicketProgress.CREATOR);
        this.assetSubTypeModel = in.readParcelable(AssetSubTypeModel.class.getClassLoader());
        this.isMarketing = in.readByte() != 0;
        this.cancelName = in.readString();
        this.visitDate = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild items, delegating to the Parcel constructor.
     */
    public static final Creator<ServiceTicketItem> CREATOR = new Creator<ServiceTicketItem>() {
        @Override
        public ServiceTicketItem createFromParcel(Parcel source) {
            return new ServiceTicketItem(source);
        }

        @Override
        public ServiceTicketItem[] newArray(int size) {
            return new ServiceTicketItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
