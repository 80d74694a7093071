/*
 * Drives the default redeem screen against the server that PointsSupport.start brings up and signs
 * into before each test, and that is stopped after it. The test reads the balance and opens the
 * screen with the ALF vendor option. It then waits for the vendor spinner to fill, clicks the
 * first child of the screen's root layout, and expects the success dialog and a lower balance.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The default redeem page, as the points home opens it for a default-flow vendor: its item is redeemed for its cost. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRedeemTest {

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
    public void submittingTheListedItemRedeemsItsCost() throws Exception {
        int before = PointsSupport.balance();
        Activity page = PointsSupport.launch(PointsHomeTest.PKG + "defaultredeem.activities.DefaultRedeemActivity",
                new Intent().putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("ALF")));
        Spinner items = page.findViewById(R.id.vendorValue);
        // The click that follows needs the spinner to hold at least one item from the server;
        // settle is handed that condition and the test fails with this message if it reports
        // false.
        assertTrue("vendor items not loaded", StandInCalls.settle(() -> items.getAdapter() != null && items.getAdapter().getCount() > 0));
        ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        String done = page.getString(R.string.label_exchangePointSuccess);
        assertTrue("no success shown", StandInCalls.settle(() -> PointsSupport.dialogShows(done)));
        // A second balance call asks the server again, so a drop of 5000, the listed item's cost,
        // shows the redeem reached it.
        assertEquals(before - 5000, PointsSupport.balance());
    }
}
