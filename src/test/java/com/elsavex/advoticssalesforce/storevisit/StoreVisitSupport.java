package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

import server.StandInServer;

/** The stand-in server on the port the URL tables name, a signed-in sales session, and screens by name. */
final class StoreVisitSupport {

    static final int PORT = 8089;

    private StoreVisitSupport() {
    }

    /** Starts the stand-in server and gives the app the preferences and request queue the Application would set. */
    static StandInServer startServer() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return StandInCalls.start();
    }

    /** Logs in the seeded sales user at the server and stores the session as AppPreferences keeps it. */
    static String signIn() throws Exception {
        return StandInCalls.signIn("sales01").getString("token");
    }

    /** The screen class; a name that is not in the build fails the test. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** Holds the server's regency answer until the returned latch is counted down. */
    static CountDownLatch holdRegencies(StandInServer server) {
        CountDownLatch held = new CountDownLatch(1);
        server.register("getRegency", true, call -> {
            held.await();
            return StandInServer.ok().put("regencies", new JSONArray(server.records("regencies")));
        }, "search");
        return held;
    }

    static ActivityController<? extends Activity> launch(String name, Intent intent) {
        Class<? extends Activity> type = screen(name);
        intent.setClassName(StandInCalls.app(), name);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
