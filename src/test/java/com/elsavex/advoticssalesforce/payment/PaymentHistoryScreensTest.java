/*
 * Robolectric tests that launch the payment history detail and receipt screens directly from
 * intents, with no server. payment fills every field of a PaymentDetail, so only the status and
 * payment number differ between tests. Checks look at which status section layouts are visible and
 * whether the receipt link shows. In the first test, the intent the link starts is relaunched to
 * check the receipt.
 */
package com.elsavex.advoticssalesforce.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryConfirmationActivity;
import com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryItemDetailActivity;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One payment of the history: the detail shows the section of its status (NIL through the RTP
 * one), offers the receipt only with a real payment number, and the receipt shows the payment for
 * the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryScreensTest {

    private static Store store() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        return store;
    }

    /**
     * The next-payment and next-visit fields are filled for every status, so whichever section a
     * status selects has values to show.
     */
    private static PaymentDetail payment(String status, String paymentNumber) {
        PaymentDetail detail = new PaymentDetail();
        detail.setTitle("Pembayaran Pinjaman");
        detail.setContractNo("KTR-0042");
        detail.setPaymentStatus(status);
        detail.setAmount(250000.0);
        detail.setPaymentDate("2026-12-14");
        detail.setMethodName("Tunai");
        detail.setNextAmount(750000.0);
        detail.setNextPaymentDate("2026-12-28");
        detail.setNextVisitSubject("Tagih sisa");
        detail.setNextVisitLocation("Gudang");
        detail.setNote("Sebagian dulu");
        detail.setPaymentNumber(paymentNumber);
        detail.setRequestToProfCollector(false);
        return detail;
    }

    /**
     * Both extras are needed: the detail reads paymentDetail and store, and passes them on to the
     * receipt.
     */
    private static Intent extras(PaymentDetail detail) {
        return new Intent().putExtra("paymentDetail", detail).putExtra("store", store());
    }

    @Test
    public void partialPaymentShowsItsSectionAndOpensItsReceipt() {
        PaymentHistoryItemDetailActivity screen = PaymentSupport.launch(PaymentHistoryItemDetailActivity.class,
                extras(payment("RPP", "KW-0007")));
        // An RPP payment shows only its own section; the RPF section stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_RPP).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_RPF).getVisibility());
        assertTrue(StandInCalls.texts(screen).contains("KTR-0042"));

        // The link is visible because KW-0007 is a real number; started returns the receipt intent
        // it opened.
        screen.findViewById(R.id.tv_viewTandaTerima).performClick();
        Intent next = PaymentSupport.started();
        assertEquals(PaymentHistoryConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KW-0007", ((PaymentDetail) next.getParcelableExtra("paymentDetail")).getPaymentNumber());

        // Relaunching with the exact started intent checks that the detail passed everything the
        // receipt needs.
        PaymentHistoryConfirmationActivity receipt = PaymentSupport.launch(PaymentHistoryConfirmationActivity.class, next);
        assertTrue(StandInCalls.texts(receipt).contains("Toko Maju"));
        assertTrue(StandInCalls.texts(receipt).contains("KW-0007"));
        assertTrue(StandInCalls.texts(receipt).contains("KTR-0042"));
    }

    @Test
    public void closedStoreReusesTheRefusalSection() {
        PaymentHistoryItemDetailActivity screen = PaymentSupport.launch(PaymentHistoryItemDetailActivity.class,
                extras(payment("NIL", null)));
        // NIL has no section of its own and shows the RTP section, including the next-visit
        // subject.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_RTP).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_RPP).getVisibility());
        assertTrue(StandInCalls.texts(screen).contains("Tagih sisa"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_viewTandaTerima).getVisibility());
    }

    @Test
    public void fullPaymentWithAPlaceholderNumberOffersNoReceipt() {
        PaymentHistoryItemDetailActivity screen = PaymentSupport.launch(PaymentHistoryItemDetailActivity.class,
                extras(payment("RPF", "INV-null")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_RPF).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_viewTandaTerima).getVisibility());
        assertFalse(((CheckBox) screen.findViewById(R.id.checkBoxPaymentNumber)).isChecked());
    }
}
