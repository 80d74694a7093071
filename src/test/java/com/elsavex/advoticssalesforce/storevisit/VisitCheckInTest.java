/*
 * Drives the store check-in screen under Robolectric against a local test server, signed in as the
 * seeded sales user. Each test launches the screen by class name, writes a GPS fix straight into
 * the screen's lastLocation field and passes a Store to onItemSelected, as a tap in the store list
 * would. It then clicks the check-in button of the dialog that opens. The first test answers the
 * camera request with a temporary photo. It checks that one visit is recorded at the server, that
 * AppPreferences keeps its id, and that the photo is uploaded under that visit. The second test
 * checks that a store set 1670 m away stops at an error dialog.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.StandInServer;

/**
 * The v3 check-in: a picked store, the check-in dialog, the selfie the camera returns, then a visit
 * opened at the server and the store menu.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitCheckInTest {

    /**
     * Resolved by name through StoreVisitSupport.screen, so a screen missing from the build fails
     * as an assertion.
     */
    private static final String SCREEN = "com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Resolving the class first turns a missing screen into an assertion error before any
        // server is started.
        StoreVisitSupport.screen(SCREEN);
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        // Both tests expect their requests to reach the server, so offline mode is set off
        // explicitly.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        // setUp can throw before server is assigned, for example when the screen class is missing,
        // and tearDown still runs.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aPickedStoreIsCheckedIntoAfterTheSelfie() throws Exception {
        // As the login screen keeps it from the login answer.
        AppPreferences.getInstance().setCompanyId(1);
        // setup() takes the activity through create, start and resume, so its views and dialogs
        // can be used at once.
        Activity checkIn = StoreVisitSupport.launch(SCREEN, new Intent()).get();
        Location here = new Location("gps");
        here.setLatitude(-6.1755);
        here.setLongitude(106.8271);
        ((BaseLocationActivity) checkIn).lastLocation = here;
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");

        ((StoreCheckInActivity) checkIn).onItemSelected(store);
        // The latest dialog is the check-in dialog that onItemSelected opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();

        // The click must have started the camera for a result. Its actionMode extra marks the
        // capture as a check-in.
        Intent camera = shadowOf(checkIn).getNextStartedActivityForResult().intent;
        assertEquals("CHECKIN", camera.getStringExtra("actionMode"));
        // A real file with a few bytes, so the upload has something to read at localImageUrl.
        File photo = File.createTempFile("checkin", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // putOpt leaves remoteImageUrl out when the camera intent carried no bucketPath.
        JSONObject selfie = new JSONObject().put("localImageUrl", photo.getPath())
                .putOpt("remoteImageUrl", camera.getStringExtra("bucketPath")).put("description", "selfie");
        // Code 301, with the store and imageItems extras, is the camera's answer; it resumes the
        // check-in with the selfie.
        shadowOf(checkIn).receiveResult(camera, 301, new Intent()
                .putExtra("store", store)
                .putExtra("imageItems", new JSONArray().put(selfie).toString()));

        // settle polls until the condition holds. The store menu starting shows that the visit was
        // opened.
        assertTrue("store menu not opened", StandInCalls.settle(() -> {
            Intent next = shadowOf(StandInCalls.app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("StoreMenuActivity");
        }));
        List<JSONObject> visits = server.records("visits");
        assertEquals(1, visits.size());
        // Exactly one visit is expected, for store 1001. visiteeId is read as a string, whatever
        // type the server stored.
        assertEquals("1001", visits.get(0).optString("visiteeId"));
        // The visit id the server issued must be the one the app keeps as its current visit.
        assertEquals(visits.get(0).getInt("visitId"), (int) AppPreferences.getInstance().getVisitId());
        // The selfie goes under the visit, not under the user (whose every visit overwrote the last one's).
        String key = "/app-bucket/checkins-picture/1/" + visits.get(0).getInt("visitId");
        // Polled, because the photo upload can finish after the store menu has started.
        assertTrue("photo not under the visit", StandInCalls.settle(() -> server.object(key) != null));
    }

    @Test
    public void okOnTheOutOfRadiusDialogLeavesTheStoreUnvisited() throws Exception {
        Activity checkIn = StoreVisitSupport.launch(SCREEN, new Intent()).get();
        Location here = new Location("gps");
        here.setLatitude(-6.1755);
        here.setLongitude(106.8271);
        ((BaseLocationActivity) checkIn).lastLocation = here;
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        // 1670 m is far enough that the check-in button shows the too-far error instead of opening
        // the camera.
        store.setDistance(1670d);

        ((StoreCheckInActivity) checkIn).onItemSelected(store);
        ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();
        // The refusal is a newer dialog, so getLatestDialog now returns it rather than the
        // check-in dialog.
        Dialog tooFar = ShadowDialog.getLatestDialog();
        assertTrue(StandInCalls.texts(tooFar.getWindow().getDecorView()).contains(checkIn.getString(R.string.error_too_far_to_checkin)));
        StandInCalls.withText(tooFar.getWindow().getDecorView(), checkIn.getString(R.string.ok)).performClick();

        assertFalse(tooFar.isShowing());
        // Null means no activity was started for a result, so the camera never opened.
        assertNull("camera opened", shadowOf(checkIn).getNextStartedActivityForResult());
        // The condition never holds, so settle waits its full time. Any late request then reaches
        // the server before the visits are counted.
        StandInCalls.settle(() -> false);
        assertTrue(server.records("visits").isEmpty());
    }
}
