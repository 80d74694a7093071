/*
 * Returning true from onNotificationProcessing tells the OneSignal SDK the notification is
 * handled, so the SDK displays nothing itself.
 */
package com.elsavex.advoticssalesforce.handlers;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class BlockDefaultNotificationExtenderService extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        return true;
    }
}
