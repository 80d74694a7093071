/*
 * Runs the TRS voucher screens one at a time, each launched directly with Robolectric against a
 * server started for each test. setUp also takes a token for server calls made by the test itself.
 * The options screen's second panel leads to the use-voucher screen. There a code entered with the
 * Enter key fills a spinner, and submitting the picked entry starts the striker form with that
 * voucher's store extras. The striker form's submit is checked by reading the voucher back from
 * the server, and an empty form by its error views. The detail screen is checked by the texts it
 * shows. Views are found through data bindings or a depth-first search for the first visible
 * Button.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import app.databinding3.PointsPanelBinding;
import app.databinding3.PointsTrsBinding;
import app.databinding3.PointsTrsBinding2;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsUseVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsUseVoucherSuccessActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsUseVoucherUserInfoActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsVoucherDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * TRS vouchers: the redeem options open the use-voucher screen, where a typed voucher code is checked and the approved vouchers of the campaign item
 * fill the list; using one opens the striker form with the voucher's store, whose submit uses the
 * voucher on the server and opens the success screen; the detail screen shows a voucher.
 */
@RunWith(RobolectricTestRunner.class)
public class TrsVoucherTest {

    private StandInServer server;
    /**
     * Token for voucher lookups that the test sends straight to the server with call, outside any
     * screen.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
        // Fetched once per test, after the server has started.
        token = StandInCalls.token();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass points the given intent at the wanted activity, so an intent started by another
        // screen can be reused as it is. setup brings the activity to its resumed, visible state.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static <B> B binding(Activity activity) {
        // Unchecked cast: the caller's assigned type decides the binding class, and a mismatch
        // fails only at that assignment with a ClassCastException.
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Depth-first search for the first Button whose own visibility is VISIBLE. A Button inside a
     * hidden parent can still match, because only the Button itself is checked.
     */
    private static Button button(View view) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JSONObject voucher(String code) throws Exception {
        // Reads one voucher from the server by vendor and code, so tests can check the status and
        // striker fields that the screens wrote.
        return call(token, "getRedemptionDetail", "detail", new JSONObject().put("vendorCode", "TRS").put("redeemId", code));
    }

    /**
     * Fills the striker code, striker name and invoice fields; passing empty strings leaves them
     * blank for the refusal test.
     */
    private static PointsTrsBinding2 userInfo(RedeemTrsUseVoucherUserInfoActivity screen, String strikerCode, String strikerName, String invoice) {
        PointsTrsBinding2 form = binding(screen);
        form.strikerCodeInput.setText(strikerCode);
        form.strikerNameInput.setText(strikerName);
        form.invoiceCodeInput.setText(invoice);
        return form;
    }

    /** Whether a progress spinner under the view is shown. */
    private static boolean spinning(View view) {
        // isShown also requires every ancestor to be visible, so a spinner inside a hidden panel
        // does not count.
        if (view instanceof android.widget.ProgressBar && view.isShown()) {
            return true;
        }
        // The loop condition tests instanceof before casting, so on a leaf view the loop simply
        // does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spinning(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theLoadedOptionsShowNoSpinner() throws Exception {
        RedeemTrsActivity options = launch(RedeemTrsActivity.class, new Intent().putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("TRS")));
        PointsPanelBinding panel = binding(options);
        // The second panel turning VISIBLE is taken as the sign that the options have loaded.
        assertTrue("options not loaded", settle(() -> panel.secondPanel.getVisibility() == View.VISIBLE));
        assertFalse("still loading", spinning(options.getWindow().getDecorView()));
    }

    @Test
    public void aValidCodeListsTheApprovedVouchersAndUsingOneOpensTheStrikerFormWithItsStore() throws Exception {
        RedeemTrsActivity options = launch(RedeemTrsActivity.class, new Intent().putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("TRS")));
        PointsPanelBinding panel = binding(options);
        assertTrue("use-voucher panel hidden", settle(() -> panel.secondPanel.getVisibility() == View.VISIBLE));
        // Clicking the second panel starts the use-voucher screen; its intent is then launched by
        // hand.
        panel.secondPanel.performClick();
        Intent useVoucher = shadowOf(options).getNextStartedActivity();
        assertEquals(RedeemTrsUseVoucherActivity.class.getName(), useVoucher.getComponent().getClassName());
        RedeemTrsUseVoucherActivity screen = launch(RedeemTrsUseVoucherActivity.class, useVoucher);
        PointsTrsBinding form = binding(screen);
        form.inputField.setText("TRS-1001");
        // Only the Enter key-down is sent to start the lookup; there is no key-up.
        form.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The spinner must fill with two entries. Position 1 is picked next, and its voucher
        // TRS-1002 must reach the striker form.
        assertTrue(settle(() -> form.spinner.getAdapter() != null && form.spinner.getAdapter().getCount() == 2));

        form.spinner.setSelection(1);
        form.submitButton.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda stores each polled intent, so next[0] holds the first
        // started activity once the wait succeeds.
        assertTrue(settle(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(RedeemTrsUseVoucherUserInfoActivity.class.getName(), next[0].getComponent().getClassName());
        // All four extras come from the picked voucher: its code, store name, store code and smart
        // id.
        assertEquals("TRS-1002", next[0].getStringExtra("voucherCode"));
        assertEquals("Toko Sinar Jaya", next[0].getStringExtra("storeName"));
        assertEquals("ST-0101", next[0].getStringExtra("storeCode"));
        assertEquals("SMT-7781", next[0].getStringExtra("smartId"));
    }

    @Test
    public void anUnknownCodeLoadsNoVouchers() throws Exception {
        RedeemTrsUseVoucherActivity screen = launch(RedeemTrsUseVoucherActivity.class,
                new Intent().putExtra("redeemCampaignId", 13).putExtra("redeemItemSeq", 1));
        PointsTrsBinding form = binding(screen);
        form.inputField.setText("NOPE-9");
        form.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The wait ends once the field shows a right-hand drawable, which is index 2 of left, top,
        // right, bottom. After that the spinner must still have no adapter.
        assertTrue(settle(() -> form.inputField.getCompoundDrawables()[2] != null));
        assertNull(form.spinner.getAdapter());
    }

    @Test
    public void aKeyTypedOnAHardwareKeyboardReachesTheVoucherField() throws Exception {
        RedeemTrsUseVoucherActivity screen = launch(RedeemTrsUseVoucherActivity.class,
                new Intent().putExtra("redeemCampaignId", 13).putExtra("redeemItemSeq", 1));
        PointsTrsBinding form = binding(screen);
        // Focus is requested first so the key events reach the field as typed input. A down and an
        // up of KEYCODE_A must leave exactly "a".
        form.inputField.requestFocus();
        form.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        form.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals("a", form.inputField.getText().toString());
    }

    @Test
    public void theStrikerFormUsesTheVoucherAndOpensTheSuccessScreen() throws Exception {
        // Launched with the same four extras the use-voucher screen passes, here for TRS-2001.
        RedeemTrsUseVoucherUserInfoActivity screen = launch(RedeemTrsUseVoucherUserInfoActivity.class, new Intent()
                .putExtra("voucherCode", "TRS-2001").putExtra("storeName", "Toko Makmur").putExtra("storeCode", "ST-0202").putExtra("smartId", "SMT-9912"));
        PointsTrsBinding2 form = userInfo(screen, "STK-02", "Ani Lestari", "INV-77");
        assertTrue(form.storeNameInput.getText().toString().contains("Toko Makmur"));
        // The first visible Button in the window is taken as the submit button.
        button(screen.getWindow().getDecorView()).performClick();

        Intent[] next = new Intent[1];
        assertTrue(settle(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(RedeemTrsUseVoucherSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The success screen receives the amount 100000, the value the detail screen shows as
        // "100.000".
        assertEquals(100000, next[0].getIntExtra("amount", 0));
        JSONObject used = voucher("TRS-2001");
        // The voucher's status becomes "RDM", and its refId must match the referenceCode extra.
        // The striker and invoice fields stored on the server must be the ones typed into the
        // form.
        assertEquals("RDM", used.getString("voucherStatus"));
        assertEquals(used.getString("refId"), next[0].getStringExtra("referenceCode"));
        assertEquals("STK-02", used.getString("strikerRefId"));
        assertEquals("Ani Lestari", used.getString("strikerName"));
        assertEquals("INV-77", used.getString("externalId"));
    }

    @Test
    public void anEmptyStrikerFormIsRefusedWithoutUsingTheVoucher() throws Exception {
        RedeemTrsUseVoucherUserInfoActivity screen = launch(RedeemTrsUseVoucherUserInfoActivity.class,
                new Intent().putExtra("voucherCode", "TRS-1001").putExtra("storeName", "Toko Sinar Jaya"));
        PointsTrsBinding2 form = userInfo(screen, "", "", "");
        button(screen.getWindow().getDecorView()).performClick();
        // Runs the main looper's pending tasks so the error views are updated before they are
        // read. No settle wait is used, because nothing is expected to start.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The striker code and invoice errors must be shown; the striker name error is not
        // checked.
        assertEquals(View.VISIBLE, form.strikerCodeError.getVisibility());
        assertEquals(View.VISIBLE, form.invoiceCodeError.getVisibility());
        // No screen may be started, and the voucher must keep its "APR" status on the server.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("APR", voucher("TRS-1001").getString("voucherStatus"));
    }

    @Test
    public void theDetailScreenShowsTheVoucherFetchedByItsCode() throws Exception {
        Activity screen = launch(RedeemTrsVoucherDetailActivity.class,
                new Intent().putExtra("vendorCode", "TRS").putExtra("redeemId", "TRS-2001"));
        // The screen is fetched with the vendorCode and redeemId extras. Both the store name and
        // the amount, with a dot as the thousands separator, must appear.
        assertTrue(settle(() -> StandInCalls.shows(screen, "Toko Makmur")));
        assertTrue(StandInCalls.shows(screen, "100.000"));
    }
}
