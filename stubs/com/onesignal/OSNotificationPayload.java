// Stand-in for the OneSignal push SDK (not served by any registry): the fields of a notification the app reads.
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;
}
