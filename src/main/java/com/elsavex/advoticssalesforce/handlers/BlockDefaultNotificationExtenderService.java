package com.elsavex.advoticssalesforce.handlers;

import com.onesignal.NotificationExtenderService;
import com.onesignal.s0;

public class BlockDefaultNotificationExtenderService extends NotificationExtenderService {
    /**
     * Returns true for every notification, whatever its content.
     */
    @Override
    protected boolean a(s0 notification) {
        return true;
    }
}
