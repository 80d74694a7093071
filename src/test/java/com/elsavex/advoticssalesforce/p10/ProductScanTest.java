package com.elsavex.advoticssalesforce.p10;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.os.Looper;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import server.StandInServer;

/** Palette and carton product scans of the marketing flavor. */
@RunWith(RobolectricTestRunner.class)
public class ProductScanTest {

    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.";

    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        // the palette screen's scan button pulses for ever: frames run only as the test's clock moves
        ShadowChoreographer.setPaused(true);
        server = P10Support.startServer();
        token = P10Support.signIn("AST", 0);
        // the scan tabs the user's rights give: palette and carton
        P10Support.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("rights", "[\"SCP\",\"SCC\"]").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int scanPalette() throws Exception {
        return StandInCalls.call(token, "postMultipleScanQR", "scanQR", new JSONObject().put("serialNumber", "PL-01"))
                .getInt("activityId");
    }

    @Test
    public void thePaletteTabListsTheScannedPalettes() throws Exception {
        scanPalette();
        Activity scans = P10Support.launch(PKG + "BrareRelActivity", new Intent()).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(scans, "PL-01")));
    }

    @Test
    public void aPaletteDetailListsItsCartons() throws Exception {
        int activityId = scanPalette();
        SummaryParentModel palette = new SummaryParentModel(new JSONObject()
                .put("activityId", activityId).put("serialNumber", "PL-01"));
        Activity detail = P10Support.launch(PKG + "DetailBrareRelActivity",
                new Intent().putExtra("KEY_ACTIVITY_ID", palette)).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, "SN-9001")));
        assertTrue(StandInCalls.shows(detail, "SN-1001"));
    }

    @Test
    public void aMultiScanSendsTheCodeWithTheDevicesLocation() throws Exception {
        P10Support.giveLocation(-6.2, 106.8);
        Activity scan = P10Support.launch(PKG + "ScanItemProductMultipleActivity", new Intent()).get();
        // the scanner accepts codes five seconds after it starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        P10Support.find(scan, BarcodeView.class).deliver("00PL-01");

        assertTrue(StandInCalls.settle(() -> !server.records("scanActivities").isEmpty()));
        JSONObject sent = server.records("scanActivities").get(0);
        assertEquals("PL-01", sent.getString("serialNumber"));
        assertEquals(-6.2, sent.getDouble("latitude"), 1e-9);
    }
}
