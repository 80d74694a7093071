package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.PaymentActivity;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentRppFragment;
import com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.paymentstatus.LoanPaymentFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The legacy collection screen of a visited store: its report tab lists the store's payments from
 * the server and a tapped payment opens its detail, and the status chosen on the activity tab opens
 * that status's form. The spinner
 * selects as on a device: Robolectric's default spinner shadow calls the listener again on every
 * setSelection, even of the selected item, so the placeholder's reset (logout, setSelection(0))
 * would call itself without end.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = PaymentSupport.start();
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setStore(null);
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void listsThePaymentsAndTheChosenStatusOpensItsForm() throws Exception {
        StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment",
                new JSONObject().put("loanId", 501).put("paymentStatus", "PTP"));
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setLoanId(null);

        PaymentActivity screen = PaymentSupport.launch(PaymentActivity.class, new Intent().putExtra("store", store));
        Spinner statuses = screen.findViewById(R.id.spinner_payment_type);
        // A status chosen before the contracts' answer finds no contract and opens no form.
        assertTrue("no statuses", settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
        assertEquals("Terima Pembayaran Sebagian", statuses.getItemAtPosition(2).toString());
        assertTrue("no payments", settle(() -> StandInCalls.shows(screen, "PTP KTR-0042")));

        statuses.setSelection(2);
        // The form sits in the activity tab's own fragment manager, inside that tab's view.
        LoanPaymentFragment tab = (LoanPaymentFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoanPaymentFragment).findFirst().get();
        assertTrue("no form", settle(() -> tab.getChildFragmentManager().findFragmentById(R.id.container_activity)
                instanceof PaymentRppFragment));
    }

    @Test
    public void aReportedTransferOpensItsDetailWithItsMethod() throws Exception {
        StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment", new JSONObject().put("loanId", 501)
                .put("paymentStatus", "RPF").put("amount", 1000000.0).put("paymentDate", "2026-12-16").put("method", "TRF"));
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        PaymentActivity screen = PaymentSupport.launch(PaymentActivity.class, new Intent().putExtra("store", store));
        assertTrue("no payments", settle(() -> StandInCalls.shows(screen, "RPF KTR-0042")));

        assertTrue(PaymentSupport.clickRow(screen.getWindow().getDecorView(), "RPF KTR-0042"));
        Intent[] detail = new Intent[1];
        assertTrue("no detail", settle(() -> (detail[0] = PaymentSupport.started()) != null));
        PaymentHistoryItemDetailActivity shown = PaymentSupport.launch(PaymentHistoryItemDetailActivity.class, detail[0]);
        assertEquals("Transfer", ((TextView) shown.findViewById(R.id.tv_payment_method_RPF)).getText().toString());
    }
}
