// Stand-in for the OneSignal push SDK (not served by any registry): no device is ever subscribed.
package com.onesignal;

public class OSPermissionSubscriptionState {
    public OSSubscriptionState getSubscriptionStatus() {
        return new OSSubscriptionState();
    }
}
