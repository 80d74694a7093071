/*
 * Drives the store's voucher screen: a code is typed and checked, a confirmed claim is sent, and
 * the history tab lists past claims. Results are compared with the server's own claim history,
 * which is read with StandInCalls.call. Some tests change server state with a direct call before
 * or during the screen flow to set up stale or pre-existing claims. Each test starts its own
 * server in setUp, stops it in tearDown, and opens the screen itself.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StandInServer;

/** The store's cashback voucher screen: check a code, claim it, and the claims in the history tab. */
@RunWith(RobolectricTestRunner.class)
public class ClaimVoucherTest {

    private StandInServer server;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Kept out of setUp so a test can claim through the server before the screen loads.
     */
    private void open() throws ClassNotFoundException {
        screen = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.ClaimVoucherActivity", new Intent());
    }

    /** Types the code and taps Check, then waits for the answer to show. */
    private void check(String code) throws Exception {
        ((EditText) screen.findViewById(R.id.etVoucherCode)).setText(code);
        // Lets the field's change handling run before Check is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnCheck).performClick();
        // The spinner being gone is taken as the check's answer having arrived.
        assertTrue("no answer to the check", StandInCalls.settle(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE));
    }

    private static JSONArray history() throws Exception {
        // Asks the server directly, with an empty request body, for the list of claims.
        return StandInCalls.call(StandInCalls.token(), "getClaimVoucher", "listHistoryClaimVoucher", new JSONObject())
                .getJSONArray("historyCLaimVoucher");
    }

    /** The views of the last dialog, while it shows, whose text holds the given one. */
    private static ArrayList<View> inDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or one that is no longer showing, an empty list comes back, so callers
        // can poll isEmpty without null checks.
        if (dialog != null && dialog.isShowing()) {
            // findViewsWithText matches views whose text contains the given text, ignoring case.
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found;
    }

    /** Confirms the claim in its confirmation sheet. */
    private void confirmClaim() {
        screen.findViewById(R.id.btnClaim).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the first view showing the "yes" string; the sheet must be showing by then or
        // get(0) throws.
        inDialog(screen.getString(R.string.yes)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClaimTabOpensWithoutASpinnerUntilACheckIsSent() throws Exception {
        open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aCheckedVoucherIsClaimedAndStored() throws Exception {
        open();
        check("CB10K001");
        assertTrue(StandInCalls.shows(screen, "Voucher Cashback Rp"));
        assertTrue(StandInCalls.shows(screen, "Masa berlaku sampai"));
        assertTrue(screen.findViewById(R.id.btnClaim).isEnabled());

        confirmClaim();
        assertTrue("no success shown", StandInCalls.settle(() -> !inDialog("Voucher berhasil diklaim").isEmpty()));
        // The claim made through the screen is the first entry in the server's history.
        assertEquals("CB10K001", history().getJSONObject(0).getString("voucherCode"));
        // Once claimed, the voucher can no longer be claimed from the screen.
        assertFalse(screen.findViewById(R.id.btnClaim).isEnabled());
    }

    @Test
    public void theHistoryTabListsTheStoredClaims() throws Exception {
        // Claimed through the server before the screen opens, so the history is already there when
        // it first loads.
        StandInCalls.call(StandInCalls.token(), "getClaimVoucher", "claimVoucherCashback", new JSONObject().put("voucherCode", "CB25K002"));
        open();
        ((ViewPager) screen.findViewById(R.id.viewPagerClaimVoucher)).setCurrentItem(1);
        assertTrue("claim not listed", StandInCalls.settle(() -> StandInCalls.shows(screen, "CB25K002")));
        assertTrue(StandInCalls.shows(screen, "Voucher milik Sari Wulandari"));
    }

    @Test
    public void refusedChecksShowWhyAndKeepClaimOff() throws Exception {
        open();
        check("NOSUCH99");
        // An unknown code shows the not-found panel and leaves Claim off.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lytVoucherNotFound).getVisibility());
        assertFalse(screen.findViewById(R.id.btnClaim).isEnabled());

        check("CBUSE004");
        // A code that exists but is already used hides the not-found panel and shows the reason
        // instead.
        assertEquals(View.GONE, screen.findViewById(R.id.lytVoucherNotFound).getVisibility());
        assertTrue(StandInCalls.shows(screen, "Voucher sudah ditukar di Distributor"));
        assertFalse(screen.findViewById(R.id.btnClaim).isEnabled());
    }

    @Test
    public void aVoucherClaimedSinceTheCheckIsRefusedWithTheServersMessage() throws Exception {
        open();
        check("CB10K001");
        // The voucher is claimed behind the screen's back after its check, so the screen's
        // confirmation goes out for a voucher that is already taken.
        StandInCalls.call(StandInCalls.token(), "getClaimVoucher", "claimVoucherCashback", new JSONObject().put("voucherCode", "CB10K001"));

        confirmClaim();
        assertTrue("no refusal shown", StandInCalls.settle(() -> !inDialog("The voucher has already been claimed").isEmpty()));
        // Still a single entry: the refused claim added nothing.
        assertEquals(1, history().length());
    }
}
