package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The stand-in server on the port the URL tables name, a signed-in session, and screens by name. */
final class WarrantySupport {

    static final int PORT = 8089;

    private WarrantySupport() {
    }

    /**
     * Starts the stand-in server and gives the app the request queue the Application would set; the
     * device has granted the camera and location permissions the scan screens ask for.
     */
    static StandInServer startServer() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return StandInCalls.start();
    }

    /** Logs in the seeded user at the server and stores the session as AppPreferences keeps it. */
    static String signIn(String channel, int visiteeId) throws Exception {
        String token = StandInCalls.signIn("sales01").getString("token");
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("channel", channel)
                .putInt("visiteeId", visiteeId)
                .commit();
        return token;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    static ActivityController<? extends Activity> launch(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = screen(name);
        intent.setClassName(StandInCalls.app(), name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The first view of the type on the screen. */
    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return shadowOf(StandInCalls.app()).getNextStartedActivity();
    }
}
