/*
 * Shows a table of staff sales performance for a date range and lets the user filter, sort and
 * open one staff member's details. The range comes either from the period spinner, which derives
 * it from today, or from the range date picker dialog; both paths set startDate and endDate,
 * update the two date labels and call fetchStaffPerformance. The response listener fills the
 * table, then reapplies the current filter text and sort column. Typing refilters and re-sorts,
 * and the sort spinner re-sorts alone. Clicking a row opens SalesStaffActivity with that staff
 * member and the displayed period.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import app.api.response.SalesPersonPerformanceResponse;
import app.util.DateFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitor.SalesStaffActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.components.RangeDatePickerFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.elsavex.advoticssalesforce.models.StaffPerformance;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PerformanceMonitoringActivity extends BaseActivity implements RangeDatePickerFragment.DateRangeSelectionListener,
        ElsavexTableLayout.OnItemInteractionListener{

    /**
     * Holds the rows; filtering and sorting are done through its own methods.
     */
    private ElsavexTableLayout performanceTable;
    private ElsavexEditText salesFilterEditText;
    private final String logTag = PerformanceMonitoringActivity.class.getSimpleName();

    Spinner timePeriodSpinner;
    Spinner sortSpinner;
    /**
     * Last list received, set by the response listener.
     */
    List<StaffPerformance> staffPerformances;

    TextView startDateView;
    TextView endDateView;

    /**
     * Request range, set by the period listener or the range picker and formatted with
     * formatDateTime when fetching.
     */
    Date startDate;
    Date endDate;

    LinearLayout timeRangeLayout;

    /**
     * Hides the loading overlay before branching so success and error both clear it. On success
     * the new rows are filtered by the current search text and sorted ascending by the selected
     * column, so a refresh keeps the user's view.
     */
    private Response.Listener<JSONObject> createPerformanceListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showLoading(false);
                SalesPersonPerformanceResponse salesResponse = new SalesPersonPerformanceResponse(response);

                Logger.getInstance().logInfo(logTag, "onResponse");

                if (salesResponse.isOk()) {
                    staffPerformances = salesResponse.getStaffPerformances();


                    Logger.getInstance().logInfo(logTag, "onResponse: staff performance list size: " + staffPerformances.size());

                    performanceTable.setTablePrintableList(staffPerformances);
                    performanceTable.filterRows(salesFilterEditText.getText().toString());
                    performanceTable.sortRows(sortSpinner.getSelectedItem().toString(), "ASC");
                } else {
                    getErrorListener2().onErrorResponse(salesResponse.getError());
                }

            }
        };
    };


    /**
     * Each edit refilters with the whole current text, then sorts again by the selected column in
     * ascending order.
     */
    private TextWatcher createFilterTextWatcher() {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String newValue = s.toString();

                performanceTable.filterRows(newValue);
                performanceTable.sortRows(sortSpinner.getSelectedItem().toString(), "ASC");
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
    }

    /**
     * Sorting is always ascending, keyed by the spinner's label text.
     */
    private AdapterView.OnItemSelectedListener createSortSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String sortName = parent.getSelectedItem().toString();
                performanceTable.sortRows(sortName, "ASC");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    /**
     * Android's Spinner also reports its initial selection, so this normally runs once after
     * onCreate and loads the first data.
     */
    private AdapterView.OnItemSelectedListener createTimePeriodListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String period = parent.getSelectedItem().toString();

                Calendar calendar = Calendar.getInstance();
                // Today's date starts at midnight, and the end date is the last second of today.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date date = calendar.getTime();
                // End is midnight tomorrow minus one second, that is 23:59:59 today; the end label
                // shows today's date.
                Calendar endCalendar = (Calendar) calendar.clone();
                endCalendar.add(Calendar.DAY_OF_YEAR, 1);
                endCalendar.add(Calendar.SECOND, -1);
                endDate = endCalendar.getTime();
                endDateView.setText(DateFormatter.getInstance().formatDashDate(date));

                // Start by label: today's midnight for "Harian", seven days earlier for "Mingguan"
                // (eight calendar days counting today), thirty days earlier for "Bulanan" (31
                // days). Any other label leaves startDate and its label as they were.
                if (period.equals("Harian")) {
                    startDate = date;
                    startDateView.setText(DateFormatter.getInstance().formatDashDate(date));
                } else if (period.equals("Mingguan")) {
                    Calendar calendar2 = (Calendar) calendar.clone();
                    calendar2.add(Calendar.DAY_OF_YEAR, -7);
                    date = calendar2.getTime();
                    startDate = date;
                    startDateView.setText(DateFormatter.getInstance().formatDashDate(date));
                } else if (period.equals("Bulanan")){
                    Calendar calendar2 = (Calendar) calendar.clone();
                    calendar2.add(Calendar.DAY_OF_YEAR, -30);
                    date = calendar2.getTime();
                    startDate = date;
                    startDateView.setText(DateFormatter.getInstance().formatDashDate(date));
                }

                fetchStaffPerformance();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    /**
     * Uses the logged-in user's type reference as the sales id and sends the range as formatted
     * date-times; the third argument is passed as null.
     */
    private void fetchStaffPerformance() {
        showLoading(true);
        String salesId = String.valueOf(AppPreferences.getInstance().getUserTypeRef());

        AppConfig.getInstance()
                .createDialogHandler(getApplicationContext())
                .requestStaffPerformance(
                        DateFormatter.getInstance().formatDateTime(startDate),
                        DateFormatter.getInstance().formatDateTime(endDate),
                        null,
                        salesId,
                        createPerformanceListener(),
                        getErrorListener2()
                );
    }

    /**
     * Opens the range picker; its choice comes back through onDateRangeSelected.
     */
    private void showEditNameDialog() {
        FragmentManager fm = getSupportFragmentManager();
        RangeDatePickerFragment editNameDialogFragment = RangeDatePickerFragment.newInstance();
        editNameDialogFragment.show(fm, "fragment_edit_name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_monitoring);

        // The table itself is the content view that the loading state toggles against.
        contentView = findViewById(R.id.elsavexTableLayout_performance);
        loadingLayout = findViewById(R.id.progress);
        startDateView = findViewById(R.id.tv_start_date);
        endDateView = findViewById(R.id.tv_end_date);
        LinearLayout performanceLinearLayout = findViewById(R.id.ll_performance_monitoring);
        performanceTable = findViewById(R.id.elsavexTableLayout_performance);
        timeRangeLayout = findViewById(R.id.ll_timerange);

        // Tapping the time range row opens the custom range picker.
        timeRangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditNameDialog();
            }
        });
        timePeriodSpinner    = findViewById(R.id.spinner_timeperiod);
        sortSpinner          = findViewById(R.id.sort_spinner);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.performance_monitor);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        salesFilterEditText = (ElsavexEditText) findViewById(R.id.editText_salesFilter);

        salesFilterEditText.addTextChangedListener(createFilterTextWatcher());

        // Period labels come from a string array resource; they must match the strings compared in
        // the period listener for a start date to be set.
        final List<String> timePeriodList  = Arrays.asList(getResources().getStringArray(R.array.time_periode));
        ArrayAdapter<String> timePeriodAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, timePeriodList);
        timePeriodAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timePeriodSpinner.setAdapter(timePeriodAdapter);
        timePeriodSpinner.setOnItemSelectedListener(createTimePeriodListener());


        final List<String> headerSortList  = Arrays.asList(getResources().getStringArray(R.array.headers_sortPerformanceMonitor));
        ArrayAdapter<String> headerSortAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, headerSortList);
        headerSortAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        sortSpinner.setAdapter(headerSortAdapter);
        sortSpinner.setOnItemSelectedListener(createSortSelectionListener());

        // Column setup comes from resources: print headers, display headers and two width arrays.
        performanceTable.setColumns(
                "NAME",
                getResources().getStringArray(R.array.headers_performanceMonitorPrint),
                getResources().getStringArray(R.array.headers_performanceMonitor),
                getResources().getIntArray(R.array.headers_width_performance),
                getResources().getIntArray(R.array.headers_width_performanceContent)
        );

        // Starts with an empty list and builds the layout so headers show before the first
        // response.
        performanceTable.setTablePrintableList(new ArrayList<ITablePrintable>());
        performanceTable.buildLayout();

    }

    /**
     * A picked range replaces the spinner-derived one and is fetched at once; the period spinner
     * keeps its label, which row clicks still send as the period.
     */
    @Override
    public void onDateRangeSelected(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        this.startDateView.setText(DateFormatter.getInstance().formatDashDate(startDate));
        this.endDateView.setText(DateFormatter.getInstance().formatDashDate(endDate));

        fetchStaffPerformance();
    }

    /**
     * Only StaffPerformance rows open the detail screen; other items get a listener that does
     * nothing. The dates sent are the label texts in dash format, not the Date fields.
     */
    @Override
    public View.OnClickListener getClickListener(final ITablePrintable item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof StaffPerformance) {
                    StaffPerformance performance = (StaffPerformance) item;

                    Intent salesStaffActivity = new Intent(PerformanceMonitoringActivity.this, SalesStaffActivity.class);
                    salesStaffActivity.putExtra("salesId", performance.getId());
                    salesStaffActivity.putExtra("performancePeriod", timePeriodSpinner.getSelectedItem().toString());
                    salesStaffActivity.putExtra("performanceDateFrom", startDateView.getText().toString());
                    salesStaffActivity.putExtra("performanceDateTo", endDateView.getText().toString());
                    salesStaffActivity.putExtra("staffPerformance", performance);
                    startActivity(salesStaffActivity);
                }
            }
        };
    }
}
