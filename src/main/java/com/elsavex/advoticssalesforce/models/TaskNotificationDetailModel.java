/*
 * Holds one task notification together with the ticket fields nested under its "ticketDetail"
 * object, so it can travel through an Android Parcel and be turned into a
 * WorkTicketDetailViewModel. The JSON constructor reads the top-level keys first and then copies
 * the ticket fields out of the nested object into flat fields. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, and CREATOR ties the Parcel
 * constructor to Android's unparceling. The raw ticketDetail object is not written to the parcel,
 * so only instances built from JSON or given it through setTicketDetail hold it.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel;

import org.json.JSONObject;

public class TaskNotificationDetailModel extends BaseModel implements Parcelable {

    private String title;
    private String subTitle;

    private String taskType;
    private String bodyText;
    private String taskStatus;
    private String actionReason;
    /**
     * Raw nested object from the source JSON; the ticket fields below are copies taken from it, so
     * replacing it through setTicketDetail does not update them.
     */
    private JSONObject ticketDetail;

    private String ticketNo;
    private String customerName;
    private String visitDate;
    private String customerAddress;
    private String categoryCode;
    private String categoryName;
    /**
     * Boxed so an absent priority can stay null; for this reason the parcel code writes a presence
     * flag before it.
     */
    private Integer priority;
    private String description;

    public TaskNotificationDetailModel(){}
    /**
     * The ticket fields are read from the ticketDetail field assigned just before them, so that
     * assignment must come first; the JSON key for the subtitle is spelled "subtitle" while the
     * field is subTitle.
     */
    public TaskNotificationDetailModel(JSONObject taskNotificationJO){
        this.title = super.readString(taskNotificationJO, "title");
        this.subTitle = super.readString(taskNotificationJO, "subtitle");
        this.taskType = super.readString(taskNotificationJO, "taskType");
        this.bodyText = super.readString(taskNotificationJO, "bodyText");
        this.taskStatus = super.readString(taskNotificationJO, "taskStatus");
        this.actionReason = super.readString(taskNotificationJO, "actionReason");
        this.ticketDetail = super.readJsonObject(taskNotificationJO, "ticketDetail");
        this.ticketNo = super.readString(ticketDetail, "ticketNo");
        this.customerName = super.readString(ticketDetail, "customerName");
        this.visitDate = super.readString(ticketDetail, "visitDate");
        this.customerAddress = super.readString(ticketDetail, "customerAddress");
        this.categoryCode = super.readString(ticketDetail, "categoryCode");
        this.categoryName = super.readString(ticketDetail, "categoryName");
        this.priority = super.readInteger(ticketDetail, "priority");
        this.description = super.readString(ticketDetail, "description");
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getActionReason() {
        return actionReason;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriority() {
        return priority;
    }


    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public JSONObject getTicketDetail() {
        return ticketDetail;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTicketDetail(JSONObject ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }


    /**
     * Passes ten values in the positional order the WorkTicketDetailViewModel constructor takes
     * them; ticketNo, taskType, taskStatus and categoryCode are not passed on. Swapping two String
     * arguments would still compile but would show the wrong values.
     */
    public WorkTicketDetailViewModel toWorkTicketDetailViewModel() {
        return new WorkTicketDetailViewModel(this.getTitle(), this.getSubTitle(), this.getActionReason(),
            this.getBodyText(), this.getCustomerName(), this.getVisitDate(), this.getCustomerAddress(),
            this.getCategoryName(), this.getPriority(), this.getDescription());
    }



    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.taskType);
        dest.writeString(this.bodyText);
        dest.writeString(this.taskStatus);
        dest.writeString(this.actionReason);
        dest.writeString(this.ticketNo);
        dest.writeString(this.customerName);
        dest.writeString(this.visitDate);
        dest.writeString(this.customerAddress);
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
        // Nullable priority is written as a flag byte: null gives only byte 0, while a priority of
        // 3 gives byte 1 followed by int 3.
        if (priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
        dest.writeString(this.description);
    }

    /**
     * Rebuilds the fields in exactly the order writeToParcel wrote them. ticketDetail is never
     * written, so it stays null here and a copy that has crossed a parcel keeps only the flat
     * ticket fields.
     */
    protected TaskNotificationDetailModel(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.taskType = in.readString();
        this.bodyText = in.readString();
        this.taskStatus = in.readString();
        this.actionReason = in.readString();
        this.ticketNo = in.readString();
        this.customerName = in.readString();
        this.visitDate = in.readString();
        this.customerAddress = in.readString();
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
        // The flag byte is read before any int: 0 restores null and reads nothing more, any other
        // value means the next int is the priority.
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
        this.description = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an empty typed array of the given size.
     */
    public static final Parcelable.Creator<TaskNotificationDetailModel> CREATOR = new Parcelable.Creator<TaskNotificationDetailModel>() {
        @Override
        public TaskNotificationDetailModel createFromParcel(Parcel source) {
            return new TaskNotificationDetailModel(source);
        }

        @Override
        public TaskNotificationDetailModel[] newArray(int size) {
            return new TaskNotificationDetailModel[size];
        }
    };
}
