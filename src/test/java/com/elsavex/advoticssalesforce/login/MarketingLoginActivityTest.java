/*
 * Logs a seeded member in on the marketing login screen, against a StandInServer that is started
 * before each test and stopped after it. The tests then check what lands in the session
 * preferences and which screen starts. open starts the screen with AVAILABLE_UPDATE_REQUIRED set,
 * and submit fills both fields and clicks the login button through the form's data binding. One
 * test expects the dashboard and stored credentials, one an inline error for an empty username,
 * and one a dialog and no session for a wrong password.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.LoginBinding;

import com.elsavex.advmulia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Loyalty login as the splash opens it: a seeded member logs in, the session is stored, the dashboard opens. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.MARKETING_LOGIN})
public class MarketingLoginActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity open() throws Exception {
        // Every test opens the screen with the same extra, so the three differ only in what submit
        // types.
        return LoginSupport.start(LoginSupport.MARKETING_LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
    }

    private static void submit(Activity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.editText_userName)).setText(username);
        ((EditText) activity.findViewById(R.id.editText_password)).setText(password);
        // The binding's login button (the remember-me CheckBox before it is a Button too).
        LoginBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.linearLayout_loginForm));
        // The button is reached through the LoginBinding found for the form layout rather than by
        // id.
        binding.loginButton.performClick();
    }

    @Test
    public void memberLogsInAndTheDashboardOpens() throws Exception {
        Activity activity = open();
        submit(activity, "member01", "member01pass");

        // The next screen starts only after the server answers, so until polls; peek leaves the
        // intent queued for getNextStartedActivity below.
        assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSupport.DASHBOARD, next.getComponent().getClassName());
        assertTrue(LoginSupport.session().getString("token", null) != null);
        assertEquals("stand-in-access", LoginSupport.session().getString("cloudStorageAccessKey", null));
        // The member's uploads go under its advocate id.
        assertEquals(201, LoginSupport.session().getInt("advocateId", 0));
    }

    @Test
    public void anEmptyUsernameIsFlaggedAndNothingIsSent() throws Exception {
        Activity activity = open();
        submit(activity, "", "member01pass");

        TextView error = activity.findViewById(R.id.usernameLoginError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.error_cannot_empty, activity.getString(R.string.label_username)),
                error.getText().toString());
        // No token means the screen's own check stopped the request before any session was stored.
        assertNull(LoginSupport.session().getString("token", null));
    }

    @Test
    public void aWrongPasswordStoresNoSession() throws Exception {
        Activity activity = open();
        submit(activity, "member01", "wrong");

        // The rejection is shown in a dialog; no screen opens.
        assertTrue(LoginSupport.until(() -> ShadowDialog.getLatestDialog() != null));
        // A null next intent shows the rejection kept the user on the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(LoginSupport.session().getString("token", null));
    }
}
