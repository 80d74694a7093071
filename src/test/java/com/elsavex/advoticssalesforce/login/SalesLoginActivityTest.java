/*
 * Tests the older sales-force login screen. One test covers how remembered IDs are filled in and
 * how empty fields are flagged. The others cover the full server login, with results read from the
 * session SharedPreferences returned by LoginSupport.session. The submit helper fills the form,
 * clicks login, and advances the main looper past the delayed start before the tests poll for a
 * token or a shown message. A successful login leads to a camera start with request code 11.
 * Returning that camera's result then starts home with request code 10.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import app.feature.FeatureRouter;

import com.elsavex.advmulia.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Legacy sales-force login, as FeatureRouter opens it when the remote config leaves out the v3 login. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.SALES_LOGIN})
public class SalesLoginActivityTest {

    @Test
    public void rememberedIdsAreFilledInAndEveryEmptyFieldIsFlagged() throws Exception {
        // The values are committed before the activity starts, because the form reads them when it
        // is created.
        LoginSupport.session().edit()
                .putString("rememberedCompanyId", "1")
                .putString("rememberedFrontlinerId", "sales01")
                .commit();
        Activity activity = LoginSupport.start(LoginSupport.SALES_LOGIN, new Intent());
        EditText company = activity.findViewById(R.id.EditText_CompanyId);
        EditText frontliner = activity.findViewById(R.id.EditText_FrontlinerId);
        EditText password = activity.findViewById(R.id.EditText_Password);
        assertEquals("1", company.getText().toString());
        assertEquals("sales01", frontliner.getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox_rememberMe)).isChecked());

        // Only the company field is cleared; the frontliner stays filled and the password was
        // never typed, so each case can be checked on its own.
        company.setText("");
        activity.findViewById(R.id.Button_SalesLogin).performClick();

        String fill = activity.getString(R.string.fill_the_column);
        // getError returns a CharSequence, so String.valueOf makes it comparable, and a missing
        // error would turn into "null" and fail.
        assertEquals(fill, String.valueOf(company.getError()));
        assertNull(frontliner.getError());
        assertEquals(fill, String.valueOf(password.getError()));
        // No token in the session shows that no login went through.
        assertNull(LoginSupport.session().getString("token", null));
    }

    /** Fills the form and submits it; the data-request row starts the login two seconds later. */
    private static Activity submit(String password) throws Exception {
        LoginSupport.deviceReady();
        Activity activity = LoginSupport.start(LoginSupport.SALES_LOGIN, new Intent());
        ((EditText) activity.findViewById(R.id.EditText_CompanyId)).setText("1");
        ((EditText) activity.findViewById(R.id.EditText_FrontlinerId)).setText("sales02");
        ((EditText) activity.findViewById(R.id.EditText_Password)).setText(password);
        LoginSupport.locationFix(activity);
        activity.findViewById(R.id.Button_SalesLogin).performClick();
        // idleFor runs the main-looper tasks due within three seconds, which covers the two-second
        // delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void credentialsAndDeviceIdLogInThenTheSelfieAndHomeOpen() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity activity = submit("sales02pass");

            assertTrue(LoginSupport.until(() -> LoginSupport.session().getString("token", null) != null));
            // The first recorded login event holds the fields the screen sent with the
            // credentials.
            JSONObject event = server.records("loginEvents").get(0);
            assertEquals("sales02", event.getString("username"));
            assertEquals("1", event.getString("company"));
            assertEquals(ShadowAdvertisingIdClient.ID, event.getString("imei"));
            assertEquals("64", event.getString("battery"));
            // The default of 0 makes sure that a session without a userId fails this check.
            assertEquals(102, LoginSupport.session().getInt("userId", 0));

            Intent camera = LoginSupport.startedFor(activity, 11);
            assertEquals(new FeatureRouter().getCameraIntent(activity).getComponent(), camera.getComponent());
            assertEquals("LOGIN", camera.getStringExtra("actionMode"));

            // An empty image list is returned, and home must forward it unchanged in its
            // "imageItems" extra.
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imageItems", "[]"));
            Intent home = LoginSupport.startedFor(activity, 10);
            assertEquals(new FeatureRouter().getHomeIntent(activity).getComponent(), home.getComponent());
            assertEquals("[]", home.getStringExtra("imageItems"));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void aWrongPasswordShowsTheServersRefusalAndStoresNoSession() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity activity = submit("wrong");

            // The test polls until the server's refusal text is shown. The camera must not have
            // started and no token may be stored.
            assertTrue(LoginSupport.until(() -> LoginSupport.shown("Wrong username or password")));
            assertNull(LoginSupport.startedFor(activity, 11));
            assertNull(LoginSupport.session().getString("token", null));
        } finally {
            server.stop();
        }
    }
}
