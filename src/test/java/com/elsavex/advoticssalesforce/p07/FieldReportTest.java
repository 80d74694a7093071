package com.elsavex.advoticssalesforce.p07;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.FieldReportActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The store menu's Report: the field report questions, answered and sent as one report of the visit. */
@RunWith(RobolectricTestRunner.class)
public class FieldReportTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P07Support.start();
    }

    @After
    public void tearDown() throws Exception {
        P07Support.stop(server);
    }

    @Test
    public void anAnsweredReportIsStoredUnderTheVisit() throws Exception {
        // As the store menu's Report tile starts it.
        FieldReportActivity screen = Robolectric.buildActivity(FieldReportActivity.class,
                new Intent(StandInCalls.app(), FieldReportActivity.class).putExtra("storeID", "1001").putExtra("storeName", "Toko Maju"))
                .setup().get();
        assertTrue("questions not shown", settle(() -> shows(screen, "How is the store's condition?")));
        View question = (View) StandInCalls.withText(screen.getWindow().getDecorView(), "How is the store's condition?").getParent();
        ((EditText) question.findViewById(R.id.tv_questionAnswer)).setText("Clean and stocked");
        StandInCalls.withText(screen.findViewById(android.R.id.content), screen.getString(R.string.field_report)).performClick();

        assertTrue("report not stored", settle(() -> server.records("fieldReports").size() == 1));
        JSONObject stored = server.records("fieldReports").get(0);
        assertTrue(stored.toString(), stored.getString("visitId").equals("5001")
                && stored.getString("responseValues").contains("\"questionId\":8011") && stored.getString("responseValues").contains("Clean and stocked"));
        assertTrue("screen not closed", settle(screen::isFinishing));
    }
}
