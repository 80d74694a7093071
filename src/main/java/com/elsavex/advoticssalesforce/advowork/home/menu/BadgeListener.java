/*
 * Callback through which BadgePresenter hands the task badge number, or null, to its view.
 */
package com.elsavex.advoticssalesforce.advowork.home.menu;

interface BadgeListener {
    void setBadgeCount(Integer count);
}
