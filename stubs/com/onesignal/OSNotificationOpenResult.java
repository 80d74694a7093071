// Stand-in for the OneSignal push SDK (not served by any registry): the result passed to an opened handler.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
