/*
 * Declares a callback pair for show and hide.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

public interface SimpleActionListener {
    void onShow();

    void onHide();
}
