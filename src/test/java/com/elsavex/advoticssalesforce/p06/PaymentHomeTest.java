package com.elsavex.advoticssalesforce.p06;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The payment home of a visited store, opened as the store menu opens it: a form tab and a
 * payment report tab, whose payment from the server opens the payment's detail. The spinners
 * select as on a device (see PaymentActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHomeTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = P06Support.start();
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setStore(null);
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void opensWithItsTabsAndAReportedPaymentOpensItsDetail() throws Exception {
        StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment",
                new JSONObject().put("loanId", 501).put("paymentStatus", "PTP"));
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);

        PaymentHomeActivityNew screen = P06Support.launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("AKTIVITAS", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("LAPORAN PEMBAYARAN", String.valueOf(tabs.getTabAt(1).getText()));

        RecyclerView list = screen.findViewById(R.id.payment_completed_list);
        assertTrue("no payments", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        tabs.getTabAt(1).select();
        assertTrue("not shown", settle(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        Intent detail = P06Support.started();
        assertEquals(PaymentHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.valueOf(1), ((PaymentDetailNew) detail.getParcelableExtra("paymentDetail")).getRecordId());
    }
}
