// Stand-in for the debug network-logging tool (shrunk to c.i.a.b in the code; its library is not served here):
// the set-up call is accepted and nothing is recorded.
package com.network.logger;

import android.content.Context;

public class NetworkLogger {
    private static final NetworkLogger INSTANCE = new NetworkLogger();

    public static NetworkLogger getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
