/*
 * Checks the three task-assignment view models against a server on port 8089. setUp signs in over
 * HTTP and writes the returned token, user id and user type into shared preferences with a one-day
 * expiry, so each view model asks for its first page as that assignee. Each test then asks one
 * view model for a page and waits with StandInCalls.settle until its LiveData holds a value. It
 * then checks the listed tasks and the has-more flag. tearDown stops the server so the port is
 * free for the next test.
 */
package com.elsavex.advoticssalesforce.home;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.elsavex.advoticssalesforce.activities.assignment.approved.ApprovedAssignmentViewModel;
import com.elsavex.advoticssalesforce.activities.assignment.d.RejectedAssignmentViewModel;
import com.elsavex.advoticssalesforce.activities.assignment.e.WaitingAssignmentViewModel;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Assignment;

import app.security.CredentialCodec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The three tabs of the task assignments: the signed-in assignee's task notifications come from
 * the server page by page, and each tab keeps only the tasks of its status.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentTabsTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server must be listening before login below posts to it, and login uses this same
        // port, 8089.
        server = StandInServer.start(8089);
        // Both singletons are given the application before any view model is built in a test.
        AppPreferences.getInstance().initialize(app);
        AppConfig.getInstance().initDatabase(app);
        JSONObject login = login("sales01", "sales01pass");
        // commit writes synchronously, so the session is stored before a test builds its view
        // model. expiryDate is now plus 86400000 ms, that is 24 hours.
        app.getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .putString("userTypeRef", login.getString("userTypeRef"))
                .commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in at the server as the login screen does: parameters encoded, no token yet. */
    private static JSONObject login(String username, String password) throws Exception {
        // Both fields go through CredentialCodec.encode before sending. No token header is set
        // because none exists yet.
        JSONObject body = new JSONObject()
                .put("username", CredentialCodec.encode(username))
                .put("password", CredentialCodec.encode(password));
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/postLogin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // Closing the stream with try-with-resources finishes the request body before the response
        // is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // HttpURLConnection.getInputStream throws an IOException on an error status such as 401,
        // so a refused login fails setUp instead of yielding an empty object.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(text);
        }
        // The response is decoded as UTF-8 and parsed. setUp reads token, userId and userTypeRef
        // from it, and getString or getInt throw JSONException if a key is missing.
        return new JSONObject(text.toString(StandardCharsets.UTF_8.name()));
    }

    @Test
    public void onlyThePendingTasksOfTheAssigneeAreListed() throws Exception {
        WaitingAssignmentViewModel viewModel = new WaitingAssignmentViewModel(RuntimeEnvironment.getApplication());

        // Asks for page 1 with up to 10 tasks. The result is awaited below rather than read at
        // once.
        viewModel.fetchPage(1, 10);

        // The assertion needs settle to report the LiveData filled. A value that stays null means
        // no response ever reached the view model.
        assertTrue(StandInCalls.settle(() -> viewModel.getAssignmentsLiveData().getValue() != null));
        List<Assignment> shown = viewModel.getAssignmentsLiveData().getValue();
        assertEquals(1, shown.size());
        assertEquals("Ticket TCK-0001", shown.get(0).getTitle());
        // The single pending task fits in a page of ten, so no further page is reported.
        assertFalse(viewModel.isHasMore());
    }

    @Test
    public void theApprovedTabListsTheApprovedTaskAndPagesBySize() throws Exception {
        ApprovedAssignmentViewModel approved = new ApprovedAssignmentViewModel(RuntimeEnvironment.getApplication());

        approved.loadAssignments(1, 10);

        assertTrue(StandInCalls.settle(() -> approved.getAssignments().getValue() != null));
        assertEquals(1, approved.getAssignments().getValue().size());
        assertEquals("Ticket TCK-0002", approved.getAssignments().getValue().get(0).getTitle());
        assertFalse(approved.isHasMore());

        // A separate view model keeps the paging check apart from the state of the first one.
        ApprovedAssignmentViewModel paged = new ApprovedAssignmentViewModel(RuntimeEnvironment.getApplication());
        paged.loadAssignments(1, 1);
        // With one task per page, the first of the assignee's three pages says more follow.
        assertTrue(StandInCalls.settle(() -> paged.getAssignments().getValue() != null || paged.getEmptyState().getValue() != null));
        // The wait above accepts either the list or the empty state, so this check only needs some
        // response to have arrived with more pages flagged.
        assertTrue(paged.isHasMore());
    }

    @Test
    public void theRejectedTabListsTheRejectedTask() throws Exception {
        RejectedAssignmentViewModel rejected = new RejectedAssignmentViewModel(RuntimeEnvironment.getApplication());

        rejected.fetchPage(1, 10);

        assertTrue(StandInCalls.settle(() -> rejected.getAssignmentsLiveData().getValue() != null));
        List<Assignment> shown = rejected.getAssignmentsLiveData().getValue();
        assertEquals(1, shown.size());
        // The rejected tab is checked by its status code RJC rather than by a title.
        assertEquals("RJC", shown.get(0).getTaskStatus());
    }
}
