/*
 * Calls the SalesApi from AppConfig.createDialogHandler directly, with no screen, against a server
 * on port 8089, and parses its JSON replies with the app's response classes. setUp logs in and
 * writes the token, expiry and user id into the elsavexSf preferences, so the API's requests go
 * out signed in. Each request reports through a success callback and an error callback into
 * AtomicReferences. settle waits until one of them is set before the test reads it.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.api.SalesApi;
import app.api.response.AssetEventManifestResponse;
import app.api.response.AssetResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetEventActivityModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The asset scan and the asset event manifest as the app's request service sends them and its
 * reply classes read them: a scanned serial number gives its asset, an unknown one gives none, and
 * a submitted manifest shows in the later manifest list.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetEventManifestTest {

    private StandInServer server;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(8089);
        AppPreferences.getInstance().initialize(app());
        // Logs in with no token, straight through StandInCalls.call, to get the token and user id
        // stored below.
        JSONObject login = call(null, "postLogin", null, new JSONObject().put("username", "sales01").put("password", "sales01pass"));
        // The expiry is one day (86400000 ms) ahead. commit writes synchronously, so the values
        // are in place before the first API call.
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends one serial-number search and waits for either callback. It returns null when only the
     * error callback ran, leaving its text in failure for the caller to check.
     */
    private AssetResponse scan(String serial, AtomicReference<String> failure) throws Exception {
        SalesApi api = AppConfig.getInstance().createDialogHandler(app());
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        // The callbacks may run off the test thread, so each one fills its own AtomicReference.
        api.searchBySerialNumber(null, serial, 1, null, reply::set, error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", settle(() -> reply.get() != null || failure.get() != null));
        // The reply is wrapped in AssetResponse only when it arrived, so a failed search gives
        // null instead of a parse of nothing.
        return reply.get() == null ? null : new AssetResponse(reply.get());
    }

    @Test
    public void aScannedSerialNumberGivesItsAsset() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        // AST-0002 is the client reference that AssetDetailTest saves for asset 502, and the
        // asserts below tie it to that asset.
        AssetResponse response = scan("AST-0002", failure);
        assertNull(failure.get());
        assertTrue(response.isOk());
        assertEquals("Chiller Satu Pintu", response.getAsset().getAssetName());
        assertEquals(502, response.getAsset().getAssetId());
    }

    @Test
    public void anUnknownSerialNumberGivesNoAsset() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        // An unknown serial goes to the error callback, not to a reply with an empty asset, so the
        // response is null and failure is set.
        AssetResponse response = scan("AST-9999", failure);
        assertNull(response);
        assertNotNull(failure.get());
    }

    @Test
    public void aSubmittedManifestShowsInTheManifestList() throws Exception {
        SalesApi api = AppConfig.getInstance().createDialogHandler(app());
        AtomicReference<JSONObject> created = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        // Stores a manifest naming assets 501 and 503 with 77, the same value the list call below
        // passes, so the list finds it. A positive eventId shows that it was stored.
        api.createEventManifest("pengecekan aset", null, "SALES", 71, "[]", "501,503", null, "CHECK", 1, null, null, 77,
                created::set, error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", settle(() -> created.get() != null || failure.get() != null));
        assertNull(failure.get());
        assertTrue(created.get().optInt("eventId") > 0);

        AtomicReference<JSONObject> listed = new AtomicReference<>();
        // Asks for page 1 with size 10 for 77. Expecting exactly one entry relies on the server
        // from setUp holding no other manifest for 77.
        api.getAssetEventActivities("SALES", null, null, 1, 10, 77, listed::set, error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", settle(() -> listed.get() != null || failure.get() != null));
        assertNull(failure.get());
        List<String> names = new ArrayList<>();
        // The name was sent in lower case but is listed as Pengecekan Aset, so the check is on the
        // listed name and not on the sent text.
        for (AssetEventActivityModel event : new AssetEventManifestResponse(listed.get()).getAssetEventActivities()) {
            names.add(event.getEventName());
        }
        assertEquals(1, names.size());
        assertEquals("Pengecekan Aset", names.get(0));
    }
}
