/*
 * Opens the cashback redeem screen with the "CSH" points option and the server's current balance
 * as the points total, then types amounts into its field and checks the redeem button, the field's
 * error text and the balance after a redeem. The setup order matters: the server starts first, the
 * balance is read from it, and only then is the screen launched with that balance. Each test gets
 * a fresh server and screen, and the server is stopped after it.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The cashback voucher as the points home opens it: the amount rules and the points taken. */
@RunWith(RobolectricTestRunner.class)
public class CashbackRedeemTest {

    private StandInServer server;
    private Activity screen;
    /**
     * Balance read in setUp; it is both the total the screen checks amounts against and the
     * baseline for the deduction check.
     */
    private int before;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
        before = PointsSupport.balance();
        // The activity is named by its full class name and started by PointsSupport.launch with
        // the option and the total as extras.
        screen = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.points.cashback.PointCashbackActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("CSH"))
                .putExtra("ARG_POINTS_TOTAL", before));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(String amount) {
        ((EditText) screen.findViewById(R.id.etPoint)).setText(amount);
        // Runs the work queued on the main looper, so the field's change handling has updated the
        // button and the error before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence error() {
        return ((TextInputLayout) screen.findViewById(R.id.tilPoint)).getError();
    }

    @Test
    public void theScreenOpensWithoutASpinnerUntilARedeemIsSent() {
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aMultipleOfTenThousandIsRedeemedAndTaken() throws Exception {
        type("20000");
        Button redeem = screen.findViewById(R.id.btnRedeem);
        assertTrue(redeem.isEnabled());
        redeem.performClick();
        // A failed balance read counts as "not yet" instead of aborting, so only a balance that
        // never reaches the target fails the test.
        assertTrue("points not taken", StandInCalls.settle(() -> {
            try {
                // With a starting balance of 50000, the redeem must leave exactly 30000.
                return PointsSupport.balance() == before - 20000;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void aClearedFieldOrOneDigitTakesBackTheAcceptedAmount() {
        Button redeem = screen.findViewById(R.id.btnRedeem);
        type("20000");
        // Each bad input follows an accepted one, so the test checks that the button is turned
        // back off, not just that it starts off.
        type("");
        assertFalse(redeem.isEnabled());
        type("20000");
        type("5");
        assertFalse(redeem.isEnabled());
    }

    @Test
    public void amountsOffTheStepOrAboveTheTotalAreRefused() {
        type("25000");
        // 25000 is off the 10000 step. String.valueOf turns a missing error into "null", so the
        // comparison fails instead of throwing.
        assertEquals("Poin yang akan ditukar harus kelipatan 10.000", String.valueOf(error()));
        assertFalse(screen.findViewById(R.id.btnRedeem).isEnabled());
        // Gives the smallest multiple of 10000 above the total, so only the total can refuse it: a
        // balance of 37000 gives 37000 + 10000 - 7000 = 40000, and a balance of 40000 gives 50000.
        type(String.valueOf(before + 10000 - before % 10000));
        assertEquals("Jumlah yang akan ditukar melebihi total poin anda", String.valueOf(error()));
        assertFalse(screen.findViewById(R.id.btnRedeem).isEnabled());
    }
}
