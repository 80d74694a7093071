/*
 * Launches the ticket detail screen with the visitless and load-from-server flags and a ticket
 * built from the server's own detail response. It then checks what the screen shows and what it
 * writes back to the server. The private detail helper is used twice in the first test: once to
 * build the parcelled ticket, and again after the finish tap to read the stored status. The second
 * test copies a known ticket under a number the server lacks, so every other field stays well
 * formed while the lookup fails.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.serviceticket.ViewServiceTicketItemDetailActivity;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

/**
 * One ticket's detail as the visitless list opens it: refreshed from the server, and a scheduled
 * ticket marked finished there; a ticket the server does not know brings up the error sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest {

    /**
     * Started fresh for each test and stopped afterwards, so the finish written by one test does
     * not carry into the other.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asks the server for one ticket's details using the token from StandInCalls and returns the
     * detail object from the answer.
     */
    private JSONObject detail(String ticketNo) throws Exception {
        return call(StandInCalls.token(), "getServiceTicketDetails", "detail", new JSONObject().put("ticketNo", ticketNo));
    }

    @Test
    public void aScheduledTicketIsShownFromTheServerAndMarkedFinished() throws Exception {
        // The list row hands over the ticket as it was listed.
        ServiceTicket listed = new ServiceTicket(detail("ST-1001-0002"));
        Intent intent = new Intent().putExtra("serviceTicket", listed)
                .putExtra("isVisitless", true).putExtra("isLoadFromServer", true);
        ViewServiceTicketItemDetailActivity screen = ServiceTicketSupport.launch(ViewServiceTicketItemDetailActivity.class, intent).get();
        assertTrue("ticket not shown", settle(() -> StandInCalls.texts(screen).contains("Rak display goyang")));
        // Visibility is asserted on its own because performClick runs the listener even on a
        // hidden view, so the tap below would not catch a hidden button.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_markFinished).getVisibility());

        screen.findViewById(R.id.button_markFinished).performClick();
        // The screen finishing is the sign that the mark-finished request completed; the result
        // code then reports success to the caller.
        assertTrue("not finished", settle(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        JSONObject stored = detail("ST-1001-0002");
        // Reading the ticket again from the server proves the change was stored there and not only
        // shown: the status is RSV and resolved is true.
        assertEquals("RSV", stored.getString("ticketStatus"));
        assertTrue(stored.getBoolean("resolved"));
    }

    @Test
    public void aTicketTheServerDoesNotKnowShowsTheErrorAndNoTicket() throws Exception {
        // Replaces every occurrence of ST-1001-0001 in the detail's JSON text with ST-1001-0999,
        // so the parcel is valid but names a ticket the server does not know.
        ServiceTicket listed = new ServiceTicket(new JSONObject(detail("ST-1001-0001").toString().replace("ST-1001-0001", "ST-1001-0999")));
        Intent intent = new Intent().putExtra("serviceTicket", listed)
                .putExtra("isVisitless", true).putExtra("isLoadFromServer", true);
        ViewServiceTicketItemDetailActivity screen = ServiceTicketSupport.launch(ViewServiceTicketItemDetailActivity.class, intent).get();
        // The error sheet (whose close button finishes the screen) comes up instead of the ticket.
        assertTrue("no error shown", settle(() -> ServiceTicketSupport.dialog() instanceof BottomSheetDialog));
        // No ticket title is rendered, so the screen shows the error in place of the ticket it was
        // handed.
        assertFalse(StandInCalls.texts(screen).contains("Lampu chiller mati"));
    }
}
