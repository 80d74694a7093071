package com.elsavex.advoticssalesforce.orderentry;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.response.PromoListResponse;
import app.api.response.ReasonOptionsResponse;
import app.mock.SalesApiService;

import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.models.Promo;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The no-call report of the order home (reasons, then the chosen reason sent for the visit) and the
 * paged promotion list the promo screens load.
 */
@RunWith(RobolectricTestRunner.class)
public class NoCallAndPromoTest {

    private StandInServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = OrderSupport.startServer();
        // The token is used only by the promo test's direct calls; the service calls run without
        // it.
        token = OrderSupport.signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chosenNoCallReasonIsStoredForTheVisit() throws Exception {
        AtomicReference<JSONObject> reasons = new AtomicReference<>();
        // The error callback does nothing, so a failed fetch leaves reasons null and the settle
        // assertion fails.
        new SalesApiService(OrderSupport.app()).fetchNoCallReasons(reasons::set, error -> { });
        assertTrue(StandInCalls.settle(() -> reasons.get() != null));
        // The first option is sent below, and the check on the reply expects "Toko tutup", so the
        // test relies on that reason coming first.
        List<String> options = new ReasonOptionsResponse(reasons.get()).getReasonOptions();
        assertTrue(options.contains("Toko tutup"));

        AtomicReference<Object> sent = new AtomicReference<>();
        // The success and failure callbacks both write to sent, so the instanceof checks that
        // follow tell which path ran.
        new SalesApiService(OrderSupport.app()).postCreateSalesOrderNoCall("1-200", 0L, OrderSupport.VISIT_ID,
                options.get(0), false, sent::set, sent::set);
        assertTrue(StandInCalls.settle(() -> sent.get() != null));
        assertTrue(sent.get() instanceof JSONObject);
        assertEquals("Toko tutup", ((JSONObject) sent.get()).getString("reason"));
    }

    @Test
    public void noCallWithoutReasonIsRefused() throws Exception {
        AtomicReference<Object> sent = new AtomicReference<>();
        // A null reason is expected to reach the failure callback as a VolleyError rather than a
        // JSONObject reply.
        new SalesApiService(OrderSupport.app()).postCreateSalesOrderNoCall("1-201", 0L, OrderSupport.VISIT_ID,
                null, false, sent::set, sent::set);
        assertTrue(StandInCalls.settle(() -> sent.get() != null));
        assertTrue(sent.get() instanceof VolleyError);
    }

    @Test
    public void promotionsArePagedOnePageAtATime() throws Exception {
        // With pageSize 1 and a totalRecord of 2, the list splits into two pages of one promotion
        // each.
        JSONObject first = StandInCalls.call(token, "getTradePromoList", "list",
                new JSONObject().put("status", "Active").put("pageNo", 1).put("pageSize", 1));
        List<Promo> page = new PromoListResponse(first).getPromotions();
        assertEquals(1, page.size());
        assertEquals(2, first.getInt("totalRecord"));

        JSONObject second = StandInCalls.call(token, "getTradePromoList", "list",
                new JSONObject().put("status", "Active").put("pageNo", 2).put("pageSize", 1));
        List<Promo> next = new PromoListResponse(second).getPromotions();
        assertEquals(1, next.size());
        // A different id on page 2 shows the server advanced the page instead of repeating page 1.
        assertTrue(!next.get(0).getPromoId().equals(page.get(0).getPromoId()));
    }
}
