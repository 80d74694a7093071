package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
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

/**
 * The points home's second and third tabs: the balances the server keeps as rows of the mutation
 * tab; the redeemed items as rows, and the next page at the end of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemedTabTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Redeems the pulsa item for one point on the server; the item's name is what its row shows. */
    private static void redeem(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            StandInCalls.call(StandInCalls.token(), "postRedeemItem", "redeemItem", new JSONObject()
                    .put("redeemCampaignId", 12).put("redeemItemSeq", 1).put("amount", "1"));
        }
    }

    /** The redeemed tab's list, once the home is open on it. */
    private static RecyclerView redeemedList(Activity home) {
        return list(home, 2, R.id.redeemed_list);
    }

    /** A list of one tab of the home, once the home is open on that tab. */
    private static RecyclerView list(Activity home, int tab, int id) {
        ViewPager pager = home.findViewById(R.id.container);
        pager.setCurrentItem(tab);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(id);
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no redeemed tab");
    }

    @Test
    public void theMutationTabListsTheBalanceAfterARedeem() throws Exception {
        int left = PointsSupport.balance() - 7;
        StandInCalls.call(StandInCalls.token(), "postRedeemItem", "redeemItem", new JSONObject()
                .put("redeemCampaignId", 12).put("redeemItemSeq", 1).put("amount", "7"));
        Activity home = PointsSupport.launch(PointsHomeTest.PKG + "PointsActivity", new Intent());
        RecyclerView balances = list(home, 1, R.id.rvMutation);
        String shown = String.format("%,d", left).replace(',', '.') + " poin";
        assertTrue("balance " + shown + " not a row", StandInCalls.settle(() -> balances.getChildCount() > 1
                && StandInCalls.texts(balances.getChildAt(1)).equals(java.util.Arrays.asList("Jumlah Poin Aktif", shown))));
    }

    @Test
    public void aRedeemedItemShowsAsARowOfTheRedeemedTab() throws Exception {
        redeem(1);
        Activity home = PointsSupport.launch(PointsHomeTest.PKG + "PointsActivity", new Intent());
        RecyclerView list = redeemedList(home);
        assertTrue("no row", StandInCalls.settle(() -> list.getChildCount() > 0));
        assertEquals("[Berhasil, Rp 1,00]", StandInCalls.texts(list.getChildAt(0)).toString());
        list.getChildAt(0).performClick();
        assertTrue("details not opened", StandInCalls.settle(() -> StandInCalls.texts(list.getChildAt(0)).contains("Pulsa 10.000")));
    }

    @Test
    public void scrollingToTheEndOfAFullPageLoadsTheNextPage() throws Exception {
        redeem(12);
        Activity home = PointsSupport.launch(PointsHomeTest.PKG + "PointsActivity", new Intent());
        RecyclerView list = redeemedList(home);
        assertTrue("first page not shown", StandInCalls.settle(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0));
        list.smoothScrollToPosition(9);
        assertTrue("next page not loaded", StandInCalls.settle(() -> list.getAdapter().getItemCount() == 12));
        list.smoothScrollToPosition(11);
        StandInCalls.settle(() -> false);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
