/*
 * Holds the month and year filter for a KPI report, turns it into server requests and places the
 * replies in LiveData holders. One instance is kept per process. Callers set the start month, end
 * month and year with the setters, then call a fetch or load method, which reads those fields at
 * call time. Collector performance requests send day-month-year date strings, while staff KPI
 * requests send month numbers. Month names are Indonesian and are converted to 1-based numbers
 * before they reach a request.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.repository;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.KpiPerformanceResponse;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiCategory;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformanceDetail;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.response.PerformanceResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONObject;

public class KpiReportRepository {
    /**
     * Set on the first getInstance call and reused afterwards, so the context passed on any later
     * call is ignored.
     */
    private static KpiReportRepository instance;

    /**
     * Indonesian month names that monthNameToNumber understands; year is a decimal string.
     */
    private String startMonth;
    private String endMonth;
    private String year;
    private String periodType;
    private Context context;

    private MutableLiveData<List<FrontCollectorPerformance>> collectorPerformances = new MutableLiveData<>();
    private MutableLiveData<List<FrontCollectorPerformanceDetail>> performanceDetails = new MutableLiveData<>();
    private MutableLiveData<List<KpiItem>> staffActivities = new MutableLiveData<>();

    private FrontCollectorPerformance selectedCollector;

    public KpiReportRepository(Context context) {
        // Date.getMonth is zero-based, which is what monthNumberToName expects, and Date.getYear
        // counts from 1900, hence the added 1900. Start and end both begin at the current month.
        Date now = new Date(System.currentTimeMillis());
        startMonth = monthNumberToName(now.getMonth());
        endMonth = startMonth;
        year = Integer.toString(now.getYear() + 1900);
        periodType = "Bulanan";
        this.context = context;
    }

    /**
     * A successful reply with a non-empty data list is posted; with no data the holder keeps its
     * previous value. A failed reply goes through the same error listener as a network error, so
     * it becomes an empty list or null.
     */
    private Response.Listener<JSONObject> createCollectorPerformanceListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PerformanceResponse performance = new PerformanceResponse(response);
                if (performance.isOk()) {
                    ArrayList<FrontCollectorPerformance> data = performance.getPerformanceList();
                    String customerId = new String();
                    if (performance.getData() != null && performance.getData().size() > 0) {
                        collectorPerformances.setValue(data);
                    }
                } else {
                    createErrorListener(collectorPerformances).onErrorResponse(performance.getError());
                }
            }
        };
    }

    /**
     * Flattens every category's items into one list in category order and posts it.
     */
    private Response.Listener<JSONObject> createPerformanceDetailListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KpiPerformanceResponse performance = new KpiPerformanceResponse(response);
                List<KpiItem> kpiItems = new ArrayList<>();
                for (KpiCategory item : performance.getPeriodItems()) {
                    kpiItems.addAll(item.getItems());
                }
                staffActivities.setValue(kpiItems);
            }
        };
    }

    /**
     * Observers read null as failure and an empty list as no data. An error whose message contains
     * "404" gives an empty list; any other error gives null. String.valueOf turns a missing
     * message into "null", so the check itself does not throw.
     */
    private Response.ErrorListener createErrorListener(MutableLiveData data ) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(String.valueOf(error.getLocalizedMessage()).contains("404")){
                    data.setValue(new ArrayList<>());
                }else{
                    data.setValue(null);
                }
            }
        };
    }

    private boolean isPeriodValid(){
        boolean valid = true; // default to true
        try {
            Calendar c = Calendar.getInstance();
            int yearNow = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based while month names map to 1..12, hence monthNow + 1. For
            // example, in March monthNow is 2, so "April" (4) exceeds 3 and is rejected, while
            // "Maret" (3) passes. Only the year and the start month are checked.
            int monthNow = c.get(Calendar.MONTH);

            String startMonthNumber = monthNameToNumber(startMonth);
            if (Integer.parseInt(year) > yearNow) {
                valid = false;
            } else if (Integer.parseInt(year) == yearNow && startMonthNumber != null && Integer.parseInt(startMonthNumber) > (monthNow + 1)) {
                valid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    public FrontCollectorPerformance getSelectedCollector() {
        return selectedCollector;
    }

    public String getPeriodType() {
        return periodType;
    }

    public MutableLiveData<List<KpiItem>> getStaffActivities() {
        return staffActivities;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getYear() {
        return year;
    }

    /**
     * Requires setSelectedCollector first, since getId is called on the stored collector. A
     * rejected period shows a toast and posts an empty list instead of calling the server.
     */
    public void fetchPerformanceDetails() {
        String userSalesforceRef = selectedCollector.getId();
        String dateStartStr = getStartMonth();
        String dateEndStr = getEndMonth();

        if (isPeriodValid()) {
            AppConfig.getInstance().createDialogHandler(context.getApplicationContext()).getSalesStaffKPIReport(userSalesforceRef, year, monthNameToNumber(startMonth), monthNameToNumber(endMonth), createPerformanceDetailListener(), createErrorListener(staffActivities));
        } else {
            Toast.makeText(context, "Bulan / Tahun tidak valid", Toast.LENGTH_SHORT).show();
            staffActivities.setValue(new ArrayList<>());
        }
    }

    /**
     * Sends the first day of the start month and the last day of the end month, plus the user type
     * reference from preferences.
     */
    public void fetchCollectorPerformances() {
        String startDate = formatFirstDayOfMonth(startMonth);
        String endDate = formatLastDayOfMonth(endMonth);
        String userTypeRef = String.valueOf(AppPreferences.getInstance().getUserTypeRef());
        AppConfig.getInstance().createDialogHandler(context).fetchFrontCollectorPerformance(startDate, endDate, null, userTypeRef, createCollectorPerformanceListener(), createErrorListener(collectorPerformances));
    }

    /**
     * Built from the startMonth field and year, so for startMonth "Maret" and year Y it returns
     * "1-3-Y" whatever period is passed.
     */
    private String formatFirstDayOfMonth(String period) {
        return String.format("1-%s-%s", monthNameToNumber(startMonth), year);
    }

    /**
     * Months with 31 or 30 days are matched by name, Februari gets 29 in a leap year, and any other
     * name gets 28. For example, "April" with year Y gives "30-4-Y".
     */
    private String formatLastDayOfMonth(String period) {
        String lastDayStr = "28";
        if (period.equals("Januari") || period.equals("Maret") || period.equals("Mei") || period.equals("Juli") || period.equals("Agustus") || period.equals("Oktober") || period.equals("Desember")) {
            lastDayStr = "31";

        } else if (period.equals("April") || period.equals("Juni") || period.equals("September") || period.equals("November")) {
            lastDayStr = "30";
        } else if (period.equals("Februari") && year != null && year.matches("\\d{1,9}") && new GregorianCalendar().isLeapYear(Integer.parseInt(year))) {
            lastDayStr = "29";
        }
        return String.format("%s-%s-%s", lastDayStr, monthNameToNumber(period), year);
    }

    /**
     * The fetch is asynchronous, so the returned holder receives its value later; every call
     * returns the same holder.
     */
    public MutableLiveData<List<KpiItem>> loadPerformanceDetails() {
        fetchPerformanceDetails();
        return staffActivities;
    }

    public MutableLiveData<List<FrontCollectorPerformance>> loadCollectorPerformances() {
        fetchCollectorPerformances();
        return collectorPerformances;
    }

    public static KpiReportRepository getInstance(Context context) {
        if (instance == null) {
            instance = new KpiReportRepository(context);
        }
        return instance;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setYear(String bookingYear) {
        this.year = bookingYear;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setSelectedCollector(FrontCollectorPerformance item) {
        selectedCollector = item;
    }

    /**
     * Takes a zero-based month index; anything outside 0..11 gives null.
     */
    private String monthNumberToName(int number) {
        switch (number) {
            case 0:
                return "Januari";
            case 1:
                return "Februari";
            case 2:
                return "Maret";
            case 3:
                return "April";
            case 4:
                return "Mei";
            case 5:
                return "Juni";
            case 6:
                return "Juli";
            case 7:
                return "Agustus";
            case 8:
                return "September";
            case 9:
                return "Oktober";
            case 10:
                return "November";
            case 11:
                return "Desember";
        }
        return null;
    }

    /**
     * Maps names to "1".."12". An unknown name gives null, and a null name throws
     * NullPointerException from the string switch.
     */
    private String monthNameToNumber(String name) {
        switch (name) {
            case "Januari":
                return "1";
            case "Februari":
                return "2";
            case "Maret":
                return "3";
            case "April":
                return "4";
            case "Mei":
                return "5";
            case "Juni":
                return "6";
            case "Juli":
                return "7";
            case "Agustus":
                return "8";
            case "September":
                return "9";
            case "Oktober":
                return "10";
            case "November":
                return "11";
            case "Desember":
                return "12";
        }
        return null;
    }
}
