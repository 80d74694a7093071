/*
 * Exercises PointsActivity against the server PointsSupport.start prepares, stopped after each
 * test. The first test checks that the server's balance appears in dot-grouped form. The second
 * calls the activity's voucher listener directly and inspects the intent it starts. The third
 * follows the spin from the home into the next screen and back to the server's balance.
 */
package com.elsavex.advoticssalesforce.points;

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

import app.databinding3.ToolbarContentBinding;
import app.model.TokenBalanceViewModel;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The points home: the balance the server keeps, and where a redeem option leads. */
@RunWith(RobolectricTestRunner.class)
public class PointsHomeTest {

    /**
     * Package prefix of the points screens, shared with the other tests here, which append a
     * subpackage and class name.
     */
    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.points.";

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
    public void pointsHomeShowsTheBalanceFromTheServer() throws Exception {
        int balance = PointsSupport.balance();
        Activity home = PointsSupport.launch(PKG + "PointsActivity", new Intent());
        // With a comma as grouping separator, 12345 formats as 12,345 and the replace makes it
        // 12.345, the text the screen must show.
        String shown = String.format("%,d", balance).replace(',', '.');
        assertTrue("balance " + shown + " not shown", StandInCalls.settle(() -> StandInCalls.shows(home, shown)));
    }

    @Test
    public void aDefaultFlowVendorOpensTheDefaultRedeemPage() throws Exception {
        Activity home = PointsSupport.launch(PKG + "PointsActivity", new Intent());
        ((VoucherViewModel.VoucherActionListener) home).onVoucherSelected(PointsSupport.option("ALF"));
        // The cast above needs PointsActivity to implement the listener; calling it directly skips
        // the vendor list, and Robolectric records the started intent instead of opening the
        // screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "defaultredeem.activities.DefaultRedeemActivity", next.getComponent().getClassName());
        assertEquals("ALF", next.<VoucherViewModel>getParcelableExtra("ARG_POINTS_OPTION_VIEW_MODEL").getVendorCode());
    }

    @Test
    public void aSpinFromTheHomeSpendsTheTokenAndAddsItsPrize() throws Exception {
        int before = PointsSupport.balance();
        Activity home = PointsSupport.launch(PKG + "PointsActivity", new Intent());
        String shown = String.format("%,d", before).replace(',', '.');
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(home, shown)));
        // getMethod finds only public methods, so onSpinnerClicked must be public; it is passed a
        // null view.
        home.getClass().getMethod("onSpinnerClicked", View.class).invoke(home, (View) null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("1", next.<TokenBalanceViewModel>getParcelableExtra("user").getToken());

        Activity spin = PointsSupport.launch(next.getComponent().getClassName(), next);
        // The content root's first child carries the data binding, fetched here to reach
        // titleText, whose click is what spins.
        ToolbarContentBinding screen = DataBindingUtil.getBinding(((ViewGroup) spin.findViewById(android.R.id.content)).getChildAt(0));
        screen.titleText.performClick();
        assertTrue("no result", StandInCalls.settle(() -> {
            Dialog result = ShadowDialog.getLatestDialog();
            return result != null && result.isShowing() && result.findViewById(R.id.tvMessage) != null;
        }));
        assertEquals("Anda mendapatkan 300 poin", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        // The 300 named in the dialog is added to the balance read before the spin.
        assertEquals(before + 300, PointsSupport.balance());
    }
}
