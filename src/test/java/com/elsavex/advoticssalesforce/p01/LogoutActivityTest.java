package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

/** Logout as the profile tab opens it: a user with the LOS right must take a logout photo first. */
@RunWith(P01Runner.class)
@P01Runner.Needs({P01.APPLICATION, P01.LOGOUT})
public class LogoutActivityTest {

    @Test
    public void losRightOpensTheLogoutCameraAndKeepsTheSessionUntilAPhotoComes() throws Exception {
        P01.session().edit()
                .putString("token", "token-1")
                .putInt("companyId", 1)
                .putInt("userId", 101)
                .putInt("loginEventId", 5)
                .putString("rights", "[\"LOS\"]")
                .commit();

        Activity activity = P01.start(P01.LOGOUT, new Intent());

        Intent camera = camera(activity);
        assertNotNull(camera);
        assertEquals("LOGOUT", camera.getStringExtra("actionMode"));
        assertEquals(11, camera.getIntExtra("requestCode", 0));
        String bucketPath = camera.getStringExtra("bucketPath");
        assertNotNull(bucketPath);
        assertTrue(bucketPath, bucketPath.contains("101"));
        assertEquals("token-1", P01.session().getString("token", null));

        // A cancelled camera opens it again: logout waits for the photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        Intent again = camera(activity);
        assertNotNull(again);
        assertEquals("LOGOUT", again.getStringExtra("actionMode"));
        assertEquals(bucketPath, again.getStringExtra("bucketPath"));
        assertEquals("token-1", P01.session().getString("token", null));
    }

    /** The camera (request 11); the screen also asks for the location permission (request 1) on resume. */
    private static Intent camera(Activity activity) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (started.requestCode == 11) {
                return started.intent;
            }
        }
        return null;
    }
}
