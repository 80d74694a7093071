/*
 * Checks code verification through ApiServiceImpl while the main RequestQueueManager queue runs
 * over MockResponseParser instead of a network, so no server is started. A six-digit code yields
 * an answer with statusCode 200. A five-digit code yields a VolleyError whose message is JSON
 * carrying 431. The queue is built and started fresh before each test and stopped after it.
 */
package com.elsavex.advoticssalesforce.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.RequestQueueManager;
import app.mock.ApiServiceImpl;
import app.network.request.MockResponseParser;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main queue over the in-app mock network (as ElsavexApplication
 * builds it when app.useMockNetwork is set): the app's API class is answered without a server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarketingMockNetworkTest {

    private RequestQueue queue;

    @Before
    public void useTheMockNetwork() {
        // Runs the app's network and storage startup by hand, because the test is configured with
        // a plain Application rather than the app's own.
        Net.startApp(RuntimeEnvironment.getApplication());
        // NoCache keeps answers from being served from a cache, and MockResponseParser answers
        // each request in process. The queue then replaces the main queue in RequestQueueManager.
        queue = new RequestQueue(new NoCache(), new MockResponseParser());
        queue.start();
        RequestQueueManager.getInstance().setRequestQueue(queue);
    }

    @After
    public void stopQueue() {
        queue.stop();
    }

    @Test
    public void aSixCharacterCodeIsVerifiedByTheMock() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        new ApiServiceImpl().verifyCode("123456", "081234567890", answer::set, failure::set);

        // Waits for either callback, so a failure ends the wait early and is caught by the
        // assertNotNull below instead of a timeout.
        assertTrue(Net.await(() -> answer.get() != null || failure.get() != null));
        assertNotNull(answer.get());
        assertEquals(200, answer.get().getInt("statusCode"));
    }

    @Test
    public void aShortCodeIsRejectedByTheMock() throws Exception {
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        new ApiServiceImpl().verifyCode("12345", "081234567890", response -> { }, failure::set);

        assertTrue(Net.await(() -> failure.get() != null));
        // The status is read by parsing the error's message as JSON, since VolleyError has no
        // field for it here.
        assertEquals(431, new JSONObject(failure.get().getMessage()).getInt("statusCode"));
    }
}
