/*
 * Builds one service ticket's detail from a JSON object and passes it between Android components
 * as a Parcelable. The JSON constructor copies the plain fields and reformats the submission date
 * for display. It then collects the image URLs, builds the staff model from the same object and
 * calls one of three setup methods by ticket status. Those methods fill an ordered list of
 * ServiceTicketProgress steps. writeToParcel and the Parcel constructor must keep the same field
 * order. The staff model itself is not parceled; it is rebuilt from the stored JSON text.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.SalesStaffModel;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * After the JSON constructor, imageUrls and serviceTicketProgresses are always non-null lists,
 * while keyed fields whose key was absent stay null.
 */
public class ServiceTicketItemArm extends BaseModel implements Parcelable {
    private String title;
    private String ticketNo;
    private String submittedDate;
    private String ticketStatusName;
    private String categoryName;
    private String description;
    private String ticketStatus;

    private List<String> imageUrls;

    private SalesStaffModel serviceDetailSalesModel;
    // Source JSON of the staff fields, kept so the staff model can be rebuilt from a Parcel.
    private String serviceDetailSalesJson;

    private List<ServiceTicketProgress> serviceTicketProgresses;

    /**
     * title, ticketNo, submittedDate, categoryName and description are read only when their key
     * exists, so a missing key leaves the field null. ticketStatus must hold the exact name of a
     * ServiceTicketStatus constant, because valueOf throws for any other value and construction
     * fails.
     */
    public ServiceTicketItemArm(JSONObject item) throws JSONException {
        super();
        if (item.has("title"))
            this.title = item.getString("title");
        if (item.has("ticketNo"))
            this.ticketNo = item.getString("ticketNo");
        // Converts from day-month-year with seconds to day, short month name, two-digit year and
        // hour.minute for the list view; the timeline dates below use a different pattern.
        if (item.has("submittedDate"))
            this.submittedDate = DateFormatter.getInstance().convertDateFormat(readString(item,"submittedDate"),"dd-MM-yyyy HH:mm:ss","dd MMM yy, HH.mm");
        if (item.has("categoryName"))
            this.categoryName = item.getString("categoryName");
        if (item.has("description"))
            this.description = item.getString("description");

        this.ticketStatusName = readString(item,"ticketStatusName");

        JSONArray jsonImageUrls = readJsonArray(item,"imgUrls");
        // Created even when readJsonArray gives no array, so callers get an empty list rather than
        // null.
        this.imageUrls = new ArrayList<>();
        if(jsonImageUrls != null) {
            for (int i = 0; i < jsonImageUrls.length(); i++) {
                this.imageUrls.add(jsonImageUrls.getString(i));
            }
        }

        // SalesStaffModel reads from the whole ticket object, not from a nested one, which is why
        // the full object text is what gets stored.
        this.serviceDetailSalesModel = new SalesStaffModel(item);
        this.serviceDetailSalesJson = item.toString();

        // Must exist before the status switch, because every setup method appends to it.
        this.serviceTicketProgresses = new ArrayList<>();
        this.ticketStatus = readString(item,"ticketStatus");

        DateFormatter dateFormatter = DateFormatter.getInstance();
        ServiceTicketStatus serviceTicketStatus = ServiceTicketStatus.valueOf(this.ticketStatus);
        // RSC marks all three steps done, CCL keeps only the steps already reached and appends a
        // cancel step, and any other status shows all three steps with done taken from the
        // submitted, scheduled and resolved flags.
        switch (serviceTicketStatus){
            case RSC:
                setupRsc(item, dateFormatter);
                break;
            case CCL:
                setupCanceled(item, dateFormatter);
                break;
            default :
                setupDefault(item, dateFormatter);
                break;
        }
    }

    /**
     * Steps are appended in timeline order, but only when their flag is true. For example, a
     * ticket canceled right after submission has submitted true and the others false, so it gets
     * two entries: SUB then CCL.
     */
    private void setupCanceled(JSONObject item, DateFormatter dateFormatter) {
        if(readBoolean(item,"submitted"))
            this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"submitted"),
                    "Service Ticket Dibuat", dateFormatter.convertDateFormat(readString(item,"submittedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SUB"));
        if(readBoolean(item,"scheduled"))
            this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"scheduled"),
                    "Penjadwalan", dateFormatter.convertDateFormat(readString(item,"scheduledDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SCH"));
        if(readBoolean(item,"resolved"))
            this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"resolved"),
                    "Service Ticket Selesai", dateFormatter.convertDateFormat(readString(item,"resolvedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "RSV"));
        // The cancel step is always added last and always marked not done; its date comes from
        // canceledDate.
        this.serviceTicketProgresses.add(new ServiceTicketProgress(false,
                "Service Ticket Dibatalkan", dateFormatter.convertDateFormat(readString(item,"canceledDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "CCL"));
    }

    /**
     * Always appends three steps in the order SUB, SCH, RSV; a false flag keeps the step in the
     * list with done false.
     */
    private void setupDefault(JSONObject item, DateFormatter dateFormatter) {
        // The pattern "HH.mm\ndd MMM" puts the time on one line and the day with the short month
        // on the next.
        this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"submitted"),
                "Service Ticket Dibuat", dateFormatter.convertDateFormat(readString(item,"submittedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SUB"));
        this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"scheduled"),
                "Penjadwalan", dateFormatter.convertDateFormat(readString(item,"scheduledDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SCH"));
        this.serviceTicketProgresses.add(new ServiceTicketProgress(readBoolean(item,"resolved"),
                "Service Ticket Selesai", dateFormatter.convertDateFormat(readString(item,"resolvedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "RSV"));
    }

    /**
     * Forces all three steps done without reading the submitted, scheduled or resolved flags; only
     * the dates come from the JSON.
     */
    private void setupRsc(JSONObject item, DateFormatter dateFormatter) {
        this.serviceTicketProgresses.add(new ServiceTicketProgress(true,
                "Service Ticket Dibuat", dateFormatter.convertDateFormat(readString(item,"submittedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SUB"));
        this.serviceTicketProgresses.add(new ServiceTicketProgress(true,
                "Penjadwalan", dateFormatter.convertDateFormat(readString(item,"scheduledDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "SCH"));
        this.serviceTicketProgresses.add(new ServiceTicketProgress(true,
                "Service Ticket Selesai", dateFormatter.convertDateFormat(readString(item,"resolvedDate"),"dd-MM-yyyy HH:mm:ss","HH.mm\ndd MMM"), "RSV"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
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

    public SalesStaffModel getServiceDetailSalesModel() {
        return serviceDetailSalesModel;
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

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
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

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in exactly the order the Parcel constructor reads. The staff model is not
     * written; only its source JSON text is, as the last value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.ticketNo);
        dest.writeString(this.submittedDate);
        dest.writeString(this.ticketStatusName);
        dest.writeString(this.categoryName);
        dest.writeString(this.description);
        dest.writeString(this.ticketStatus);
        dest.writeStringList(this.imageUrls);
        dest.writeTypedList(this.serviceTicketProgresses);
        dest.writeString(this.serviceDetailSalesJson);
    }

    /**
     * Mirrors writeToParcel's order. The staff model stays null when the stored JSON text is null
     * or fails to parse.
     */
    protected ServiceTicketItemArm(Parcel in) {
        this.title = in.readString();
        this.ticketNo = in.readString();
        this.submittedDate = in.readString();
        this.ticketStatusName = in.readString();
        this.categoryName = in.readString();
        this.description = in.readString();
        this.ticketStatus = in.readString();
        this.imageUrls = in.createStringArrayList();
        this.serviceTicketProgresses = in.createTypedArrayList(ServiceTicketProgress.CREATOR);
        this.serviceDetailSalesJson = in.readString();
        if (this.serviceDetailSalesJson != null) {
            try {
                this.serviceDetailSalesModel = new SalesStaffModel(new JSONObject(this.serviceDetailSalesJson));
            } catch (JSONException e) {
                this.serviceDetailSalesModel = null;
            }
        }
    }

    /**
     * Required by Parcelable; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ServiceTicketItemArm> CREATOR = new Creator<ServiceTicketItemArm>() {
        @Override
        public ServiceTicketItemArm createFromParcel(Parcel source) {
            return new ServiceTicketItemArm(source);
        }

        @Override
        public ServiceTicketItemArm[] newArray(int size) {
            return new ServiceTicketItemArm[size];
        }
    };
}
