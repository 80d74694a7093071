/*
 * Sends a sticky ACTION_BATTERY_CHANGED broadcast to the Application and checks that the session
 * preferences end up holding the reported level as a string.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Application's battery receiver: the level the sales login sends (and requires non-zero) is stored. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION})
public class BatteryReceiverTest {

    @Test
    public void batteryBroadcastIsStoredForTheSalesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        // Broadcast delivery is queued on the main looper, so idling it is what runs the receiver
        // before the assertion reads the preferences.
        shadowOf(Looper.getMainLooper()).idle();
        // The int extra 57 is expected back as the string "57"; the null default makes a receiver
        // that stored nothing fail here.
        assertEquals("57", LoginSupport.session().getString("batteryLevel", null));
    }
}
