/*
 * Holds the ten values of one task's detail screen for data binding. The constructor sets all of
 * them, and each @Bindable getter returns its field unchanged. This class has no setters and never
 * calls notifyPropertyChanged, so bindings read only the constructor's values.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What the task detail screen shows of one task, in the order TaskNotificationDetailModel hands it
 * over.
 */
public class WorkTicketDetailViewModel extends BaseObservable {
    private String title;
    private String subTitle;
    private String actionReason;
    private String bodyText;
    private String customerName;
    private String visitDate;
    private String address;
    private String category;
    /**
     * The only field that is not a string; it may be null and is returned as it is.
     */
    private Integer priority;
    private String description;

    /**
     * All ten arguments are positional and nine are strings, so a swapped pair compiles but shows
     * the values in the wrong places.
     */
    public WorkTicketDetailViewModel(String title, String subTitle, String actionReason, String bodyText,
                                     String customerName, String visitDate, String address, String category,
                                     Integer priority, String description) {
        this.title = title;
        this.subTitle = subTitle;
        this.actionReason = actionReason;
        this.bodyText = bodyText;
        this.customerName = customerName;
        this.visitDate = visitDate;
        this.address = address;
        this.category = category;
        this.priority = priority;
        this.description = description;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    @Bindable
    public String getActionReason() {
        return actionReason;
    }

    @Bindable
    public String getBodyText() {
        return bodyText;
    }

    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    @Bindable
    public String getVisitDate() {
        return visitDate;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    @Bindable
    public Integer getPriority() {
        return priority;
    }

    @Bindable
    public String getDescription() {
        return description;
    }
}
