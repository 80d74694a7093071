/*
 * Checks exchanging points for a TRS item. Each test grants location permissions and fixes the
 * position at -6.2, 106.8. The first test opens the options screen and calls its exchange action,
 * then follows the started intent into the exchange screen. There it enters 1500 and confirms,
 * then scans the started activities for the redeemed page. It checks both the nominal that page
 * carries and that the balance fell by 1500. The second test confirms with no amount and expects
 * the server's refusal and an unchanged balance. Dialog buttons are found by their text with a
 * depth-first search.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding3.PointsFormBinding;
import app.databinding3.PointsPanelBinding;

import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActionListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** TRS redeem options of a campaign, and exchanging an entered amount of points. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class TrsExchangeTest {

    /**
     * Prefix for the trs screens' class names, joined with a simple class name.
     */
    private static final String PKG = PointsHomeTest.PKG + "trs.";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
        // Granted before any screen is launched, together with the fixed position set next.
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowFusedLocation.at(-6.2, 106.8);
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the position set in setUp before the server is stopped.
        ShadowFusedLocation.clear();
        server.stop();
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // Returns the binding of the content view's first child. The caller's assigned type picks
        // the binding class, so a mismatch fails at that assignment with a cast error.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Depth-first search that visits children in index order, so the earliest TextView whose text
     * equals the string exactly wins. Returns null when no view matches.
     */
    private static View withText(View view, String text) {
        // String.valueOf turns a null text into "null", so equals never throws here.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCampaignsOptionLeadsToTheExchangeWhichTakesTheEnteredPoints() throws Exception {
        int before = PointsSupport.balance();
        Activity options = PointsSupport.launch(PKG + "RedeemTrsActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("TRS")));
        PointsPanelBinding panel = binding(options);
        // The exchange action is called only after the options have loaded a first sequence. The
        // started intent is then expected to carry campaign 13 and item 1.
        assertTrue(settle(() -> panel.getViewModel().getFirstSequence() != null));
        ((RedeemTrsActionListener) options).onExchangePoint(null);
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(PKG + "RedeemTrsExchangePointActivity", next.getComponent().getClassName());
        assertEquals(13, next.getIntExtra("redeemCampaignId", 0));
        assertEquals(1, next.getIntExtra("redeemItemSeq", 0));

        // The started intent is reused to launch the exchange screen, so that screen gets the same
        // campaign and item extras.
        Activity exchange = PointsSupport.launch(next.getComponent().getClassName(), next);
        PointsFormBinding form = binding(exchange);
        form.amountInput.setText("1500");
        // The screen's public handler is invoked by name through reflection, with a null view,
        // instead of clicking a button.
        exchange.getClass().getMethod("onPointExchanged", View.class).invoke(exchange, (View) null);
        String yes = exchange.getString(R.string.text_confirmation_yes);
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), yes) != null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), yes).performClick();

        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // read effectively final locals.
        Intent[] done = new Intent[1];
        assertTrue("no redeemed page", settle(() -> {
            // Each poll drains every started intent and keeps only the redeemed page's one; any
            // other started screens are skipped.
            for (Intent started; (started = shadowOf(exchange).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(PKG + "RedeemedTrsPointActivity")) {
                    done[0] = started;
                }
            }
            return done[0] != null;
        }));
        // The redeemed page gets the server's reply as JSON under REDEEMED_RESPONSE, and its
        // nominal must equal the 1500 entered.
        assertEquals(1500d, new JSONObject(done[0].getStringExtra("REDEEMED_RESPONSE")).getDouble("nominal"), 0.001);
        // For example, a balance of 5000 before the exchange must read 3500 after it.
        assertEquals(before - 1500, PointsSupport.balance());
    }

    @Test
    public void anEmptyAmountIsRefusedWithTheServersReason() throws Exception {
        int before = PointsSupport.balance();
        Activity exchange = PointsSupport.launch(PKG + "RedeemTrsExchangePointActivity", new Intent()
                .putExtra("redeemCampaignId", 13).putExtra("redeemItemSeq", 1).putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("TRS")));
        // No amount is typed before confirming, and the refusal text is expected to come from the
        // server's reply.
        exchange.getClass().getMethod("onPointExchanged", View.class).invoke(exchange, (View) null);
        String yes = exchange.getString(R.string.text_confirmation_yes);
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), yes) != null));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), yes).performClick();

        assertTrue("refusal not shown", settle(() -> PointsSupport.dialogShows("The amount must be above zero")));
        // An unchanged balance shows the refused exchange took no points.
        assertEquals(before, PointsSupport.balance());
    }
}
