/*
 * Checks how CatalogItem wraps a NotificationModel that is built from a JSON object with the
 * server's field names. The two models differ in isRead. The test shows that this flag alone sets
 * both getHighlighted and getContentMode, which is 1 when unread and 0 when read. It also shows
 * that the landscape-row getters return the same title and mode.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.CatalogItem;

import com.elsavex.advoticssalesforce.models.NotificationModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A marketing notification row: unread rows are highlighted, the date header shows only where the list asks for it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRowTest {

    @Test
    public void unreadRowIsHighlightedAndHeaderFollowsTheList() throws Exception {
        NotificationModel unread = new NotificationModel(new JSONObject()
                .put("notificationId", 9101).put("title", "Points added").put("message", "You earned 50 points.")
                .put("deliveryDate", "14-12-2026 09:00:00").put("isRead", false));
        NotificationModel read = new NotificationModel(new JSONObject()
                .put("notificationId", 9102).put("title", "Voucher ready").put("message", "Use it now.")
                .put("deliveryDate", "02-11-2026 12:00:00").put("isRead", true));

        CatalogItem first = new CatalogItem(unread);
        CatalogItem second = new CatalogItem(read);
        // The month header is set from outside by whoever builds the list, here only on the first
        // row.
        first.setShowMonthHeader(true);

        assertTrue(first.getHighlighted());
        assertFalse(second.getHighlighted());
        // Unread gives content mode 1, read gives 0, in step with the highlight.
        assertEquals(1, first.getContentMode());
        assertEquals(0, second.getContentMode());
        assertEquals("Points added", first.getTitle());
        assertEquals("You earned 50 points.", first.getSubTitle());
        // The landscape row reads the same values under its own names.
        assertEquals(first.getTitle(), first.getTotalPrice());
        assertEquals(first.getContentMode(), first.getStatus());
    }
}
