package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StandInServer;

/**
 * Open self-registration as the registration choice opens it: the username is checked with the
 * server when the form is scrolled to its end, and a taken name shows the server's suggestion.
 */
@RunWith(P01Runner.class)
@P01Runner.Needs({P01.APPLICATION, P01.OPEN_REGISTRATION})
public class OpenRegistrationActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static TextView checkAccount(String username) throws Exception {
        Activity activity = P01.start(P01.OPEN_REGISTRATION, new Intent());
        ((EditText) activity.findViewById(R.id.etAccountName)).setText(username);
        // What the form's scroll listener calls when the end of the form is reached.
        activity.getClass().getMethod("showInvalidInput").invoke(activity);
        TextView error = activity.findViewById(R.id.tvErrorAccount);
        return error;
    }

    @Test
    public void aTakenUsernameShowsTheSuggestion() throws Exception {
        TextView error = checkAccount("member01");

        assertTrue(P01.until(() -> error.getVisibility() == View.VISIBLE && error.getText().toString().contains("member011")));
        assertEquals(error.getContext().getString(R.string.error_username_validation_server_error, "member011"),
                error.getText().toString());
    }
}
