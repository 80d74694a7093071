/*
 * Runs three points screens under Robolectric, each test with its own server from
 * PointsSupport.start(), which tearDown stops. Each screen is launched by class name through
 * PointsSupport.launch with its intent extras. settle polls until the expected text is on screen,
 * then the test clicks rows and reads the next started intent from the activity's shadow. list and
 * find locate the first RecyclerView in the window, so its rows can be clicked by adapter
 * position.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VoucherViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Voucher choice of one option, the redeemed-voucher page built from its JSON extra, and the
 * static brand page.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherScreensTest {

    /**
     * Shared with PointsHomeTest: activity names are built as PKG plus a relative name, so launch
     * and the getComponent comparisons depend on this prefix.
     */
    private static final String PKG = PointsHomeTest.PKG;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so no state is carried from one test to the next.
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * If the window holds no RecyclerView, find returns null and the first row lookup throws
     * NullPointerException.
     */
    private static RecyclerView list(Activity screen) {
        return (RecyclerView) find(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first in child index order, so the first RecyclerView in layout order wins and any
     * list inside it is never reached.
     */
    private static View find(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOptionsVouchersAreListedAndAnAffordableOneOpensItsRedeemPage() throws Exception {
        VoucherViewModel option = PointsSupport.option("TPD");
        Activity screen = PointsSupport.launch(PKG + "selectcvoucher.SelectVoucherActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", option).putExtra("ARG_POINTS_TOTAL", 3000));
        // Rows must be bound before findViewHolderForAdapterPosition is used, because it returns
        // null for positions not yet laid out.
        assertTrue(settle(() -> shows(screen, "Voucher 100.000") && shows(screen, "2500 poin")));
        RecyclerView list = list(screen);

        // With a total of 3000 points, this row is refused with a toast, nothing is started and
        // the screen stays open.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Poin Anda tidak mencukupi", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // Row 0 opens the redeem page with the chosen voucher as a JSON string under the option
        // key and the 3000 total unchanged; the choice screen then finishes.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PKG + "redeemvoucher.RedeemVoucherActivity", next.getComponent().getClassName());
        assertEquals("Voucher 25.000", new JSONObject(next.getStringExtra("ARG_POINTS_OPTION_VIEW_MODEL")).getString("itemTypeName"));
        assertEquals(3000, next.getIntExtra("ARG_POINTS_TOTAL", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRedeemedVoucherShowsItsJsonAndBackAfterASubmitReturnsToTheOptionsRedeemList() throws Exception {
        VoucherViewModel option = PointsSupport.option("TRS");
        // REDEEMED_RESPONSE is a JSON string; its nominal 12500.75 must show as "Rp12.500,75",
        // with a dot grouping thousands and a comma before the cents.
        Activity screen = PointsSupport.launch(PKG + "trs.RedeemedTrsPointActivity", new Intent()
                .putExtra("REDEEMED_RESPONSE", new JSONObject().put("outletName", "Toko Sinar Jaya")
                        .put("refId", "REF-77").put("nominal", 12500.75).toString())
                .putExtra("REDEEMED_TYPE", "Tukar Poin").putExtra("SUBMIT_ACTION", true)
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", option));
        assertTrue(settle(() -> shows(screen, "Toko Sinar Jaya")));
        assertTrue(shows(screen, "REF-77"));
        assertTrue(shows(screen, "Rp12.500,75"));

        // With SUBMIT_ACTION true, back starts the option's redeem list with the same parcelable
        // option, whose vendor code is TRS.
        screen.onBackPressed();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PKG + "trs.RedeemTrsActivity", next.getComponent().getClassName());
        assertEquals("TRS", next.<VoucherViewModel>getParcelableExtra("ARG_POINTS_OPTION_VIEW_MODEL").getVendorCode());
    }

    @Test
    public void theBrandPageOpens() throws Exception {
        // The brand page takes no extras; the check is only that its content is inflated and the
        // page stays open.
        Activity screen = PointsSupport.launch(PKG + "tokopedia.TokopediaPageActivity", new Intent());
        assertEquals(View.VISIBLE, screen.findViewById(android.R.id.content).getVisibility());
        assertFalse(screen.isFinishing());
    }
}
