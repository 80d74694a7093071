/*
 * Tests the pulsa and data-package pages of RedeemDetailsActivity, with the server
 * PointsSupport.start prepares and stops after each test. The redeem helper taps a row with real
 * touch events, types a number, presses redeem, then waits for the success page intent and opens
 * it. The server's balance and its list of redeemed items then show what was sent, while two tests
 * only check that the page opens with an extra missing.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The pulsa and data-package tabs: pick an item, enter a number, redeem; the points go to the server. */
@RunWith(RobolectricTestRunner.class)
public class RedeemDetailsTest {

    private static final String PKG = PointsHomeTest.PKG;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The redeem page as the provider page opens it for Telkomsel. */
    private Activity openRedeemPage(int balance) throws Exception {
        // The balance given becomes the points total, so the redeem tests start the page from the
        // server's own figure.
        return PointsSupport.launch(PKG + "redeemDetail.RedeemDetailsActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("SPL")).putExtra("ARG_REDEEM_ITEM_TYPE_CODE", "TSEL")
                .putExtra("OPERATOR", "Telkomsel").putExtra("ARG_POINTS_TOTAL", balance));
    }

    /**
     * A down and up pair at the row's centre goes through the list's own touch handling, which a
     * performClick on the row would not reach.
     */
    private static void tap(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, so callers first wait
        // until the list has the needed children.
        View row = list.getLayoutManager().findViewByPosition(position);
        // For a row at left 0 with width 480, x is 0 + 240 = 240; y is found the same way.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so it reads as a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the clock 100 ms runs click work posted with a short delay after the up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks the item, types the number, redeems and waits for the success page. */
    private void redeem(Activity page, View tab, RecyclerView list, int position) throws Exception {
        tap(list, position);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_redeem_pulsa).getVisibility());
        ((EditText) tab.findViewById(R.id.inp_phone_no_redeem_pulsa)).setText("081234567890");
        tab.findViewById(R.id.btn_redeem_pulsa).performClick();
        Intent[] next = new Intent[1];
        assertTrue("not redeemed", settle(() -> {
            // Each pass drains every intent started so far and keeps the success page one; any
            // other intent is dropped.
            for (Intent started; (started = shadowOf(page).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(PKG + "sepulsa.SepulsaSuccessPageActivity")) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        }));
        assertTrue(page.isFinishing());
        Activity success = PointsSupport.launch(PKG + "sepulsa.SepulsaSuccessPageActivity", next[0]);
        assertTrue(shows(success, success.getString(R.string.success_redeem_point)));
    }

    /**
     * Reads the first entry the server lists; each test redeems once, so that entry is the one it
     * sent.
     */
    private static JSONObject lastRedemption() throws Exception {
        JSONArray redeemed = StandInCalls.call(StandInCalls.token(), "getRedeemedItems", "listRedeemedItems", new JSONObject())
                .getJSONArray("items");
        return redeemed.getJSONObject(0);
    }

    @Test
    public void thePageOpensWithoutAnItemTypeCode() throws Exception {
        // No ARG_REDEEM_ITEM_TYPE_CODE extra is given, and the page must still open on its Pulsa
        // tab.
        Activity page = PointsSupport.launch(PKG + "redeemDetail.RedeemDetailsActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("SPL")).putExtra("ARG_POINTS_TOTAL", 1000));
        assertTrue(shows(page, "Pulsa"));
    }

    @Test
    public void thePageOpensWithoutATotalAndKeepsTheStoredBalance() throws Exception {
        // The points page opens the provider page without a total, which passes none on.
        com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper.getInstance(StandInCalls.app()).putInt("POINT_BALANCE", 5000);
        // No ARG_POINTS_TOTAL extra is given; the stored POINT_BALANCE of 5000 must still read
        // 5000 after the page opens.
        Activity page = PointsSupport.launch(PKG + "redeemDetail.RedeemDetailsActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("SPL")).putExtra("ARG_REDEEM_ITEM_TYPE_CODE", "TSEL"));
        assertTrue(shows(page, "Pulsa"));
        assertEquals(5000, com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper.getInstance(page).getInt("POINT_BALANCE", 0));
    }

    @Test
    public void aPickedPulsaIsRedeemedForTheTypedNumberAndThePointsDrop() throws Exception {
        int before = PointsSupport.balance();
        Activity page = openRedeemPage(before);
        RecyclerView grid = page.findViewById(R.id.recyclerview_main_redeem_pulsa);
        // Exactly two pulsa items, both bound to child views, so the row at position 1 can be
        // found and tapped.
        assertTrue("pulsa not listed", settle(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2
                && grid.getChildCount() == 2));
        View tab = (View) grid.getParent();
        redeem(page, tab, grid, 1);

        assertEquals(before - 2500, PointsSupport.balance());
        // externalId is itself a JSON string holding the typed number and the picked product.
        JSONObject sent = new JSONObject(lastRedemption().getString("externalId"));
        assertEquals("081234567890", sent.getString("customer_number"));
        assertEquals("TSEL-2", sent.getString("product_id"));
    }

    @Test
    public void aPickedDataPackageIsRedeemedAndThePointsDrop() throws Exception {
        int before = PointsSupport.balance();
        Activity page = openRedeemPage(before);
        ((ViewPager) page.findViewById(R.id.viewpager_redeem)).setCurrentItem(1);
        RecyclerView list = page.findViewById(R.id.recyclerview_main_redeem_paket_data);
        assertTrue("packages not listed", settle(() -> list.getAdapter() != null && list.getChildCount() == 1));
        assertTrue(shows(page, "Paket Data 1GB"));
        redeem(page, (View) list.getParent(), list, 0);

        assertEquals(before - 2000, PointsSupport.balance());
        assertEquals("TSEL-3", new JSONObject(lastRedemption().getString("externalId")).getString("product_id"));
    }
}
