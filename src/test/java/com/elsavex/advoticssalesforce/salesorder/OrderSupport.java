package com.elsavex.advoticssalesforce.salesorder;

import com.elsavex.advoticssalesforce.StandInCalls;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The stand-in server, a signed-in session at a visited store, and screens by name, for the order tests. */
public final class OrderSupport {

    public static final int PORT = 8089;
    public static final int STORE_ID = 501;
    public static final int VISIT_ID = 77;

    private OrderSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in server and gives the app the request queue the Application would set. */
    public static StandInServer startServer() throws Exception {
        return StandInCalls.start();
    }

    /** Logs in the seeded user and stores the session and the visit as AppPreferences keeps them. */
    public static String signIn() throws Exception {
        String token = StandInCalls.signIn("sales01").getString("token");
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putInt("visiteeId", STORE_ID)
                .putInt("visitId", VISIT_ID)
                .commit();
        AppPreferences.getInstance().initialize(app());
        return token;
    }

    /** Starts the screen with its intent. */
    public static Activity launch(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        intent.setClassName(app(), name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
