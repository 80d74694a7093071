/*
 * The contract between NotificationPresenter and the screen that shows notifications;
 * NotificationFragment implements it.
 */
package com.elsavex.advoticssalesforce.advowork.notification;

import com.elsavex.advoticssalesforce.models.MessageNotificationModel;

import java.util.List;

interface NotificationView {
    void showNotifications(List<MessageNotificationModel> messages);

    void hideLoading();
    void showLoading();

    void showEmptyState();
    void hideEmptyState();

    void setHasMorePages(boolean hasMorePages);
    void showError(String errorMessage);
}
