/*
 * Robolectric tests of the loan payment summary screen. The screen is launched with the Store and
 * PaymentDetail that summary builds, and confirm presses submit and then the dialog's positive
 * button. setUp starts the server and stores loan id 501 and schedule sequence 3 in
 * AppPreferences, and tearDown clears them. After the screen finishes, payments reads the store's
 * payments back from the server to check the posted record.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentConfirmActivity;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentConfirmationActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The legacy payment summary of a loan collection: a full cash payment gets a receipt number from
 * the server and is posted with it after the confirm dialog, then the receipt opens; a refusal is
 * posted without any number and the screen only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentConfirmationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentSupport.start();
        AppPreferences.getInstance().setLoanId(501);
        AppPreferences.getInstance().setLoanScheduleSeq(3);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setLoanId(null);
        AppPreferences.getInstance().setLoanScheduleSeq(null);
        server.stop();
    }

    /**
     * generateNumber is the string "true" or "false"; status fills both the status and the type
     * field, and amount, note and method describe the payment being confirmed.
     */
    private static Intent summary(String status, String method, String generateNumber) {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        PaymentDetail detail = new PaymentDetail();
        detail.setLoanId(501);
        detail.setPaymentStatus(status);
        detail.setPaymentTypes(status);
        detail.setAmount(1000000.0);
        detail.setPaymentDate("2026-12-16");
        detail.setMethod(method);
        detail.setNote("Lunas");
        detail.setGeneratePaymentNumber(generateNumber);
        detail.setRequestToProfCollector(false);
        return new Intent().putExtra("store", store).putExtra("paymentDetail", detail);
    }

    /**
     * customerId 1001 is the same store id that summary puts on the screen's Store.
     */
    private static JSONArray payments() throws Exception {
        return StandInCalls.call(StandInCalls.token(), "getPaymentList", "paymentList", new JSONObject().put("customerId", 1001))
                .getJSONArray("payments");
    }

    private static void confirm(Activity screen) {
        screen.findViewById(R.id.btn_Submit).performClick();
        // Runs the click's posted work so the confirm dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the appcompat AlertDialog; another dialog type would fail here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void fullCashPaymentIsPostedWithItsReceiptNumberAndOpensTheReceipt() throws Exception {
        PaymentConfirmationActivity screen = PaymentSupport.launch(PaymentConfirmationActivity.class,
                summary("RPF", StandInCalls.app().getString(R.string.payment_setoran_tunai), "true"));
        TextView number = screen.findViewById(R.id.tv_invoiceNumber);
        // The expected number contains 501 and 3, the values setUp stores, so it needs checking
        // again if those change; contentEquals compares with the CharSequence from getText.
        assertTrue("no receipt number", settle(() -> "KW-501-3-0001".contentEquals(number.getText())));
        assertTrue(StandInCalls.texts(screen).contains("Toko Maju"));

        confirm(screen);
        // The screen finishes only after the post completes, so this also waits for the server.
        assertTrue("not posted", settle(screen::isFinishing));
        assertEquals(PaymentConfirmActivity.class.getName(), PaymentSupport.started().getComponent().getClassName());
        // The first payment in the returned list is taken as the one just posted.
        JSONObject stored = payments().getJSONObject(0);
        assertEquals("RPF", stored.getString("paymentStatus"));
        assertEquals("CAS", stored.getString("method"));
        assertEquals("KW-501-3-0001", stored.getString("paymentNumber"));
        assertEquals(1000000.0, stored.getDouble("amount"), 0.001);
        // The posted record must carry a request id as well as the receipt number.
        assertTrue("no request id", stored.has("requestId"));
    }

    @Test
    public void refusalIsPostedWithoutANumberAndOnlyCloses() throws Exception {
        PaymentConfirmationActivity screen = PaymentSupport.launch(PaymentConfirmationActivity.class,
                summary("RTP", "Kwitansi", "false"));
        confirm(screen);
        assertTrue("not posted", settle(screen::isFinishing));
        // A refusal returns RESULT_OK and starts no other screen, so started returns null.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(PaymentSupport.started());
        JSONObject stored = payments().getJSONObject(0);
        assertEquals("RTP", stored.getString("paymentStatus"));
        // The server stored the refusal without any paymentNumber field.
        assertFalse(stored.has("paymentNumber"));
    }
}
