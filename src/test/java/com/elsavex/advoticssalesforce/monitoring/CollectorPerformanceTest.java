package com.elsavex.advoticssalesforce.monitoring;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.ActivityInVisitlessFragment;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.SalesOrderMonitorActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.StaffActivityDetailActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view.MonitorPerformaListSalesActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.salesdetail.view.SalesDetailRevampActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.response.StaffLoginListResponse;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.repository.KpiReportRepository;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.StaffLoginData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.StandInServer;

/**
 * The supervisor's collector performance as the home menu opens it: the collectors under the
 * supervisor with this month's counts, the name search, and a row opening that collector's detail,
 * whose KPI tab reports the month against the target; a working day opens with its visits.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorPerformanceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh start holds no repository; a period an earlier test chose would stay in the shared one.
        ReflectionHelpers.setStaticField(KpiReportRepository.class, "instance", null);
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectorsAreListedSearchedAndOpened() throws Exception {
        MonitorPerformaListSalesActivity list = MonitoringSupport.launch(MonitorPerformaListSalesActivity.class, new Intent()).get();
        assertTrue("collectors not listed", settle(() -> StandInCalls.texts(list).contains("Kolektor Budi")));
        assertTrue(StandInCalls.texts(list).contains("Kolektor Andi"));
        // Citra works under another supervisor.
        assertFalse(StandInCalls.texts(list).contains("Kolektor Citra"));

        ((EditText) list.findViewById(R.id.editTextSearch)).setText("and");
        settle(() -> !StandInCalls.texts(list).contains("Kolektor Budi"));
        assertFalse(StandInCalls.texts(list).contains("Kolektor Budi"));

        tapRow(list, "Kolektor Andi");
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SalesDetailRevampActivity.class.getName(), detail.getComponent().getClassName());

        MutableLiveData<List<KpiItem>> report = KpiReportRepository.getInstance(StandInCalls.app()).getStaffActivities();
        SalesDetailRevampActivity sales = MonitoringSupport.launch(SalesDetailRevampActivity.class, detail).get();
        // The activity tab lists today's working day.
        assertTrue("today not listed", settle(() -> StandInCalls.texts(sales).contains("08:01")));
        // The KPI tab asks for this month of the chosen collector: 3 visits against a target of 40.
        assertTrue("no KPI report", settle(() -> report.getValue() != null && !report.getValue().isEmpty()));
        assertEquals("Kunjungan", report.getValue().get(0).getName());
        assertEquals(3.0, report.getValue().get(0).getTotal(), 0.0);
        assertEquals(40.0, report.getValue().get(0).getValue(), 0.0);
    }

    @Test
    public void loadingAChosenCollectorsDetailsAnswersWithItsKpiReport() throws Exception {
        MonitorPerformaListSalesActivity list = MonitoringSupport.launch(MonitorPerformaListSalesActivity.class, new Intent()).get();
        assertTrue("collectors not listed", settle(() -> StandInCalls.texts(list).contains("Kolektor Andi")));
        tapRow(list, "Kolektor Andi");
        LiveData<?> details = KpiReportRepository.getInstance(StandInCalls.app()).loadPerformanceDetails();
        assertTrue("no KPI report", settle(() -> details.getValue() != null && !((List<?>) details.getValue()).isEmpty()));
    }

    @Test
    public void aSupervisorWithoutStaffSeesAnEmptyListThatStopsLoading() throws Exception {
        AppPreferences.getInstance().setUserTypeRef(StandInCalls.signIn("sales03").getString("userTypeRef"));
        MonitorPerformaListSalesActivity list = MonitoringSupport.launch(MonitorPerformaListSalesActivity.class, new Intent()).get();
        assertTrue("still loading", settle(() -> list.findViewById(R.id.progressBarLoadingList).getVisibility() != View.VISIBLE
                && !String.join(" ", StandInCalls.texts(list)).contains("Kolektor")));
    }

    @Test
    public void aWorkingDayOpensWithItsVisitsAndActivities() throws Exception {
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        List<StaffLoginData> days = new StaffLoginListResponse(call(StandInCalls.token(), "getLoginListStaff", "activityPerformance",
                new JSONObject().put("salesId", 201).put("startDate", today).put("endDate", today))).getStaffLoginData();
        assertEquals(1, days.size());
        assertEquals(4, days.get(0).getTotalActivityCount());
        // As the activity tab's row passes the day on.
        Intent intent = new Intent().putExtra("date", days.get(0).getDate()).putExtra("name", "Kolektor Andi").putExtra("id", "201")
                .putExtra("range", "1 Hari").putExtra("period", today)
                .putParcelableArrayListExtra("visit", days.get(0).getActivitiesInVisit())
                .putParcelableArrayListExtra("visitless", days.get(0).getActivitiesInVisitless());
        StaffActivityDetailActivity activities = MonitoringSupport.launch(StaffActivityDetailActivity.class, intent).get();
        assertTrue("visits not listed", settle(() -> StandInCalls.texts(activities).contains("Toko Maju")));
        assertTrue(StandInCalls.texts(activities).contains("09:40"));
        // The visitless tab: the sales order made outside a visit.
        assertTrue(StandInCalls.texts(activities).contains("Sales Order (1)"));
        // Toko Maju's View Activities, then its Sales Order (1): the monitor lists the visit's seeded order.
        StandInCalls.withText(activities.getWindow().getDecorView(), "View Activities").performClick();
        assertTrue(settle(() -> StandInCalls.texts(activities).contains("Dokumentasi (1)")));
        tapRow(activities, "Sales Order (1)");
        Intent monitor = Shadows.shadowOf(activities).getNextStartedActivity();
        SalesOrderMonitorActivity orders = MonitoringSupport.launch(SalesOrderMonitorActivity.class, monitor).get();
        assertTrue("visit's order not listed", settle(() -> StandInCalls.texts(orders).contains("SO-9000")));
        // The visitless tab's Sales Order (1): the monitor lists the order made outside a visit.
        tapRow(activities.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof ActivityInVisitlessFragment).findFirst().get().getView(), "Sales Order (1)");
        SalesOrderMonitorActivity visitless = MonitoringSupport.launch(SalesOrderMonitorActivity.class, Shadows.shadowOf(activities).getNextStartedActivity()).get();
        assertTrue("visitless order not listed", settle(() -> StandInCalls.texts(visitless).contains("SO-9001")));
    }

    /** Taps the row that shows the text, as a finger does: the text's nearest parent that takes the tap. */
    private static void tapRow(Activity screen, String text) {
        tapRow(screen.getWindow().getDecorView(), text);
    }

    private static void tapRow(View root, String text) {
        View row = StandInCalls.withText(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
