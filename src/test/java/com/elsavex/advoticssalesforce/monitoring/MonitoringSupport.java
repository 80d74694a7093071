package com.elsavex.advoticssalesforce.monitoring;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The stand-in server, a signed-in supervisor (the seeded sales user) and screens started by intent. */
final class MonitoringSupport {

    private MonitoringSupport() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandInCalls.start();
        JSONObject login = StandInCalls.signIn("sales01");
        // As the login screen keeps it from the login answer.
        AppPreferences.getInstance().setUserTypeRef(login.getString("userTypeRef"));
        return server;
    }

    /** A seeded working day's clock time (days back from today) as the app shows server times. */
    static String shownTime(int dayOffset, String time) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, dayOffset);
        String date = new java.text.SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
        return app.util.DateFormatter.getInstance().formatTime(app.util.DateFormatter.getInstance().parseDateTime(date + " " + time + ":00"));
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

}
