/*
 * Tests the in-visit order list. Two orders are posted through the server API, one each for visit
 * 7701 and visit 7702. The order screen is then launched with source "VIS" and sourceRefId "7701",
 * and only the first order's number may appear.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.SalesOrderMonitorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The orders of one visit as the KPI report's in-visit list opens them: only the orders taken in
 * that visit are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderMonitorTest {

    /**
     * The server the test talks to; setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and signs in sales01, whose token the order helper sends.
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts a one-item order for store 1001 under the given visit and returns its salesOrderNo.
     * The items field is a JSON string of {"data":[item]}, not a nested object.
     */
    private String order(int visitId) throws Exception {
        JSONObject item = new JSONObject().put("productCode", "P-431").put("price", 12000).put("unitQuantity", 1);
        return StandInCalls.call(StandInCalls.token(), "postCreateSalesOrder", "create", new JSONObject()
                .put("storeId", 1001).put("visitId", visitId)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
    }

    @Test
    public void aVisitListsOnlyItsOwnOrders() throws Exception {
        // Two orders differing only in visitId, so the listing can be checked as filtering by
        // visit.
        String inVisit = order(7701);
        String otherVisit = order(7702);

        // The visit id goes in as the string "7701", with size 10 as an int extra.
        SalesOrderMonitorActivity screen = MonitoringSupport.launch(SalesOrderMonitorActivity.class, new Intent()
                .putExtra("source", "VIS").putExtra("sourceRefId", "7701").putExtra("size", 10)).get();
        assertTrue("not listed", settle(() -> StandInCalls.texts(screen).contains(inVisit)));
        assertTrue(StandInCalls.texts(screen).contains("Submitted"));
        // The other visit's order number must be absent once the list has loaded.
        assertFalse(StandInCalls.texts(screen).contains(otherVisit));
    }
}
