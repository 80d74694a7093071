/*
 * Tests the collectors' performance screen against the seeded staff. Each test launches the
 * screen, picks spinner position 1 and polls until staff names appear. A click on Andi's row,
 * found by climbing from the name's text view to the nearest clickable ancestor, yields the intent
 * for FrontCollectorActivity. The first test also filters by name and checks the KPI label and the
 * profile intent. The second test recreates the collector screen and checks that its day list is
 * rebuilt.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.PerformanceMonitoringAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.FrontCollectorActivity;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.FrontCollectorProfileActivity;
import com.elsavex.advoticssalesforce.models.StaffDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import server.StandInServer;

/**
 * The collectors' performance table: the week's staff of the supervisor, the typed filter, a row
 * opening the collector's two tabs (the working days with their visits, the KPI report) and the
 * profile menu opening the fetched profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceAdvoworkTest {

    /**
     * The server the tests talk to; setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and signs in sales01 before each test, as every screen below needs a
        // session.
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectorsAreTabledFilteredAndOpenedWithTheirDaysAndProfile() throws Exception {
        // An empty intent is enough here; launch fills in the component.
        PerformanceMonitoringAdvoworkActivity screen = MonitoringSupport.launch(PerformanceMonitoringAdvoworkActivity.class, new Intent()).get();
        ((Spinner) screen.findViewById(R.id.spinner_timeperiodAdvowork)).setSelection(1);
        // Polls until the fetched staff list has been rendered.
        assertTrue("staff not listed", settle(() -> StandInCalls.texts(screen).contains("Kolektor Budi")));
        assertTrue(StandInCalls.texts(screen).contains("Kolektor Andi"));
        assertFalse(StandInCalls.texts(screen).contains("Kolektor Citra"));

        ((EditText) screen.findViewById(R.id.editText_salesFilterAdvowork)).setText("andi");
        // This wait's result is not asserted; it only gives the filter time to apply, and the next
        // line makes the actual check.
        settle(() -> !StandInCalls.texts(screen).contains("Kolektor Budi"));
        assertFalse(StandInCalls.texts(screen).contains("Kolektor Budi"));

        // withText returns the text view itself. The loop climbs through its parents until one has
        // a click listener, so the click lands on the row whatever its nesting depth.
        View row = StandInCalls.withText(screen.getWindow().getDecorView(), "Kolektor Andi");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric records the started activity instead of opening it, so its intent is read
        // here.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(FrontCollectorActivity.class.getName(), next.getComponent().getClassName());

        FrontCollectorActivity collector = MonitoringSupport.launch(FrontCollectorActivity.class, next).get();
        // Andi's working day two days back lies in the week; its login time is listed.
        String login = MonitoringSupport.shownTime(-2, "07:55");
        // shownTime(-2, "07:55") formats the date two days back as dd-MM-yyyy and parses "<date>
        // 07:55:00". It then formats only the time back out, so the text matches how the app shows
        // server times.
        assertTrue("days not listed", settle(() -> StandInCalls.texts(collector).contains(login)));
        // trim lets the label match exactly even if the cell text has surrounding whitespace.
        assertTrue("no KPI report", settle(() -> StandInCalls.texts(collector).stream().anyMatch(t -> t.trim().equals("Kunjungan"))));

        // The profile item is handed straight to onOptionsItemSelected, without inflating or
        // opening the menu.
        collector.onOptionsItemSelected(new RoboMenuItem(R.id.action_profile));
        // peek does not consume the intent, so the poll can wait for the profile to be fetched
        // before getNextStartedActivity takes it.
        assertTrue("profile not opened", settle(() -> Shadows.shadowOf(collector).peekNextStartedActivity() != null));
        Intent profile = Shadows.shadowOf(collector).getNextStartedActivity();
        assertEquals(FrontCollectorProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the fetched StaffDetail as a parcelable, and its name must
        // be Andi's.
        assertEquals("Kolektor Andi", ((StaffDetail) profile.getParcelableExtra("staffDetail")).getName());
    }

    @Test
    public void theCollectorsDaysStayListedAfterTheScreenTurns() throws Exception {
        PerformanceMonitoringAdvoworkActivity screen = MonitoringSupport.launch(PerformanceMonitoringAdvoworkActivity.class, new Intent()).get();
        ((Spinner) screen.findViewById(R.id.spinner_timeperiodAdvowork)).setSelection(1);
        assertTrue("staff not listed", settle(() -> StandInCalls.texts(screen).contains("Kolektor Andi")));
        View row = StandInCalls.withText(screen.getWindow().getDecorView(), "Kolektor Andi");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();

        // The controller is kept, not just the activity, because recreate is called on it below.
        ActivityController<FrontCollectorActivity> collector = MonitoringSupport.launch(FrontCollectorActivity.class, next);
        String login = MonitoringSupport.shownTime(-2, "07:55");
        assertTrue("days not listed", settle(() -> StandInCalls.texts(collector.get()).contains(login)));

        // Turning the screen rebuilds the activity from its saved state.
        collector.recreate();
        // After recreate, collector.get() returns the rebuilt activity, so the poll reads the new
        // instance's views.
        assertTrue("days not listed after turning", settle(() -> StandInCalls.texts(collector.get()).contains(login)));
    }
}
