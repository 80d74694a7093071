/*
 * Drives the logout screen under Robolectric, with LoginSupport starting the activity and holding
 * the session preferences that both tests read. The first test writes a session with the LOS right
 * by hand. It checks that the screen asks for a camera result with request code 11 and keeps the
 * token, even after that result is cancelled. The second test signs a user in against a
 * StandInServer and hands the screen a location through its private getLocationProvider. It then
 * returns result 301 and expects the token cleared, the old token refused by the server and the
 * login screen started.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import app.ui.LocationResultCallback;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/** Logout as the profile tab opens it: a user with the LOS right must take a logout photo first, then the session ends. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.LOGOUT})
public class LogoutActivityTest {

    @Test
    public void losRightOpensTheLogoutCameraAndKeepsTheSessionUntilAPhotoComes() throws Exception {
        // commit writes synchronously, so the screen sees these values when it starts below;
        // rights is a JSON array string holding LOS.
        LoginSupport.session().edit()
                .putString("token", "token-1")
                .putInt("companyId", 1)
                .putInt("userId", 101)
                .putInt("loginEventId", 5)
                .putString("rights", "[\"LOS\"]")
                .commit();

        Activity activity = LoginSupport.start(LoginSupport.LOGOUT, new Intent());

        Intent camera = camera(activity);
        assertNotNull(camera);
        assertEquals("LOGOUT", camera.getStringExtra("actionMode"));
        assertEquals(11, camera.getIntExtra("requestCode", 0));
        String bucketPath = camera.getStringExtra("bucketPath");
        assertNotNull(bucketPath);
        // The bucket path must carry the userId 101 stored above; passing the path as the
        // assertion message shows it on failure.
        assertTrue(bucketPath, bucketPath.contains("101"));
        assertEquals("token-1", LoginSupport.session().getString("token", null));

        // A cancelled camera opens it again: logout waits for the photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        // camera() takes intents off the shadow's queue, so this finds only the intent started
        // after the cancelled result, not the first one again.
        Intent again = camera(activity);
        assertNotNull(again);
        assertEquals("LOGOUT", again.getStringExtra("actionMode"));
        assertEquals(bucketPath, again.getStringExtra("bucketPath"));
        assertEquals("token-1", LoginSupport.session().getString("token", null));
    }

    @Test
    public void theLogoutPhotoEndsTheSessionOnTheServerAndHereThenLoginOpens() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // sales01 holds the LOS right.
            String token = StandInCalls.signIn("sales01").getString("token");
            Activity activity = LoginSupport.start(LoginSupport.LOGOUT, new Intent());
            Intent camera = camera(activity);
            // The fix the fused provider hands the screen's location callback.
            Location fix = new Location("gps");
            fix.setLatitude(-6.2);
            fix.setLongitude(106.8);
            // getLocationProvider is not public, so reflection with setAccessible reaches it;
            // calling its callback directly gives the screen a location without a running
            // provider.
            Method provider = activity.getClass().getDeclaredMethod("getLocationProvider");
            provider.setAccessible(true);
            ((LocationResultCallback) provider.invoke(activity)).onLocationResult(LocationResult.create(Arrays.asList(fix)));

            // 301 is the result code this test returns for a taken photo, with an empty JSON array
            // as imageItems.
            shadowOf(activity).receiveResult(camera, 301, new Intent().putExtra("imageItems", "[]"));

            // The token is cleared only after the server answers, so until polls instead of
            // asserting at once.
            assertTrue(LoginSupport.until(() -> LoginSupport.session().getString("token", null) == null));
            // The server ended the session: the old token is refused.
            assertEquals(463, StandInCalls.call(token, "postLogout", "logout", new JSONObject()).getInt("statusCode"));
            // Idling the main looper three seconds lets delayed posts run before the login screen
            // is expected among the started activities.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(LoginSupport.LOGIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** The camera (request 11); the screen also asks for the location permission (request 1) on resume. */
    private static Intent camera(Activity activity) {
        ShadowActivity.IntentForResult started;
        // Each started-for-result intent is removed in order; those with other request codes, such
        // as the permission request 1, are dropped, and null comes back once the queue is empty
        // without a request 11.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (started.requestCode == 11) {
                return started.intent;
            }
        }
        return null;
    }
}
