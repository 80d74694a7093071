/*
 * Checks all three tabs of the revamped points home in one pass, against a server started for each
 * test. A redeem of campaign 11, item 1 is made first so that the transactions tab has an entry.
 * The test then waits for the reward list, clicks the redeem button tagged "ALF" and expects the
 * voucher-choice screen. Finally it switches the pager to tabs 1 and 2 and waits for each tab's
 * text.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The revamped points home: its reward list from the server, the mutation tab and the redeemed items. */
@RunWith(RobolectricTestRunner.class)
public class RevampPointsTest {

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
    public void theRewardTabListsTheVendorsAndARedeemOpensTheVoucherChoice() throws Exception {
        // Made before the launch so the home's first load already includes this redeem. This call
        // sends no amount field.
        StandInCalls.call(StandInCalls.token(), "postRedeemItem", "redeemItem", new JSONObject()
                .put("redeemCampaignId", 11).put("redeemItemSeq", 1));
        Activity home = PointsSupport.launch(PointsHomeTest.PKG + "revamp.RevampPointsActivity", new Intent());
        assertTrue("reward list not shown", StandInCalls.settle(() -> StandInCalls.shows(home, "Voucher Minimarket")));
        // The button is found by its view tag. The id check then confirms that the tagged view is
        // the redeem button.
        View redeem = home.getWindow().getDecorView().findViewWithTag("ALF");
        assertEquals(R.id.btnRedeem, redeem.getId());
        redeem.performClick();
        // The started intent is only recorded, not launched, so the home stays in front for the
        // tab checks that follow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PointsHomeTest.PKG + "selectcvoucher.SelectVoucherActivity", next.getComponent().getClassName());

        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertTrue("pending mutations not shown", StandInCalls.settle(() -> StandInCalls.shows(home, "Poin Pending")));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        assertTrue("redeemed item not in the transactions", StandInCalls.settle(() -> StandInCalls.shows(home, "Voucher 25.000")));
    }
}
