package com.elsavex.advoticssalesforce.p08;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.model.VoucherViewModel;

import com.elsavex.advoticssalesforce.StandInCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The points home: the balance the server keeps, and where a redeem option leads. */
@RunWith(RobolectricTestRunner.class)
public class PointsHomeTest {

    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.points.";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P08Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pointsHomeShowsTheBalanceFromTheServer() throws Exception {
        int balance = P08Support.balance();
        Activity home = P08Support.launch(PKG + "PointsActivity", new Intent());
        String shown = String.format("%,d", balance).replace(',', '.');
        assertTrue("balance " + shown + " not shown", StandInCalls.settle(() -> StandInCalls.shows(home, shown)));
    }

    @Test
    public void aDefaultFlowVendorOpensTheDefaultRedeemPage() throws Exception {
        Activity home = P08Support.launch(PKG + "PointsActivity", new Intent());
        ((VoucherViewModel.VoucherActionListener) home).onVoucherSelected(P08Support.option("ALF"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "defaultredeem.activities.DefaultRedeemActivity", next.getComponent().getClassName());
        assertEquals("ALF", next.<VoucherViewModel>getParcelableExtra("ARG_POINTS_OPTION_VIEW_MODEL").getVendorCode());
    }
}
