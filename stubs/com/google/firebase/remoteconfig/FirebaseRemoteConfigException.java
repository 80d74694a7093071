// Stand-in for Firebase Remote Config (not served by any registry): the error a failed fetch completes with.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
