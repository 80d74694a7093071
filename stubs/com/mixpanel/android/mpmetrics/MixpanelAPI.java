// Stand-in for the analytics client (Mixpanel, com.mixpanel.android.mpmetrics; shrunk to c.h.a.f.p in the code and not
// served here): accepts events and identities and sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

public class MixpanelAPI {
    private MixpanelAPI() {
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        return new MixpanelAPI();
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void identify(String distinctId) {
    }
}
