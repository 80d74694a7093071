/*
 * Drives the v3 login screen, opened with AVAILABLE_UPDATE_REQUIRED set, in three cases.
 * Remembered ids prefill the form, empty fields raise error lines, and a filled form is checked
 * through the StandInServer's login event record and the session token. Form fields are read and
 * written by reflection, and a field's error line is its second child. submit prepares the device
 * (battery level 64, advertising-id lookup run inline), hands the screen a location and advances
 * the main looper three seconds. After a login the selfie camera is expected under request code 11
 * and home under 10.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.feature.FeatureRouter;

import com.elsavex.advmulia.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** v3 sales-force login as FeatureRouter opens it (its intent carries AVAILABLE_UPDATE_REQUIRED). */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.LOGIN})
public class LoginActivityTest {

    private static Activity open() throws Exception {
        return LoginSupport.start(LoginSupport.LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
    }

    /** The text of a form field (an AdvoEditText). */
    private static String text(View field) throws Exception {
        // Reflection avoids naming the field class; getText must return a String or the cast
        // throws.
        return (String) field.getClass().getMethod("getText").invoke(field);
    }

    private static void setText(View field, String text) throws Exception {
        // getMethod matches parameter types exactly, so only a setText(String) on the field is
        // found.
        field.getClass().getMethod("setText", String.class).invoke(field, text);
    }

    /** The error line under a form field. */
    private static TextView errorLine(View field) {
        // Assumes each field is a ViewGroup whose second child is the error TextView; otherwise
        // the cast or index fails.
        return (TextView) ((ViewGroup) field).getChildAt(1);
    }

    @Test
    public void rememberedIdsAreFilledInAndTheSelfieMustBeTakenAgain() throws Exception {
        // commit writes synchronously, so the values are in place before the screen reads them on
        // creation.
        LoginSupport.session().edit()
                .putString("rememberedCompanyId", "1")
                .putString("rememberedFrontlinerId", "sales01")
                .putBoolean("loginSelfieTaken", true)
                .commit();

        Activity activity = open();

        assertEquals("1", text(activity.findViewById(R.id.companyId)));
        assertEquals("sales01", text(activity.findViewById(R.id.username)));
        // The password is not remembered, so it stays empty.
        assertEquals("", text(activity.findViewById(R.id.password)));
        assertTrue(((CheckBox) activity.findViewById(R.id.rememberMe)).isChecked());
        // The default true means a false result comes from the screen clearing the stored flag on
        // opening.
        assertFalse(LoginSupport.session().getBoolean("loginSelfieTaken", true));
    }

    @Test
    public void everyEmptyFieldIsFlaggedAndNothingIsSent() throws Exception {
        Activity activity = open();
        View company = activity.findViewById(R.id.companyId);
        View username = activity.findViewById(R.id.username);
        View password = activity.findViewById(R.id.password);
        // Only username is filled, so the errors on company and password, but none on username,
        // show each field is checked on its own.
        setText(username, "sales01");

        activity.findViewById(R.id.btnSubmit).performClick();

        String fill = activity.getString(R.string.fill_the_column);
        assertEquals(View.VISIBLE, errorLine(company).getVisibility());
        assertEquals(fill, errorLine(company).getText().toString());
        assertEquals(View.GONE, errorLine(username).getVisibility());
        assertEquals(View.VISIBLE, errorLine(password).getVisibility());
        assertEquals(fill, errorLine(password).getText().toString());
        // No token in the session means no login was accepted.
        assertNull(LoginSupport.session().getString("token", null));
    }

    /** Fills the form and submits it; the data-request row sends the login two seconds later. */
    private static Activity submit(String password) throws Exception {
        // The battery level 64 sent here is what the login event must later carry as "64".
        LoginSupport.deviceReady();
        Activity activity = open();
        setText(activity.findViewById(R.id.companyId), "1");
        setText(activity.findViewById(R.id.username), "sales01");
        setText(activity.findViewById(R.id.password), password);
        // The screen receives a location before the tap.
        LoginSupport.locationFix(activity);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Three seconds covers the two-second delay before the login request leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void credentialsAndDeviceIdLogInThenTheSelfieAndHomeOpen() throws Exception {
        // Stopped in finally so a failed assertion does not leave the server running for the next
        // test.
        StandInServer server = StandInServer.start();
        try {
            Activity activity = submit("sales01pass");

            assertTrue(LoginSupport.until(() -> LoginSupport.session().getString("token", null) != null));
            // The first recorded login event holds the values the screen sent.
            JSONObject event = server.records("loginEvents").get(0);
            assertEquals("sales01", event.getString("username"));
            assertEquals("1", event.getString("company"));
            // The imei field carries the advertising id the shadow returns.
            assertEquals(ShadowAdvertisingIdClient.ID, event.getString("imei"));
            assertEquals("64", event.getString("battery"));
            // The session keeps the event id from the server's record.
            assertEquals(event.getInt("loginEventId"), LoginSupport.session().getInt("loginEventId", 0));

            // startedFor consumes queued starts until it finds code 11, so any skipped start
            // cannot be read afterwards.
            Intent camera = LoginSupport.startedFor(activity, 11);
            assertEquals(new FeatureRouter().getCameraIntent(activity).getComponent(), camera.getComponent());
            assertEquals("LOGIN", camera.getStringExtra("actionMode"));

            // RESULT_OK with an empty JSON array of images; the following idle lets the screen go
            // on to start home.
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imageItems", "[]"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent home = LoginSupport.startedFor(activity, 10);
            assertEquals(new FeatureRouter().getHomeIntent(activity).getComponent(), home.getComponent());
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void aRetakeFromTheSelfieCameraOpensItAgain() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity activity = submit("sales01pass");
            assertTrue(LoginSupport.until(() -> LoginSupport.session().getString("token", null) != null));
            Intent camera = LoginSupport.startedFor(activity, 11);

            // Result code 878 with no data is answered as a retake.
            shadowOf(activity).receiveResult(camera, 878, null);

            Intent again = LoginSupport.startedFor(activity, 11);
            // Comparing against null when nothing restarted turns that case into a mismatch
            // instead of a NullPointerException.
            assertEquals(camera.getComponent(), again == null ? null : again.getComponent());
            // A retake leaves the selfie flag cleared.
            assertFalse(LoginSupport.session().getBoolean("loginSelfieTaken", true));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void aWrongPasswordShowsTheServersRefusalThenACorrectedOneLogsIn() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity activity = submit("wrong");

            assertTrue(LoginSupport.until(() -> LoginSupport.shown("Wrong username or password")));
            // A refused login starts no selfie camera.
            assertNull(LoginSupport.startedFor(activity, 11));
            assertNull(LoginSupport.session().getString("token", null));

            // Close, correct the password and tap LOGIN again: the login is sent anew.
            LoginSupport.tapInDialog(activity.getString(R.string.label_close));
            setText(activity.findViewById(R.id.password), "sales01pass");
            activity.findViewById(R.id.btnSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(LoginSupport.until(() -> LoginSupport.session().getString("token", null) != null));
            // A single record means the refused attempt added no login event; only the corrected
            // login did.
            assertEquals(1, server.records("loginEvents").size());
        } finally {
            server.stop();
        }
    }
}
