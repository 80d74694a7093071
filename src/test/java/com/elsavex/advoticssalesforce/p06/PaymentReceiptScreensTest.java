package com.elsavex.advoticssalesforce.p06;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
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
 * The payment screens of the newer flow, through the hosts that start their controllers: one
 * payment of the history is shown as the server holds it, and the receipt offers printing and
 * closes without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentReceiptScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P06Support.start();
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setStore(null);
        server.stop();
    }

    @Test
    public void historyDetailShowsThePaymentAsTheServerHoldsIt() throws Exception {
        long recordId = StandInCalls.call(P06Support.token(), "postCreateLoanPayment", "createPayment", new JSONObject()
                .put("loanId", 501).put("scheduleSeq", 3).put("paymentStatus", "RPP").put("amount", 400000.0)
                .put("paymentDate", "2026-12-15").put("method", "CAS").put("paymentNumber", "KW-501-3-0009")
                .put("requestToProfCollector", false)).getLong("recordId");
        PaymentDetailNew selected = new PaymentDetailNew();
        selected.setRecordId(recordId);

        PaymentHistoryDetailActivity screen = P06Support.launch(PaymentHistoryDetailActivity.class,
                new Intent().putExtra("paymentDetail", selected));
        assertTrue("payment not shown: " + P06Support.texts(screen), settle(() -> P06Support.texts(screen).contains("KW-501-3-0009")));
        assertTrue(P06Support.texts(screen).contains("KTR-0042"));
    }

    @Test
    public void receiptOffersPrintingAndClosesWithoutAResult() throws Exception {
        PaymentDetailNew paid = new PaymentDetailNew();
        paid.setStatusCode("RPF");
        paid.setPaymentNumber("KW-501-3-0001");
        GeneratePaymentReportActivity screen = P06Support.launch(GeneratePaymentReportActivity.class,
                new Intent().putExtra("paymentDetail", paid));

        screen.findViewById(R.id.btn_printTT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no print prompt", P06Support.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Pastikan printer bluetooth telah terhubung") != null);

        screen.findViewById(R.id.btnOk).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
