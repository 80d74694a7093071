/*
 * Calls the sales API's createStore and getSearchStore directly through the app's request
 * handlers, against the local test server, with offline mode off. submit sends one fixed outlet in
 * which only the name varies, and waits until either the reply or the error has been set. One test
 * reads the new store id from the reply and finds the same store with a 5 km search around its
 * coordinates. The other test sends no name and checks the 400 error body that comes back in the
 * error's message.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.SalesApi;
import app.api.response.StoreIdResponse;
import app.api.response.StoreListResponse;

import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The submit of the new-outlet stepper as its presenter sends it online: the store is registered
 * and then found by the nearby search; a store without a name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOutletSubmitTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        // A user working online: the request service sends at once instead of queueing.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Returns the reply JSON, or null when the request failed. The error is handed back through
     * the caller's reference, so each test can inspect it. The wait accepts either outcome, so a
     * request that never answers fails with "no reply" rather than hanging.
     */
    private JSONObject submit(String storeName, AtomicReference<VolleyError> failure) throws Exception {
        SalesApi api = AppConfig.getInstance().createFeatureHandler(StandInCalls.app());
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        api.createStore("7-1765850000000", 1765850000001L, storeName, "MM", "Bu Sri", "0215550101", "081255501010",
                "Jl. Kebon Sirih 2", 31, 3171, "Menteng", "10340", -6.1840, 106.8300, "1,3", "1,2,3,4",
                new JSONArray(), reply::set, failure::set);
        // Only one of the two references is expected to be set, and the returned value is whatever
        // the reply reference holds.
        assertTrue("no reply", StandInCalls.settle(() -> reply.get() != null || failure.get() != null));
        return reply.get();
    }

    @Test
    public void aRegisteredOutletIsFoundNearby() throws Exception {
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        JSONObject reply = submit("Warung Bu Sri", failure);
        assertNull(failure.get());
        StoreIdResponse created = new StoreIdResponse(reply);
        // Only the presence of an id is checked here; its value is compared below with what the
        // search finds.
        assertNotNull(created.getStoreId());

        SalesApi api = AppConfig.getInstance().createDialogHandler(StandInCalls.app());
        AtomicReference<JSONObject> found = new AtomicReference<>();
        // The radius argument is 5 * 1000 cast to double, which is 5000.0. The keyword "Bu Sri" is
        // part of the submitted name. The error listener does nothing, so a failed search shows up
        // only as a settle timeout.
        api.getSearchStore(-6.1840, 106.8300, (double) 5 * 1000, null, 1, 10, "Bu Sri", null, null,
                found::set, error -> { });
        assertTrue(StandInCalls.settle(() -> found.get() != null));
        // Only the first store of the result is read, so the new store must come first among the
        // matches.
        Store store = new StoreListResponse(found.get()).getStores().get(0);
        assertEquals("Warung Bu Sri", store.getStoreName());
        assertEquals(created.getStoreId(), store.getStoreId());
    }

    @Test
    public void anOutletWithoutANameIsRefused() throws Exception {
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        // A null reply together with a set failure shows the request ended in the error listener,
        // not the success one.
        assertNull(submit(null, failure));
        assertNotNull(failure.get());
        // The app's request hands the error body on as the message, which the presenter parses.
        JSONObject body = new JSONObject(failure.get().getMessage());
        // The body's statusCode and message fields must carry the refusal, for example 400 and
        // "storeName is required" for a missing name.
        assertEquals(400, body.getInt("statusCode"));
        assertEquals("storeName is required", body.getString("message"));
    }
}
