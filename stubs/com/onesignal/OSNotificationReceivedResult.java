// Stand-in for the OneSignal push SDK (not served by any registry): what a NotificationExtenderService processes.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}
