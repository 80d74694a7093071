/*
 * Feeds hand-built JSON replies straight into the PlacementPage constructor, with no server
 * involved, and checks what its getters return for a complete page and for a page with one partial
 * entry.
 */
package com.elsavex.advoticssalesforce.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsavex.advoticssalesforce.activities.planogramlist.placement.PlacementPage;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One page of the planogram placement list: the placements in server order plus the total over
 * all pages; an entry missing a field drops the whole page rather than showing part of it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementPageTest {

    /**
     * Builds one complete placement entry; its status name is the code in lower case, so APPROVED
     * gives approved, which the first test reads back.
     */
    private static String placement(String no, String status) {
        return "{\"shelfPlacementNo\":\"" + no + "\",\"source\":\"STORE\",\"sourceRefId\":\"7\","
                + "\"placementStatusCode\":\"" + status + "\",\"placementStatusName\":\"" + status.toLowerCase() + "\","
                + "\"placementStatusDesc\":\"\",\"submittedTime\":\"1700000000000\"}";
    }

    @Test
    public void aPageKeepsServerOrderAndTheOverallTotal() throws Exception {
        PlacementPage page = new PlacementPage(new JSONObject("{\"statusCode\":200,\"totalRecord\":12,\"shelfPlacements\":["
                + placement("SP-1", "SUBMITTED") + "," + placement("SP-2", "APPROVED") + "]}"));

        // totalRecord is 12 while only two entries arrive, showing the total is the overall count
        // and not this page's size.
        assertEquals(Integer.valueOf(12), page.getTotalRecord());
        assertEquals(2, page.getPlacements().size());
        ActivityCardModel second = page.getPlacements().get(1);
        assertEquals("SP-2", second.getShelfPlacementNo());
        assertEquals("APPROVED", second.getPlacementStatusCode());
        assertEquals("approved", second.getPlacementStatusName());
    }

    @Test
    public void anEntryMissingAFieldDropsThePage() throws Exception {
        PlacementPage page = new PlacementPage(new JSONObject("{\"statusCode\":200,\"totalRecord\":3,\"shelfPlacements\":["
                + placement("SP-1", "SUBMITTED") + ",{\"shelfPlacementNo\":\"SP-2\"}]}"));

        // Only the second entry lacks fields, yet both getters return null, so neither the valid
        // first placement nor the total survives.
        assertNull(page.getPlacements());
        assertNull(page.getTotalRecord());
    }
}
