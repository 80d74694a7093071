/*
 * Tests the POS payment activity in the tablet configuration, opened as the basket does it: with
 * consumer extras and two products. Cash is typed by clicking the keypad digit views. Totals and
 * change are compared with CurrencyFormatter output, so the assertions follow its formatting. The
 * stored sale is read back from the server through the getPosHistoryDetail call. Dialogs are found
 * as child fragments of the activity's top-level fragments. The GoPay tests change the signed-in
 * member or stop the server to reach the QR, unavailable and connection-error states.
 */
package com.elsavex.advoticssalesforce.pos;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding3.SearchFieldBinding2;
import app.pos.payment.GopayQrDialogFragment;
import app.pos.payment.PaymentDetailDialogFragment;
import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The payment step as the basket opens it: cash is typed on the keypad, the change shown, and the
 * confirmed sale is stored on the server; too little cash is refused; GoPay shows the merchant QR.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PosSupport.TABLET)
public class PaymentTest {

    /**
     * Replaced by goPayWithoutTheServerShowsTheConnectionError after it stops the server, so
     * tearDown always stops the current instance.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PosSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PaymentActivity open(String posNumber) {
        // Basket total: 3,750,000 × 1 + 50,000 × 2 = 3,850,000, the figure the cash and edit tests
        // start from; the reference is built from the POS number, for example REF-POS-T-CASH.
        Intent intent = new Intent()
                .putExtra("CONSUMER_NAME", "Budi Santoso")
                .putExtra("CONSUMER_ID", "B 1234 XYZ")
                .putExtra("CONSUMER_DATA", "Sedan")
                .putExtra("CONSUMER_PHONE_NUMBER", "081234567890")
                .putExtra("POS_NUMBER", posNumber)
                .putExtra("SALES_CHANNEL_REF_ID", "REF-" + posNumber)
                .putParcelableArrayListExtra("LIST_PRODUCT", PosSupport.products(
                        PosSupport.product("1002", "Air Conditioner 1 PK", 3750000, 1, "SN-AC-0001"),
                        PosSupport.product("2001", "Remote", 50000, 2, null)));
        // get() hands back the activity once the controller has brought it up.
        return PosSupport.launch(PaymentActivity.class, intent).get();
    }

    /**
     * Each character is turned into a keypad click in order, so "4000000" makes seven clicks and
     * the field builds the number digit by digit.
     */
    private static void type(PaymentActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keyOf(digit)).performClick();
        }
    }

    private static int keyOf(char digit) {
        int[] keys = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
        // digit - '0' turns the character into an index, for example '4' into 4 and so R.id.tv_4;
        // any non-digit falls outside the array and throws.
        return keys[digit - '0'];
    }

    /**
     * Looks only one level down, into each top-level fragment's child manager, and returns null
     * until the wanted dialog has been added there.
     */
    private static DialogFragment dialog(PaymentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return (DialogFragment) child;
                }
            }
        }
        return null;
    }

    @Test
    public void aCashSaleShowsTheChangeAndIsStored() throws Exception {
        PaymentActivity activity = open("POS-T-CASH");
        // Waits until the 3,850,000 total is rendered, so the keypad input lands on a screen that
        // has loaded its basket.
        settle(() -> shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(3850000.0)));
        // Change: 4,000,000 − 3,850,000 = 150,000, the amount asserted below.
        type(activity, "4000000");
        assertEquals("4000000", ((EditText) activity.findViewById(R.id.et_input_price)).getText().toString());
        assertTrue("change", shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(150000.0)));

        // The activity's pay button opens the detail dialog, and the dialog's own btn_pay
        // confirms; looking it up inside the dialog's view keeps the two buttons with the same id
        // apart.
        activity.findViewById(R.id.btn_pay).performClick();
        settle(() -> dialog(activity, PaymentDetailDialogFragment.class) != null);
        DialogFragment detail = dialog(activity, PaymentDetailDialogFragment.class);
        detail.getView().findViewById(R.id.btn_pay).performClick();

        JSONObject stored = new JSONObject();
        // A lambda cannot reassign a local, so the last answer is kept in a JSONObject holder;
        // settle keeps retrying while the sale is not stored yet or the call throws.
        assertTrue("not stored", settle(() -> {
            try {
                JSONObject answer = call(StandInCalls.token(), "getPosHistoryDetail", "detail", new JSONObject().put("posOrderNo", "POS-T-CASH"));
                stored.put("answer", answer);
                return answer.optInt("statusCode") == 200;
            } catch (Exception e) {
                return false;
            }
        }));
        JSONObject answer = stored.getJSONObject("answer");
        // The stored total equals the basket sum, and there are two item entries, one per product,
        // however many units each has.
        assertEquals(3850000.0, answer.getDouble("totalPrice"), 0.001);
        assertEquals("Tunai", answer.getString("paymentMethod"));
        assertEquals("Budi Santoso", answer.getString("consumerName"));
        assertEquals(2, answer.getJSONArray("salesOrderItemList").length());
        // The success dialog is recognised by the order number in its text.
        assertTrue("no success message", settle(() -> ShadowDialog.getLatestDialog() != null
                && showsIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pesanan No. POS-T-CASH")));
    }

    @Test
    public void lessCashThanTheTotalIsRefused() throws Exception {
        PaymentActivity activity = open("POS-T-SHORT");
        // 100,000 against 3,850,000 leaves nothing to return, and the change is shown as zero
        // rather than a negative amount.
        type(activity, "100000");
        assertTrue("change below zero", shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(0.0)));
        activity.findViewById(R.id.btn_pay).performClick();
        settle(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Harga yang dimasukkan kurang dari harga yang akan dibayar.", ShadowToast.getTextOfLatestToast());
        // After the refusal no detail dialog has been added, so the sale never reaches
        // confirmation.
        assertEquals(null, dialog(activity, PaymentDetailDialogFragment.class));
    }

    @Test
    public void goPayShowsTheMerchantQrAndStoresNothing() throws Exception {
        // The member with the POS right, as the dashboard offers point of sale.
        StandInCalls.signIn("member01");
        PaymentActivity activity = open("POS-T-GOPAY");
        activity.findViewById(R.id.btn_payment_gopay).performClick();
        assertTrue("no QR", settle(() -> {
            DialogFragment gopay = dialog(activity, GopayQrDialogFragment.class);
            return gopay != null && gopay.getView() != null
                    && showsIn(gopay.getView(), activity.getString(R.string.payment_confirmation));
        }));
        // Read once, after the QR is shown: choosing GoPay alone must store no sale, so the lookup
        // must not answer 200.
        JSONObject answer = call(StandInCalls.token(), "getPosHistoryDetail", "detail", new JSONObject().put("posOrderNo", "POS-T-GOPAY"));
        assertFalse(answer.optInt("statusCode") == 200);
    }

    @Test
    public void aPriceEditedInItsRowChangesTheRowAndTheTotal() throws Exception {
        PaymentActivity activity = open("POS-T-EDIT");
        assertTrue("no review rows", settle(() -> shows(activity, "Remote")));
        // The row's binding is found from the view showing "Remote"; its iconView opens the price
        // field for editing.
        SearchFieldBinding2 row = DataBindingUtil.findBinding(StandInCalls.withText(activity.getWindow().getDecorView(), "Remote"));
        row.iconView.performClick();
        assertEquals(android.view.View.VISIBLE, row.searchInput.getVisibility());
        // The host window reports the focused field as a device does.
        shadowOf(activity).setCurrentFocus(row.searchInput);
        row.searchInput.setText("45000");
        // IME_ACTION_DONE commits the typed price, as the keyboard's done key would.
        row.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Row: 45,000 × 2 = 90,000; cart total: 3,750,000 + 90,000 = 3,840,000.
        assertTrue("row total", settle(() -> shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(90000.0))));
        assertTrue("cart total", shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(3840000.0)));
    }

    @Test
    public void aSellerWithoutGoPayIsToldItIsUnavailable() throws Exception {
        // With member02 signed in, the dialog must show the unavailable message and not the
        // connection error, so the two states stay apart.
        StandInCalls.signIn("member02");
        PaymentActivity activity = open("POS-T-NOGOPAY");
        activity.findViewById(R.id.btn_payment_gopay).performClick();
        assertTrue("no unavailable notice", settle(() -> {
            DialogFragment gopay = dialog(activity, GopayQrDialogFragment.class);
            return gopay != null && gopay.getView() != null
                    && showsIn(gopay.getView(), activity.getString(R.string.gopay_qr_unavailable_message));
        }));
        assertFalse(showsIn(dialog(activity, GopayQrDialogFragment.class).getView(), activity.getString(R.string.gopay_qr_error_message)));
    }

    @Test
    public void goPayWithoutTheServerShowsTheConnectionError() throws Exception {
        PaymentActivity activity = open("POS-T-OFFLINE");
        // Stopped after open, so the screen loads its basket first and only the GoPay request
        // finds no server.
        server.stop();
        try {
            activity.findViewById(R.id.btn_payment_gopay).performClick();
            assertTrue("no connection error", settle(() -> {
                DialogFragment gopay = dialog(activity, GopayQrDialogFragment.class);
                return gopay != null && gopay.getView() != null
                        && showsIn(gopay.getView(), activity.getString(R.string.gopay_qr_error_message));
            }));
            DialogFragment gopay = dialog(activity, GopayQrDialogFragment.class);
            // The button with this label closes the error dialog, which then leaves the child
            // fragment manager.
            StandInCalls.withText(gopay.getView(), activity.getString(R.string.gopay_qr_btn_dissabled)).performClick();
            assertTrue("not dismissed", settle(() -> dialog(activity, GopayQrDialogFragment.class) == null));
        } finally {
            // Restarted in finally, so tearDown has a running server to stop even when an
            // assertion fails.
            server = PosSupport.start();
        }
    }

    /**
     * True when any view in the tree under view shows the text.
     */
    private static boolean showsIn(android.view.View view, String text) {
        return StandInCalls.withText(view, text) != null;
    }
}
