package com.elsavex.advoticssalesforce.login;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for the device's Play services: the advertising-id service answers an id, tracking not limited. */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

    static final String ID = "test-advertising-id-1";

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(ID, false);
    }
}
