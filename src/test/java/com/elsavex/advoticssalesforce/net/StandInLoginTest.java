/*
 * Sends logins through SalesApiService to a StandInServer started fresh for each test, and parses
 * the reply with LoginResponse2. A correct password yields an ok response with a token, the full
 * name and an expiry that parses to a time after now. A wrong password reaches the error callback
 * with a JSON message carrying statusCode 461.
 */
package com.elsavex.advoticssalesforce.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.api.response.LoginResponse2;
import app.mock.SalesApiService;
import app.util.DateFormatter;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The app's own API class signs and encodes a login, the stand-in answers, the callback gets the parsed session. */
@RunWith(RobolectricTestRunner.class)
public class StandInLoginTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginReachesTheServerAndTheCallbackGetsTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();

        // Coordinates are given here and null in the other test; the account and device arguments
        // are otherwise the same.
        new SalesApiService(context).login(-6.2, 106.8, "sales01", "sales01pass", "imei-1", 80, "Demo Client", "push-1",
                answer::set, failure::set);

        // Waits for either callback. On failure, the assertion message below includes the error's
        // message, so a rejected login explains itself.
        assertTrue(Net.await(() -> answer.get() != null || failure.get() != null));
        assertNotNull("login failed: " + (failure.get() == null ? "" : failure.get().getMessage()), answer.get());
        LoginResponse2 login = new LoginResponse2(answer.get());
        assertTrue(login.isOk());
        assertNotNull(login.getToken());
        assertEquals("Sales One", login.getFullName());
        // The session's end comes as the date text the app parses, ahead of now.
        Date expiry = DateFormatter.getInstance().parseDateTime(login.getTokenExpirationDate());
        assertTrue(expiry.after(new Date()));
    }

    @Test
    public void aWrongPasswordComesBackAsTheServersError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<VolleyError> failure = new AtomicReference<>();

        new SalesApiService(context).login(null, null, "sales01", "wrong", "imei-1", 80, "Demo Client", "push-1",
                response -> { }, failure::set);

        assertTrue(Net.await(() -> failure.get() != null));
        // The server's status is read by parsing the VolleyError's message as JSON.
        assertEquals(461, new JSONObject(failure.get().getMessage()).getInt("statusCode"));
    }
}
