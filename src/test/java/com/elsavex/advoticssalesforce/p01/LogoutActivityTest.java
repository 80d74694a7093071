package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advoticssalesforce.advowork.logout.LogoutActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Logout as the profile tab opens it: a user with the LOS right must take a logout photo first. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    @Test
    public void losRightOpensTheLogoutCameraAndKeepsTheSessionUntilAPhotoComes() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setToken("token-1");
        prefs.setCompanyId(1);
        prefs.setUserId(101);
        prefs.setLoginEventId(5);
        prefs.setRights(Collections.singletonList("LOS"));

        ActivityController<LogoutActivity> controller = Robolectric.buildActivity(LogoutActivity.class, new Intent()).setup();
        LogoutActivity activity = controller.get();

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("LOGOUT", camera.getStringExtra("actionMode"));
        assertEquals(11, camera.getIntExtra("requestCode", 0));
        String bucketPath = camera.getStringExtra("bucketPath");
        assertNotNull(bucketPath);
        assertTrue(bucketPath, bucketPath.contains("101"));
        assertEquals("token-1", prefs.getToken());

        // A cancelled camera opens it again: logout waits for the photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        Intent again = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("LOGOUT", again.getStringExtra("actionMode"));
        assertEquals(bucketPath, again.getStringExtra("bucketPath"));
        assertEquals("token-1", prefs.getToken());
    }
}
