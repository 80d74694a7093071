/*
 * Exercises ServiceTicketActivity and EditServiceTicketItemDetailActivity with visit 5001,
 * clearing the tickets kept in AppPreferences before and after each test. Tickets on the device
 * are read from AppPreferences.getServiceTickets, and the server's own list is read with
 * storeTickets, a search for store 1001 that holds four tickets at the start. Robolectric records
 * started activities without running them, so the editor is launched on its own with the intent
 * the list screen started, and its result is fed back with receiveResult. Other tests cover a
 * failed ticket number answered by a custom handler, a submit with nothing kept, and a bulk submit
 * where the server refuses a number it never issued.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.ServiceTicketActivity;
import com.elsavex.advoticssalesforce.activities.serviceticket.EditServiceTicketItemDetailActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import server.StandInServer;

/**
 * The two-tab ticket screen during a visit: its add button opens the ticket editor, which keeps a
 * filled ticket on the device (not one without a description); the kept ticket is listed in
 * progress, and the bulk submit sends it to the server and takes it off the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTicketTest {

    /**
     * Started before each test; register lets a test replace the answer to one call.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
        AppPreferences.getInstance().setVisitId(5001);
        AppPreferences.getInstance().setOfflineMode(false);
        // Clearing the kept tickets means no ticket from an earlier test is listed or sent.
        AppPreferences.getInstance().setServiceTickets(null);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setServiceTickets(null);
        server.stop();
    }

    /**
     * Asks the server directly, bypassing the app, so the count shows only what was actually sent.
     */
    private JSONArray storeTickets() throws Exception {
        return call(StandInCalls.token(), "getServiceTicket", "search", new JSONObject().put("storeId", 1001)).getJSONArray("serviceTickets");
    }

    @Test
    public void aTicketKeptByTheEditorIsSubmittedInBulk() throws Exception {
        ServiceTicketActivity screen = ServiceTicketSupport.launch(ServiceTicketActivity.class, new Intent().putExtra("isVisitless", false)).get();
        assertTrue("server tickets not listed", settle(() -> StandInCalls.texts(screen).contains("Lampu chiller mati")));
        screen.findViewById(R.id.fab_service_ticket).performClick();
        // The add button starts the editor for a result; the intent is taken from the shadow and
        // reused below.
        Intent editorIntent = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EditServiceTicketItemDetailActivity.class.getName(), editorIntent.getComponent().getClassName());

        EditServiceTicketItemDetailActivity editor = ServiceTicketSupport.launch(EditServiceTicketItemDetailActivity.class, editorIntent).get();
        View submit = editor.findViewById(R.id.button_submit);
        // The form is filled only once its submit button is visible.
        assertTrue("form not shown", settle(() -> submit.getVisibility() == View.VISIBLE));
        EditText title = editor.findViewById(R.id.editText_title_content);
        EditText description = editor.findViewById(R.id.editText_description);
        title.setText("Kompresor bising");
        // Without a description nothing is kept and the field is flagged.
        submit.performClick();
        // Only the description is flagged, and nothing is kept on the device or sent to the
        // server.
        assertNotNull(description.getError());
        assertNull(title.getError());
        assertEquals(0, AppPreferences.getInstance().getServiceTickets().size());
        assertEquals(4, storeTickets().length());

        description.setText("Bunyi keras saat menyala");
        submit.performClick();
        // A complete ticket ends the editor with RESULT_OK.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        List<ServiceTicket> kept = AppPreferences.getInstance().getServiceTickets();
        assertEquals(1, kept.size());
        // The kept number follows the store's four server tickets.
        assertEquals("ST-1001-0005", kept.get(0).getTicketNo());
        // Kept on the device only; the server has not seen it yet.
        assertEquals(4, storeTickets().length());

        // No data intent is needed; the list screen reloads what is kept on the device.
        Shadows.shadowOf(screen).receiveResult(editorIntent, Activity.RESULT_OK, null);
        // The kept ticket shows at once; the server's list, asked for again, answers later.
        assertTrue("kept ticket not listed", settle(() -> StandInCalls.texts(screen).contains("Kompresor bising") && !screen.isLoading()));

        // Bulk submit sends the kept ticket and then removes it from the device.
        screen.findViewById(R.id.button_survey_ticket_submit).performClick();
        assertTrue("not sent", settle(() -> AppPreferences.getInstance().getServiceTickets().isEmpty()));
        // Index 4 is the fifth entry, after the four tickets the store already had.
        JSONObject stored = storeTickets().getJSONObject(4);
        assertEquals("ST-1001-0005", stored.getString("ticketNo"));
        assertEquals("Kompresor bising", stored.getString("title"));
        assertEquals("Bunyi keras saat menyala", stored.getString("description"));
        assertEquals("MNT", stored.getString("category"));
        assertTrue(settle(() -> ServiceTicketSupport.dialog() != null));
        // The summary reports that one ticket out of one was sent.
        assertTrue(StandInCalls.texts(ServiceTicketSupport.dialog().getWindow().getDecorView()).contains("1 of 1 sent"));
    }

    @Test
    public void aFailedTicketNumberOffersARetryThatShowsTheForm() throws Exception {
        // A one-element array lets the handler lambda count calls: the first call fails with a 500
        // and the second issues ST-1001-0005.
        int[] asked = {0};
        server.register("getServiceTicketNo", true, call -> {
            if (++asked[0] == 1) {
                throw new StandInServer.Failure(500, "INTERNAL_SERVER_ERROR", "Server sibuk");
            }
            return StandInServer.ok().put("ticketNo", "ST-1001-0005");
        }, "generateNumber");
        EditServiceTicketItemDetailActivity editor = ServiceTicketSupport.launch(EditServiceTicketItemDetailActivity.class,
                new Intent().putExtra("isVisitless", false)).get();
        // The first number request fails, so the editor offers a retry dialog before showing the
        // form.
        assertTrue("no retry offered", settle(() -> ServiceTicketSupport.dialogShows(editor.getString(R.string.dialog_service_ticket_number_failed))));

        // Answering yes asks again; the second request succeeds and the form appears.
        assertTrue(ServiceTicketSupport.clickInDialog(editor.getString(R.string.text_confirmation_yes)));
        View submit = editor.findViewById(R.id.button_submit);
        assertTrue("form not shown", settle(() -> submit.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aSubmitWithNoKeptTicketEndsTheLoading() throws Exception {
        // Nothing is kept on the device, because setUp cleared it.
        ServiceTicketActivity screen = ServiceTicketSupport.launch(ServiceTicketActivity.class, new Intent().putExtra("isVisitless", false)).get();
        assertTrue("server tickets not listed", settle(() -> StandInCalls.texts(screen).contains("Lampu chiller mati") && !screen.isLoading()));

        screen.findViewById(R.id.button_survey_ticket_submit).performClick();

        // Submitting with nothing kept must still end the loading state.
        assertTrue("still loading", settle(() -> !screen.isLoading()));
    }

    /**
     * Builds a complete ticket (category MNT, priority 1) to place on the device without using the
     * editor.
     */
    private static ServiceTicket kept(String ticketNo, String title) {
        ServiceTicket ticket = new ServiceTicket();
        ticket.setTicketNo(ticketNo);
        ticket.setTitle(title);
        ticket.setCategory("MNT");
        ticket.setDescription("Perlu dicek");
        ticket.setPriority(1);
        return ticket;
    }

    @Test
    public void theBulkSummaryCountsOnlyTheTicketsTheServerTookAndKeepsTheOthers() throws Exception {
        // The number is requested from the server directly so it counts as issued and the server
        // accepts the ticket.
        String issued = call(StandInCalls.token(), "getServiceTicketNo", "generateNumber",
                new JSONObject().put("storeId", 1001).put("visitId", 5001)).getString("ticketNo");
        AppPreferences.getInstance().upsertServiceTicket(kept(issued, "Freezer berembun"));
        // A number the server never issued: this one is refused.
        AppPreferences.getInstance().upsertServiceTicket(kept("ST-1001-0999", "Lampu sign mati"));

        ServiceTicketActivity screen = ServiceTicketSupport.launch(ServiceTicketActivity.class, new Intent().putExtra("isVisitless", false)).get();
        // The kept tickets show at once; the server's list answers later.
        assertTrue("kept tickets not listed", settle(() -> StandInCalls.texts(screen).contains("Lampu sign mati") && !screen.isLoading()));
        screen.findViewById(R.id.button_survey_ticket_submit).performClick();
        assertTrue("no summary", settle(() -> ServiceTicketSupport.dialog() != null));
        // Only the ticket with the issued number is accepted, so the summary reports one of two
        // sent.
        assertTrue(StandInCalls.texts(ServiceTicketSupport.dialog().getWindow().getDecorView()).contains("1 of 2 sent"));
        List<ServiceTicket> left = AppPreferences.getInstance().getServiceTickets();
        // The refused ticket stays on the device and the accepted one is removed.
        assertEquals(1, left.size());
        assertEquals("ST-1001-0999", left.get(0).getTicketNo());
        // The accepted ticket is added after the store's four, at index 4.
        assertEquals("Freezer berembun", storeTickets().getJSONObject(4).getString("title"));
    }
}
