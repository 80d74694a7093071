package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.PerformanceMonitoringActivity;
import com.elsavex.advoticssalesforce.activities.performancemonitor.SalesStaffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.Date;

import server.StandInServer;

/**
 * The supervisor's staff performance table: the staff under the supervisor for the week, the name
 * filter, and a row opening that staff member's detail screen with its visits and KPI tabs; the
 * range picker's range.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceMonitoringTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void staffAreTabledFilteredAndOpened() throws Exception {
        PerformanceMonitoringActivity screen = MonitoringSupport.launch(PerformanceMonitoringActivity.class, new Intent()).get();
        // The weekly period ("Mingguan") asks for the last seven days.
        ((Spinner) screen.findViewById(R.id.spinner_timeperiod)).setSelection(1);
        assertTrue("staff not listed", settle(() -> StandInCalls.texts(screen).contains("Kolektor Budi")));
        assertTrue(StandInCalls.texts(screen).contains("Kolektor Andi"));
        // Citra works under another supervisor.
        assertFalse(StandInCalls.texts(screen).contains("Kolektor Citra"));

        ((EditText) screen.findViewById(R.id.editText_salesFilter)).setText("andi");
        settle(() -> !StandInCalls.texts(screen).contains("Kolektor Budi"));
        assertFalse(StandInCalls.texts(screen).contains("Kolektor Budi"));

        View row = StandInCalls.withText(screen.getWindow().getDecorView(), "Kolektor Andi");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SalesStaffActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("salesId"));

        // The detail screen's visits tab lists Andi's working days of the week with their visits.
        SalesStaffActivity staff = MonitoringSupport.launch(SalesStaffActivity.class, detail).get();
        String login = MonitoringSupport.shownTime(-2, "07:55");
        assertTrue("visits not listed", settle(() -> StandInCalls.texts(staff).contains(login)));
        // Its KPI tab reports Andi's visits of the range.
        assertTrue("no KPI report", settle(() -> StandInCalls.texts(staff).stream().anyMatch(t -> t.trim().equals("Kunjungan"))));

    }

    @Test
    public void aPickedRangeIsShownAndItsStaffListed() throws Exception {
        PerformanceMonitoringActivity screen = MonitoringSupport.launch(PerformanceMonitoringActivity.class, new Intent()).get();
        screen.findViewById(R.id.ll_timerange).performClick();
        settle(() -> screen.getSupportFragmentManager().findFragmentByTag("fragment_edit_name") != null);
        View picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment_edit_name")).requireView();

        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Date today = day.getTime();
        // A week back, but not before the first of January, where the picker begins.
        day.add(Calendar.DAY_OF_MONTH, -7);
        if (day.get(Calendar.YEAR) < Calendar.getInstance().get(Calendar.YEAR)) {
            day.setTime(today);
            day.set(Calendar.DAY_OF_YEAR, 1);
        }
        Date weekAgo = day.getTime();
        View ok = picker.findViewById(R.id.button_ok);
        // A tap before the first starts the range over, and OK waits for its end.
        StandInCalls.dayCell(picker, today).performClick();
        StandInCalls.dayCell(picker, weekAgo).performClick();
        assertFalse(ok.isEnabled());
        StandInCalls.dayCell(picker, today).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();

        assertEquals(DateFormatter.getInstance().formatDashDate(weekAgo), ((TextView) screen.findViewById(R.id.tv_start_date)).getText().toString());
        assertEquals(DateFormatter.getInstance().formatDashDate(today), ((TextView) screen.findViewById(R.id.tv_end_date)).getText().toString());
        assertTrue("staff not listed", settle(() -> StandInCalls.texts(screen).contains("Kolektor Andi")));
    }
}
