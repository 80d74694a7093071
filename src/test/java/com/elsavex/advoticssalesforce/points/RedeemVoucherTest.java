/*
 * Tests RedeemVoucherActivity, opened with the first item of the TPD vendor's campaign 11 as JSON
 * text and a points total. tapRedeem reaches the form's titleText through the private binding
 * field and clicks it. The tests then check the server's balance, the shortage toast, or that the
 * PIN screen opens first, and tearDown clears the PIN settings one test sets.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import server.StandInServer;

/** Redeeming one voucher as voucher selection hands it on: balance checks, the PIN gate and the points taken. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        // AppPreferences is reached through getInstance, so PIN rights and the has-pin flag set by
        // one test would otherwise reach the next.
        AppPreferences.getInstance().setPinRights(Collections.emptyList());
        AppPreferences.getInstance().setHasPin(false);
        server.stop();
    }

    /** The first voucher of the shopping-voucher campaign, as the server lists it (2.500 points). */
    private static String voucher() throws Exception {
        JSONObject answer = StandInCalls.call(StandInCalls.token(), "getRedeemItemByVendor", "listRedeemableItemsByVendor",
                new JSONObject().put("vendorCode", "TPD").put("redeemCampaignId", 11).put("itemTypeCode", "tpd"));
        // Takes the first item of the first group in the answer and hands it on as its JSON text.
        return answer.getJSONArray("items").getJSONObject(0).getJSONArray("items").getJSONObject(0).toString();
    }

    private static Activity open(int total) throws Exception {
        return PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher.RedeemVoucherActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucher()).putExtra("ARG_POINTS_TOTAL", total));
    }

    /** Taps the redeem button of the screen's form. */
    private static void tapRedeem(Activity screen) throws Exception {
        // getDeclaredField reaches the screen's private binding field; titleText is then read as a
        // public field of the binding's class.
        Field field = screen.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        Object binding = field.get(screen);
        ((View) binding.getClass().getField("titleText").get(binding)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenOpensWithoutASpinnerUntilARedeemIsSent() throws Exception {
        Activity screen = open(PointsSupport.balance());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void redeemingAVoucherLowersThePoints() throws Exception {
        int before = PointsSupport.balance();
        Activity screen = open(before);
        tapRedeem(screen);
        // The lambda cannot throw the checked exception balance declares, so a failed call counts
        // as not yet taken.
        assertTrue("points not taken", StandInCalls.settle(() -> {
            try {
                return PointsSupport.balance() == before - 2500;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void aVoucherAboveTheTotalIsRefusedAndNothingIsSent() throws Exception {
        int before = PointsSupport.balance();
        // A total of 1000 is below the voucher's 2500, so the tap is expected to stop at the
        // shortage toast.
        Activity screen = open(1000);
        tapRedeem(screen);
        assertEquals("Poin Anda tidak mencukupi", ShadowToast.getTextOfLatestToast());
        // The condition is always false, so settle's result is not used; the call is made only for
        // what settle does while checking, before the balance is compared.
        StandInCalls.settle(() -> false);
        assertEquals(before, PointsSupport.balance());
    }

    @Test
    public void withTheRedeemPinRightThePinIsAskedFirst() throws Exception {
        // RDM in the PIN rights together with a set PIN makes the tap open SetPINActivity, with no
        // points taken yet.
        AppPreferences.getInstance().setPinRights(Collections.singletonList("RDM"));
        AppPreferences.getInstance().setHasPin(true);
        int before = PointsSupport.balance();
        Activity screen = open(before);
        tapRedeem(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetPINActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, PointsSupport.balance());
    }
}
