/*
 * Robolectric tests of PaymentHomeActivityNew, opened with a Store under tagStore while the same
 * store is in AppPreferences. setUp switches on real spinner selection and starts the server;
 * tearDown clears the store, stops the server and clears the property. Payments are created on the
 * server first with postCreateLoanPayment, so the report tab has one row to load. Tests then drive
 * the tabs, the report fragment's refresh and the status spinner, and read each started intent
 * through PaymentSupport.started.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentHistoryFragment;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.tabs.TabLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The payment home of a visited store, opened as the store menu opens it: a form tab and a
 * payment report tab, whose payment from the server opens the payment's detail; the forms of the
 * partial, promise, refusal and closed-store statuses hand their payment to the confirmation. The spinners
 * select as on a device (see PaymentActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHomeTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared in tearDown, so later test classes get the default spinner shadow back.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = PaymentSupport.start();
    }

    @After
    public void tearDown() {
        // Clears the store so it does not carry over into other tests.
        AppPreferences.getInstance().setStore(null);
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void opensWithItsTabsAndAReportedPaymentOpensItsDetail() throws Exception {
        // The promised day is sent in day-month-year order; the detail is later expected to show
        // it in its own long format.
        StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment",
                new JSONObject().put("loanId", 501).put("paymentStatus", "PTP").put("nextPaymentDate", "28-12-2026"));
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);

        PaymentHomeActivityNew screen = PaymentSupport.launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // The home must have exactly the activity tab and the report tab, in that order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("AKTIVITAS", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("LAPORAN PEMBAYARAN", String.valueOf(tabs.getTabAt(1).getText()));

        RecyclerView list = screen.findViewById(R.id.payment_completed_list);
        // The adapter is null until the report fragment sets up its list, so both conditions are
        // checked.
        assertTrue("no payments", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        tabs.getTabAt(1).select();
        // Rows are laid out only once the report tab is selected, even though the adapter already
        // holds the item.
        assertTrue("not shown", settle(() -> list.getChildCount() == 1));
        // The row shows the day the payment was posted.
        assertTrue(StandInCalls.texts(list.getChildAt(0)).contains(DateFormatter.getInstance().formatLongMonthNow()));
        list.getChildAt(0).performClick();
        Intent detail = PaymentSupport.started();
        assertEquals(PaymentHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The server's first record gets id 1, and the detail is handed that record.
        assertEquals(Long.valueOf(1), ((PaymentDetailNew) detail.getParcelableExtra("paymentDetail")).getRecordId());
        // The detail reads the promised day from the server's record.
        PaymentHistoryDetailActivity shown = PaymentSupport.launch(PaymentHistoryDetailActivity.class, detail);
        assertTrue("no promised day", settle(() -> StandInCalls.shows(shown, "28 Dec 26, 00.00")));
    }

    @Test
    public void pullingUpAtTheEndOfThePaymentReportAddsNoCopiesOfTheShownPayments() throws Exception {
        StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment",
                new JSONObject().put("loanId", 501).put("paymentStatus", "PTP").put("nextPaymentDate", "28-12-2026"));
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);

        PaymentHomeActivityNew screen = PaymentSupport.launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
        RecyclerView list = screen.findViewById(R.id.payment_completed_list);
        assertTrue("no payments", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        SwipyRefreshLayout pull = screen.findViewById(R.id.history_list_layout);
        // Stays null if no report fragment is attached, which would fail at the onRefresh call.
        PaymentHistoryFragment report = null;
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PaymentHistoryFragment) {
                report = (PaymentHistoryFragment) shown;
            }
        }
        // A finished pull at the list's end calls the layout's listener, the report fragment.
        report.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Waits until the refresh indicator stops, meaning the load triggered by the pull has
        // finished.
        assertTrue("still loading", settle(() -> !pull.isRefreshing()));
        // Still one row: reloading the end of a one-payment list must not add the shown payment
        // again.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void eachOtherStatusFormSendsItsPaymentToTheConfirmation() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        // Cleared so that settle can tell when the contracts' answer has stored a loan id.
        AppPreferences.getInstance().setLoanId(null);
        PaymentHomeActivityNew screen = PaymentSupport.launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
        Spinner statuses = screen.findViewById(R.id.spinner_payment_type);
        // The contracts' answer picks the first contract, which resets the status choice: it must come first.
        assertTrue("no statuses", settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
        // Positions after the prompt: RPF, RPP, PTP, RTP, NIL; each form needs its amounts or notes.
        String[] codes = {"RPP", "PTP", "RTP", "NIL"};
        // Parallel to codes: entry i lists the fields that form needs filled; for i = 0 (RPP),
        // both the amount and the next RPP amount get 250000.
        int[][] inputs = {{R.id.tv_Amount, R.id.et_nextPaymentAmountRPP}, {R.id.tv_PTPAmount}, {R.id.tv_notes}, {R.id.tv_notes}};
        for (int i = 0; i < codes.length; i++) {
            // The chosen type's label hides the spinner; its icon brings the spinner back.
            screen.findViewById(R.id.iv_payment_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Position 0 is the prompt and 1 is RPF, so code i sits at i + 2; RPP is at 2, and NIL
            // at 5.
            statuses.setSelection(i + 2);
            shadowOf(Looper.getMainLooper()).idle();
            // Looked up again on each pass, because the form in this container changes with the
            // chosen status.
            View form = screen.findViewById(R.id.container_activity);
            for (int input : inputs[i]) {
                ((EditText) form.findViewById(input)).setText("250000");
            }
            form.findViewById(R.id.btn_Submit).performClick();
            Intent confirmation = PaymentSupport.started();
            assertEquals(CreatePaymentConfirmationActivityNew.class.getName(), confirmation.getComponent().getClassName());
            // The confirmation must receive the chosen status's code, not the code of an earlier
            // pass.
            assertEquals(codes[i], ((PaymentDetailNew) confirmation.getParcelableExtra("paymentDetail")).getStatusCode());
        }
    }
}
