package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.serviceticket.CreateNewServiceTicketActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The legacy create-ticket form as the store's ticket list opens it: it gets a ticket number and
 * the categories, refuses a ticket without a title, and submits a filled one, which the store's
 * ticket list then holds (online; offline it is queued for the queue executor).
 */
@RunWith(RobolectricTestRunner.class)
public class NewTicketFormTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
        AppPreferences.getInstance().setVisitId(5001);
        // Online: the form sends the ticket itself instead of queueing it.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONArray storeTickets() throws Exception {
        return call(StandInCalls.token(), "getServiceTicket", "search", new JSONObject().put("storeId", 1001)).getJSONArray("serviceTickets");
    }

    @Test
    public void aTicketWithoutTitleIsRefusedAndAFilledOneIsStored() throws Exception {
        CreateNewServiceTicketActivity form = ServiceTicketSupport.launch(CreateNewServiceTicketActivity.class,
                new Intent().putExtra("store", ServiceTicketSupport.store())).get();
        Button submit = form.findViewById(R.id.button_submit);
        assertTrue("form not ready", settle(() -> submit.isEnabled() && StandInCalls.texts(form).contains("Perawatan")));

        ((EditText) form.findViewById(R.id.editText_description)).setText("Pintu chiller tidak rapat");
        submit.performClick();
        settle(() -> ServiceTicketSupport.dialog() != null);
        assertNotNull("no message about the missing title", ServiceTicketSupport.dialog());
        assertEquals(4, storeTickets().length());

        assertTrue(StandInCalls.texts(ServiceTicketSupport.dialog().getWindow().getDecorView()).toString().contains(form.getString(R.string.error_service_ticket_submit_title_empty)));
        ServiceTicketSupport.dialog().dismiss();
        ((EditText) form.findViewById(R.id.editText_title)).setText("Karet pintu lepas");
        submit.performClick();
        assertTrue("not stored", settle(() -> {
            try {
                return storeTickets().length() == 5;
            } catch (Exception e) {
                return false;
            }
        }));
        JSONObject stored = storeTickets().getJSONObject(4);
        assertEquals("Karet pintu lepas", stored.getString("title"));
        assertEquals("Pintu chiller tidak rapat", stored.getString("description"));
        // The first category of the list is selected, and the number is the one issued for the store.
        assertEquals("MNT", stored.getString("category"));
        assertEquals("ST-1001-0005", stored.getString("ticketNo"));
        assertEquals("SUB", stored.getString("ticketStatus"));
        assertEquals(1, stored.getInt("priority"));
        assertTrue("no success message", settle(() -> ServiceTicketSupport.dialogShows(form.getString(R.string.text_success_sending_data))));
    }
}
