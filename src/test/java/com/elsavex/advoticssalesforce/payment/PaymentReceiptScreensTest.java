/*
 * Drives three payment screens under Robolectric against the StandInServer that
 * PaymentSupport.start launches and signs user sales01 into. Each test builds a PaymentDetailNew
 * and starts its screen through PaymentSupport.launch with the detail under the "paymentDetail"
 * extra. It then checks the texts shown, the dialogs that clicks open, the result code and the
 * next intent the application started. setUp stores a store with id 1001 in the AppPreferences
 * singleton and tearDown clears it and stops the server. The first test also sets and clears the
 * loan id and schedule sequence itself.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.activities.payment2.activities.GeneratePaymentReportActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The payment screens of the newer flow, through the hosts that start their controllers: a full
 * payment is confirmed with the server's receipt number, queued for sending and its receipt opened; one payment
 * of the history is shown as the server holds it; the receipt offers printing and closes without a
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentReceiptScreensTest {

    /**
     * Set in setUp for each test and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Grants camera and location permissions, starts the server and signs in sales01 before
        // any screen is built.
        server = PaymentSupport.start();
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        // Goes into the AppPreferences singleton, not into the intent, so tearDown has to set it
        // back to null.
        AppPreferences.getInstance().setStore(store);
    }

    @After
    public void tearDown() {
        // The store is cleared before the server stops so a later test does not start with it.
        AppPreferences.getInstance().setStore(null);
        server.stop();
    }

    @Test
    public void confirmedPaymentIsPostedWithItsNumberAndOpensTheReceipt() throws Exception {
        // Loan 501 and schedule 3 match the payment built below; the finally block nulls both
        // again, also when an assertion fails.
        AppPreferences.getInstance().setLoanId(501);
        AppPreferences.getInstance().setLoanScheduleSeq(3);
        try {
            PaymentDetailNew payment = new PaymentDetailNew();
            payment.setLoanId(501);
            payment.setScheduleSeq(3);
            payment.setStatusCode("RPF");
            payment.setAmount(1000000.0);
            payment.setDate("2026-12-16");
            payment.setMethodCode("CAS");
            CreatePaymentConfirmationActivityNew screen = PaymentSupport.launch(CreatePaymentConfirmationActivityNew.class,
                    new Intent().putExtra("paymentDetail", payment).putExtra("submittedInvoice", false));
            // No payment number is set on the detail built here, so seeing KW-501-3-0001 shows the
            // screen got it from the server; the failure message lists every text the screen held.
            assertTrue("no number: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("KW-501-3-0001")));

            screen.findViewById(R.id.btn_Submit).performClick();
            // Idles the main looper so the confirmation dialog opened by the click is shown before
            // the test looks it up.
            shadowOf(Looper.getMainLooper()).idle();
            // clickRow climbs from the text view holding the yes label to the nearest parent with
            // a click listener, and returns false if there is none.
            assertTrue(PaymentSupport.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    StandInCalls.app().getString(R.string.text_confirmation_yes)));
            // Posting is checked through its outcome: the screen finishing, then reporting
            // RESULT_OK.
            assertTrue("not posted", settle(screen::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            // PaymentSupport.started takes the next started intent from the application shadow;
            // here it must be the receipt screen.
            Intent report = PaymentSupport.started();
            assertEquals(GeneratePaymentReportActivity.class.getName(), report.getComponent().getClassName());
            // The detail handed to the receipt carries the number the server gave, so the number
            // reached the queued payment before the receipt opened.
            PaymentDetailNew queued = report.getParcelableExtra("paymentDetail");
            assertEquals("RPF", queued.getStatusCode());
            assertEquals("KW-501-3-0001", queued.getPaymentNumber());
        } finally {
            AppPreferences.getInstance().setLoanId(null);
            AppPreferences.getInstance().setLoanScheduleSeq(null);
        }
    }

    @Test
    public void historyDetailShowsThePaymentAsTheServerHoldsIt() throws Exception {
        // Stores a payment directly through the postCreateLoanPayment endpoint, with no screen
        // involved, and keeps the recordId from the reply.
        long recordId = StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment", new JSONObject()
                .put("loanId", 501).put("scheduleSeq", 3).put("paymentStatus", "RPP").put("amount", 400000.0)
                .put("paymentDate", "2026-12-15").put("method", "CAS").put("paymentNumber", "KW-501-3-0009")
                .put("requestToProfCollector", false)).getLong("recordId");
        // Only the record id is set, so any other value the screen shows has to come from the
        // server's record.
        PaymentDetailNew selected = new PaymentDetailNew();
        selected.setRecordId(recordId);

        PaymentHistoryDetailActivity screen = PaymentSupport.launch(PaymentHistoryDetailActivity.class,
                new Intent().putExtra("paymentDetail", selected));
        assertTrue("payment not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("KW-501-3-0009")));
        // KTR-0042 is not among the values posted above, so this check shows the screen displays
        // fields of the server's record beyond what was sent.
        assertTrue(StandInCalls.texts(screen).contains("KTR-0042"));
    }

    @Test
    public void receiptOffersPrintingAndClosesWithoutAResult() throws Exception {
        // Only status and payment number are set on the receipt's payment.
        PaymentDetailNew paid = new PaymentDetailNew();
        paid.setStatusCode("RPF");
        paid.setPaymentNumber("KW-501-3-0001");
        GeneratePaymentReportActivity screen = PaymentSupport.launch(GeneratePaymentReportActivity.class,
                new Intent().putExtra("paymentDetail", paid));

        screen.findViewById(R.id.btn_printTT).performClick();
        // Idles the looper so the print prompt dialog exists before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no print prompt", StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Pastikan printer bluetooth telah terhubung") != null);

        // The OK button finishes the screen, and the code checked is RESULT_CANCELED, the value an
        // activity reports unless it sets another.
        screen.findViewById(R.id.btnOk).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
