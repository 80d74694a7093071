/*
 * Runs two screens against a server that setUp starts through PointsSupport and tearDown stops.
 * The first test marks two voucher codes as used through the verify call. It then opens the
 * used-voucher screen for campaign 13, item 2, and checks that TRS-2001 shows and TRS-1001 does
 * not. The second test clicks the sent screen's first view and expects the dashboard to start and
 * the sent screen to finish.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advoticssalesforce.StandInCalls;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The used TRS vouchers of one item, and the bill-and-invoice sent screen. */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void usedVouchersListOnlyTheCampaignItemFromTheExtras() throws Exception {
        // Both codes are used on the server before the screen opens, so the screen's first load
        // already sees them.
        use("TRS-1001");
        use("TRS-2001");
        Activity screen = PointsSupport.launch(PointsHomeTest.PKG + "trs.RedeemTrsUsedVoucherActivity",
                new Intent().putExtra("redeemCampaignId", 13).putExtra("redeemItemSeq", 2));
        assertTrue("voucher of item 2 not shown", StandInCalls.settle(() -> StandInCalls.shows(screen, "TRS-2001")));
        // This check does not wait, because the wait above has already ended with the list showing
        // the item-2 code.
        assertFalse(StandInCalls.shows(screen, "TRS-1001"));
    }

    private static void use(String code) throws Exception {
        // Marks one code as used by calling getVerifyRedemption with fixed striker and invoice
        // fields. The reply is not read.
        StandInCalls.call(StandInCalls.token(), "getVerifyRedemption", "verify", new JSONObject()
                .put("redeemId", code).put("strikerRefId", "STK-01").put("strikerName", "Budi Santoso").put("externalId", "INV-1"));
    }

    @Test
    public void theSentScreensButtonLeadsToTheDashboard() throws Exception {
        Activity sent = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceIsSentActivity", new Intent());
        // The button is found by position: it is the first child of the content view's root
        // layout, so reordering that layout breaks this lookup.
        View button = ((ViewGroup) ((ViewGroup) sent.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        button.performClick();
        Intent next = shadowOf(sent).getNextStartedActivity();
        assertEquals("com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity", next.getComponent().getClassName());
        // Leaving the sent screen must start the dashboard and also finish the sent screen.
        assertTrue(sent.isFinishing());
    }
}
