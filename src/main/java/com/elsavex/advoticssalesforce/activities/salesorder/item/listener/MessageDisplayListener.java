/*
 * Declares callbacks for a load starting and an error message.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

public interface MessageDisplayListener {
    void onLoadStarted();

    void showError(String message);
}
