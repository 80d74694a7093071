/*
 * Drives FrontCollectorProfileActivity against a StandInServer started through MonitoringSupport.
 * The profile is passed as the "staffDetail" extra, built from the server's own getStaffDetails
 * answer. The first test reads the shown texts and clicks the block button. It then asks the
 * server again, to check that the member's status changed there and not only on screen. The second
 * test launches with an empty intent and waits for a dialog. Each test gets a fresh server in
 * setUp, which tearDown stops, so no blocked state carries over to the next test.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.api.response.StaffDetailResponse;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.FrontCollectorProfileActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * A staff member's profile as the performance screen opens it with the fetched detail: the
 * profile shown and the member blocked; without a profile the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffProfileTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches the server's current detail for a sales id over an authenticated call. It is used
     * both to build the launch extra and, after blocking, to read the status the server now holds.
     */
    private JSONObject detail(String salesId) throws Exception {
        return call(StandInCalls.token(), "getStaffDetails", "detail", new JSONObject().put("salesId", salesId));
    }

    @Test
    public void theProfileIsShownAndTheMemberBlocked() throws Exception {
        // Goes through StaffDetailResponse, so the extra is the parsed detail object built from
        // the server's answer for id "202".
        Intent intent = new Intent().putExtra("staffDetail", new StaffDetailResponse(detail("202")).toStaffDetail());
        FrontCollectorProfileActivity profile = MonitoringSupport.launch(FrontCollectorProfileActivity.class, intent).get();
        assertTrue(StandInCalls.texts(profile).contains("Kolektor Budi"));
        assertTrue(StandInCalls.texts(profile).contains("0813000202"));

        profile.findViewById(R.id.button_blockStaff).performClick();
        // Polls with settle until the block button is hidden, instead of checking right after the
        // click.
        assertTrue("not blocked", settle(() -> profile.findViewById(R.id.button_blockStaff).getVisibility() == View.GONE));
        assertTrue(StandInCalls.texts(profile).contains("Suspended"));
        // Reads the record back from the server, so the block has to have reached it and not just
        // the view; its salesStatus must now be "SUS".
        assertEquals("SUS", detail("202").getString("salesStatus"));
    }

    @Test
    public void withoutAProfileTheScreenSaysSo() throws Exception {
        FrontCollectorProfileActivity profile = MonitoringSupport.launch(FrontCollectorProfileActivity.class, new Intent()).get();
        // The result of settle is ignored here, so the next assertion reports a missing dialog
        // with its own message.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull("no message", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
