/*
 * Calls SalesApiService directly against StandInServer, with no screens: an order is submitted or
 * edited for the signed-in visit and store, then read back through the search list and the detail
 * call, whose answers are parsed by SalesOrderListResponse and SalesOrderDetailResponse. The line
 * and items helpers build the items payload as a data array of product lines. The list counts of
 * one and zero assume the server holds only the current test's orders, since it is started anew
 * before each test.
 */
package com.elsavex.advoticssalesforce.salesorder;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.response.SalesOrderDetailResponse;
import app.api.response.SalesOrderListResponse;
import app.mock.SalesApiService;

import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import org.json.JSONArray;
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
 * The order the edit and review screens submit (submitSalesOrder / putEditSalesOrder) and the
 * list and detail the sales-order screens of the visited store load afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderSubmissionTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = OrderSupport.startServer();
        OrderSupport.signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Wraps any number of lines, including none, in an object under "data", the shape
     * submitSalesOrder and putEditSalesOrder take.
     */
    private static JSONObject items(JSONObject... lines) throws Exception {
        JSONArray data = new JSONArray();
        for (JSONObject line : lines) {
            data.put(line);
        }
        return new JSONObject().put("data", data);
    }

    /**
     * Carton quantity is always 0, so quantity counts units only.
     */
    private static JSONObject line(String code, double price, int quantity, double discount, String discountType) throws Exception {
        return new JSONObject().put("productCode", code).put("productName", "Produk " + code).put("price", price)
                .put("unitQuantity", quantity).put("cartonQuantity", 0).put("discount", discount).put("discountType", discountType);
    }

    /**
     * The success and error callbacks share one reference, so callers tell the outcomes apart by
     * type, as the empty-order test does with VolleyError.
     */
    private static AtomicReference<Object> submit(JSONObject items) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).submitSalesOrder(null, "1-100", 0L, OrderSupport.VISIT_ID, OrderSupport.STORE_ID,
                items, new JSONObject().put("data", new JSONArray()), new JSONObject().put("data", new JSONArray()),
                "ADV", "Kirim pagi", null, "1-100", result::set, result::set);
        assertTrue(StandInCalls.settle(() -> result.get() != null));
        return result;
    }

    @Test
    public void submittedOrderIsListedForTheVisitedStoreWithItsTotals() throws Exception {
        // First total: 10000 × 3 + 5000 × 2 = 40000.
        JSONObject answer = (JSONObject) submit(items(line("P-1", 10000, 3, 10, "PER"), line("P-2", 5000, 2, 500, "AMN"))).get();
        String number = answer.getString("salesOrderNo");

        AtomicReference<JSONObject> listed = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).getSearchSalesOrder(OrderSupport.VISIT_ID, OrderSupport.STORE_ID,
                listed::set, error -> { });
        assertTrue(StandInCalls.settle(() -> listed.get() != null));

        SalesOrderListResponse response = new SalesOrderListResponse(listed.get());
        assertTrue(response.isOk());
        // The order just submitted must be the only one listed, with status SUB.
        List<SalesOrder> orders = response.parseSalesOrders(false);
        assertEquals(1, orders.size());
        SalesOrder order = orders.get(0);
        assertEquals(number, order.getOrderNo());
        assertEquals("SUB", order.getOrderStatusCode());

        AtomicReference<JSONObject> detail = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).getSalesOrderDetail(number, detail::set, error -> { });
        assertTrue(StandInCalls.settle(() -> detail.get() != null));
        SalesOrderDetailResponse shown = new SalesOrderDetailResponse(detail.get());
        assertEquals(40000d, shown.getFirstTotalPrice(), 0.001);
        // 30000 less 10% is 27000, 10000 less 500 a piece is 9000.
        assertEquals(36000d, shown.getNetTotalPrice(), 0.001);
        // Both lines come back in the detail's items.
        assertEquals(2, shown.getItems().length());
    }

    @Test
    public void editedOrderKeepsItsNumberAndShowsTheNewItemsInItsDetail() throws Exception {
        // Created with one unit, then edited to four units of the same product under the same
        // number.
        JSONObject created = (JSONObject) submit(items(line("P-1", 10000, 1, 0, "AMN"))).get();
        String number = created.getString("salesOrderNo");

        AtomicReference<Object> edited = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).putEditSalesOrder(null, "1-101", 0L, number, OrderSupport.VISIT_ID,
                items(line("P-1", 10000, 4, 0, "AMN")), new JSONObject().put("data", new JSONArray()),
                new JSONObject().put("data", new JSONArray()), "ADV", null, edited::set, edited::set);
        // The edit's answer must be a JSONObject, not an error.
        assertTrue(StandInCalls.settle(() -> edited.get() != null));
        assertTrue(edited.get() instanceof JSONObject);

        AtomicReference<JSONObject> detail = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).getSalesOrderDetail(number, detail::set, error -> { });
        assertTrue(StandInCalls.settle(() -> detail.get() != null));
        SalesOrderDetailResponse response = new SalesOrderDetailResponse(detail.get());
        assertTrue(response.isOk());
        // Four units at 10000 with no discount gives a net total of 40000, so the detail reflects
        // the edited items rather than the first submission.
        assertEquals(40000d, response.getNetTotalPrice(), 0.001);
    }

    @Test
    public void orderWithoutItemsIsRefusedAndNothingIsListed() throws Exception {
        // An empty data array is refused, and the error arrives in the same reference.
        Object answer = submit(items()).get();
        assertTrue(answer instanceof VolleyError);

        AtomicReference<JSONObject> listed = new AtomicReference<>();
        new SalesApiService(OrderSupport.app()).getSearchSalesOrder(OrderSupport.VISIT_ID, OrderSupport.STORE_ID,
                listed::set, error -> { });
        assertTrue(StandInCalls.settle(() -> listed.get() != null));
        // The refused order must not appear in the store's list.
        assertEquals(0, new SalesOrderListResponse(listed.get()).parseSalesOrders(false).size());
    }
}
