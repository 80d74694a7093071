/*
 * Callbacks that show or hide the home screen's task and notification count badges.
 */
package com.elsavex.advoticssalesforce.advowork.home;

public interface HomeBadgeView {
    void showTaskBadge(Integer count);
    void showNotificationBadge(String count);
    void hideTaskBadge();
    void hideNotificationBadge();
}
