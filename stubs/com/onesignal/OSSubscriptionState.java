// Stand-in for the OneSignal push SDK (not served by any registry): no device is ever subscribed, so there is no user id.
package com.onesignal;

public class OSSubscriptionState {
    public String getUserId() {
        return null;
    }
}
