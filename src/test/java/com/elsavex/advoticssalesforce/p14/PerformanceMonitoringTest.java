package com.elsavex.advoticssalesforce.p14;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.PerformanceMonitoringActivity;
import com.elsavex.advoticssalesforce.activities.performancemonitor.SalesStaffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

/**
 * The supervisor's staff performance table: the staff under the supervisor for the week, the name
 * filter, and a row opening that staff member's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceMonitoringTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P14Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void staffAreTabledFilteredAndOpened() throws Exception {
        PerformanceMonitoringActivity screen = P14Support.launch(PerformanceMonitoringActivity.class, new Intent()).get();
        // The weekly period ("Mingguan") asks for the last seven days.
        ((Spinner) screen.findViewById(R.id.spinner_timeperiod)).setSelection(1);
        assertTrue("staff not listed", settle(() -> P14Support.texts(screen).contains("Kolektor Budi")));
        assertTrue(P14Support.texts(screen).contains("Kolektor Andi"));
        // Citra works under another supervisor.
        assertFalse(P14Support.texts(screen).contains("Kolektor Citra"));

        ((EditText) screen.findViewById(R.id.editText_salesFilter)).setText("andi");
        settle(() -> !P14Support.texts(screen).contains("Kolektor Budi"));
        assertFalse(P14Support.texts(screen).contains("Kolektor Budi"));

        View row = P14Support.viewWithText(screen.getWindow().getDecorView(), "Kolektor Andi");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SalesStaffActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("salesId"));

        // The detail screen's visits tab lists Andi's working days of the week with their visits.
        SalesStaffActivity staff = P14Support.launch(SalesStaffActivity.class, detail).get();
        String login = P14Support.shownTime(-2, "07:55");
        assertTrue("visits not listed", settle(() -> P14Support.texts(staff).contains(login)));

    }
}
