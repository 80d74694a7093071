package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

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

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("LOGOUT", camera.getStringExtra("actionMode"));
        assertEquals(11, camera.getIntExtra("requestCode", 0));
        String bucketPath = camera.getStringExtra("bucketPath");
        assertNotNull(bucketPath);
        assertTrue(bucketPath, bucketPath.contains("101"));
        assertEquals("token-1", P01.session().getString("token", null));

        // A cancelled camera opens it again: logout waits for the photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        Intent again = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("LOGOUT", again.getStringExtra("actionMode"));
        assertEquals(bucketPath, again.getStringExtra("bucketPath"));
        assertEquals("token-1", P01.session().getString("token", null));
    }
}
