/*
 * Exercises the report list, the response editor and the read-only report detail for store 1001
 * under Robolectric. Robolectric only records the activities a screen starts. So each test clicks
 * a list row, takes the recorded intent from the shadow, checks its target class and launches that
 * screen itself. The first test sends a response and reads the report back through the
 * getServiceReportDetail call. It checks that a missing technician name sends nothing and that a
 * complete response is stored with sequence 1. The second test opens a resolved report read-only
 * and checks that its responses are listed.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.ServiceReportActivity;
import com.elsavex.advoticssalesforce.activities.servicereport.EditServiceReportItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.servicereport.ViewServiceReportItemDetailActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

/**
 * The store's service reports as the store menu opens them: open reports in the first tab (a
 * ticket still waiting to be opened in neither), a report answered from the response editor with
 * the next response number, a response without the technician's name held back, and a resolved
 * report opened read-only with its responses.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceReportTest {

    /**
     * One server per test: setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
        AppPreferences.getInstance().setVisitId(5001);
        // Online: the editor sends the response itself instead of queueing it.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches one report with its responses and status, so the tests check what the server holds
     * rather than what the screen shows.
     */
    private JSONObject report(String ticketNo) throws Exception {
        return call(StandInCalls.token(), "getServiceReportDetail", "detail", new JSONObject().put("ticketNo", ticketNo));
    }

    @Test
    public void anOpenReportIsListedAndAnswered() throws Exception {
        // The list screen needs no extras, since the store comes from the preferences that start
        // set.
        ServiceReportActivity reports = ServiceTicketSupport.launch(ServiceReportActivity.class, new Intent()).get();
        assertTrue("open reports not listed", settle(() -> StandInCalls.texts(reports).contains("Rak display goyang")));
        // The resolved tab holds the finished installation.
        assertTrue(StandInCalls.texts(reports).contains("Pemasangan showcase"));
        // SUB is neither open nor resolved for the report screen.
        assertFalse(StandInCalls.texts(reports).contains("Lampu chiller mati"));

        // Climbs from the title label to the clickable row, because the label carries no listener.
        View row = StandInCalls.withText(reports.getWindow().getDecorView(), "Rak display goyang");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The editor is started for a result; peek leaves the recorded intent in place so the next
        // line can take it.
        assertTrue("editor not opened", settle(() -> Shadows.shadowOf(reports).peekNextStartedActivityForResult() != null));
        Intent editorIntent = Shadows.shadowOf(reports).getNextStartedActivityForResult().intent;
        assertEquals(EditServiceReportItemDetailActivity.class.getName(), editorIntent.getComponent().getClassName());

        // Launching with the captured intent passes the report's extras to the editor just as the
        // list set them.
        EditServiceReportItemDetailActivity editor = ServiceTicketSupport.launch(EditServiceReportItemDetailActivity.class, editorIntent).get();
        assertTrue("report not shown", settle(() -> StandInCalls.texts(editor).contains("Rak display goyang")));
        // The first tap asks for the response number and opens the response form.
        editor.findViewById(R.id.button_add_respond).performClick();
        // The response form becomes visible asynchronously, so the test waits for it.
        assertTrue("form not opened", settle(() -> editor.findViewById(R.id.constraintLayout_respond).getVisibility() == View.VISIBLE));
        EditText name = editor.findViewById(R.id.editText_technician_name);
        ((EditText) editor.findViewById(R.id.editText_technician_phone)).setText("0812000888");
        ((EditText) editor.findViewById(R.id.editText_description)).setText("Kipas kondensor diganti");
        // The second tap submits while the technician name is still empty.
        editor.findViewById(R.id.button_add_respond).performClick();
        // The missing name shows as an error on the name field itself.
        assertNotNull("missing name not flagged", name.getError());
        // Report ST-1001-0002 still has zero responses, so the held-back response never reached
        // the server.
        assertEquals(0, report("ST-1001-0002").getJSONArray("responses").length());

        name.setText("Teknisi Dedi");
        editor.findViewById(R.id.button_add_respond).performClick();
        // A failed server call counts as not yet stored instead of ending the wait.
        assertTrue("response not stored", settle(() -> {
            try {
                return report("ST-1001-0002").getJSONArray("responses").length() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        JSONObject stored = report("ST-1001-0002");
        JSONArray responses = stored.getJSONArray("responses");
        assertEquals("Teknisi Dedi", responses.getJSONObject(0).getString("technicianName"));
        // The report had no responses before, so this first one gets sequence 1.
        assertEquals(1, responses.getJSONObject(0).getInt("responseSequence"));
        // The status picked first, OPEN, keeps the report open.
        assertEquals("OPN", stored.getString("ticketStatus"));
        assertTrue("no success message", settle(() -> ServiceTicketSupport.dialogShows(editor.getString(R.string.text_success_sending_data))));
    }

    @Test
    public void aResolvedReportOpensReadOnlyWithItsResponses() throws Exception {
        ServiceReportActivity reports = ServiceTicketSupport.launch(ServiceReportActivity.class, new Intent()).get();
        assertTrue("resolved reports not listed", settle(() -> StandInCalls.texts(reports).contains("Pemasangan showcase")));
        View row = StandInCalls.withText(reports.getWindow().getDecorView(), "Pemasangan showcase");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Unlike the editor, the read-only detail is started with a plain startActivity and not
        // for a result.
        assertTrue("detail not opened", settle(() -> Shadows.shadowOf(reports).peekNextStartedActivity() != null));
        Intent detailIntent = Shadows.shadowOf(reports).getNextStartedActivity();
        assertEquals(ViewServiceReportItemDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        ViewServiceReportItemDetailActivity detail = ServiceTicketSupport.launch(ViewServiceReportItemDetailActivity.class, detailIntent).get();
        // The result of this wait is not checked; the assertions that follow fail if the responses
        // never appear.
        settle(() -> StandInCalls.texts(detail).contains("Teknisi Budi"));
        assertTrue(StandInCalls.texts(detail).contains("Pemasangan showcase"));
        assertTrue(StandInCalls.texts(detail).contains("Teknisi Budi"));
        assertTrue(StandInCalls.texts(detail).contains("Terpasang baik"));
    }
}
