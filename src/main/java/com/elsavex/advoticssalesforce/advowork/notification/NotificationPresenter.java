/*
 * Loads one page of notifications from SalesApi for the stored account, applies read status
 * through NotificationHelper and drives the attached NotificationView. Both callbacks check view
 * for null, so results that arrive after detachView are dropped.
 */
package com.elsavex.advoticssalesforce.advowork.notification;

import app.api.SalesApi;
import app.api.response.MessageNotificationResponse;
import app.util.NotificationHelper;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MessageNotificationModel;

import java.util.List;

class NotificationPresenter {

    private NotificationView view;
    private SalesApi apiClient;
    private NotificationHelper cache;

    /**
     * Read once at construction. Integer.valueOf throws NumberFormatException if the stored value
     * is not a decimal integer.
     */
    private Integer accountId = Integer.valueOf(AppPreferences.getInstance().getUserTypeRef());

    NotificationPresenter(NotificationView view, SalesApi apiClient, NotificationHelper cache) {
        this.view = view;
        this.apiClient = apiClient;
        this.cache = cache;
    }

    void detachView() {
        this.view = null;
    }

    void loadNotifications(int page, int pageSize) {
        // view is used here without a null check, so loadNotifications needs an attached view.
        this.view.showLoading();
        this.view.hideEmptyState();
        apiClient.getMessageNotificationList(accountId, page, pageSize, successResponse -> {
            MessageNotificationResponse messageNotificationResponse = new MessageNotificationResponse(successResponse);
            if (view != null) {
                view.hideLoading();
                // Example: page 2 of a totalPage of 3 gives true; page 3 gives false and stops
                // further scroll requests.
                view.setHasMorePages(page < messageNotificationResponse.getTotalPage());
                NotificationView notificationView = view;
                NotificationHelper notificationHelper = cache;
                List<MessageNotificationModel> notificationList = messageNotificationResponse.getNotifications();
                // Read status is taken from the local NotificationHelper before the list is
                // displayed.
                notificationHelper.applyReadStatus(notificationList);
                notificationView.showNotifications(notificationList);
                // The empty state only appears for an empty first page; an empty later page leaves
                // the list as it is.
                if (page == 1 && messageNotificationResponse.getNotifications().isEmpty()) {
                    view.showEmptyState();
                }
            }
        }, errorResponse -> {
            if (view != null) {
                view.hideLoading();
                view.showError(errorResponse.getLocalizedMessage());
            }
        });
    }
}
