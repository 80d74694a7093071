/*
 * Shows a table of per-staff performance figures for a chosen date range, lets the user filter its
 * rows and opens one staff member's details. Picking a period in the time spinner, or a range in
 * the date range dialog, writes the shared from and to fields and the two date labels, then calls
 * loadPerformance. Its response listener rebuilds the table from the returned headers and fills it
 * with rows. The filter box narrows rows on every edit, and its text is reapplied after each
 * reload. Tapping a row starts FrontCollectorActivity with that row and the period on screen.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import app.api.response.PerformanceResponse;
import app.util.DateFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.FrontCollectorActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.components.RangeDatePickerFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as both the date range dialog's listener and the table's row interaction listener, so
 * range picks and row taps both come back into this class.
 */
public class PerformanceMonitoringAdvoworkActivity extends BaseActivity implements RangeDatePickerFragment.DateRangeSelectionListener, ElsavexTableLayout.OnItemInteractionListener{

    private final String TAG = PerformanceMonitoringAdvoworkActivity.class.getSimpleName();

    private ElsavexEditText sortItemEditText;
    private ElsavexTableLayout playoutTable;

    /**
     * Rows from the latest ok response; replaced as a whole on each reload and null until the
     * first ok response arrives.
     */
    List<FrontCollectorPerformance> staffPerformanceList;

    TextView tv_start_date, tv_end_date;
    /**
     * Bounds of the requested range, written by the time period listener or onDateRangeSelected
     * and read by loadPerformance; from is only set when the chosen label matches one of the three
     * handled labels or when a range is picked.
     */
    Date from, to;

    Spinner spinner_timeperiod, sort_spinner;

    LinearLayout ll_timerange;

    /**
     * Fills the sort spinner with the same header list the table was built from; its listener only
     * reads the chosen text.
     */
    private void setupSortSpinner(ArrayList<String> headers) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_layout, headers);
        sort_spinner.setAdapter(spinnerAdapter);
        sort_spinner.setOnItemSelectedListener(createSortItemSelectedListener());
    }

    private Response.Listener<JSONObject> createPerformanceResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                showLoading(false);
                String tag;
                PerformanceResponse response = new PerformanceResponse(jsonObject);
                Logger.getInstance().logInfo(TAG, "onResponse");
                // Headers are applied before rows: the first header becomes every row's identifier
                // tag, and the table layout is rebuilt from the header list before the rows are
                // attached.
                if (response.isOk()) {
                    staffPerformanceList = response.getStaffPerformanceList();
                    String text = new String();
                    if (response.getHeaders() != null) {
                        // An ok response with null or empty headers leaves the previous table on
                        // screen, although staffPerformanceList has already been replaced above.
                        if (response.getHeaders().size() > 0) {
                            tag = response.getHeaders().get(0);
                            for (FrontCollectorPerformance staffPerformance : staffPerformanceList) {
                                staffPerformance.setIdentifierTag(tag);
                                staffPerformance.setHeaders(response.getHeaders());
                            }
                            Logger.getInstance().logInfo(TAG, response.getHeaders().toString());
                            Logger.getInstance().logInfo(TAG, "onResponse: staff performance list size: " + staffPerformanceList.size());
                            // setupTable clears the table's rows, so the new rows must be set
                            // after it; the filter is then reapplied so text already typed still
                            // narrows the fresh data.
                            setupTable(response.getHeaders());
                            setupSortSpinner(response.getHeaders());
                            playoutTable.setTablePrintableList(staffPerformanceList);
                            playoutTable.filterRows(sortItemEditText.getText().toString());
                        }
                    }
                } else {
                    // A non-ok response goes to the shared error listener as if the request had
                    // failed; the loading overlay was already hidden at the top of this method.
                    getErrorListener2().onErrorResponse(response.getError());
                }
            }
        };
    }

    private TextWatcher createSalesFilterWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String filter = editable.toString();
                playoutTable.filterRows(filter);
            }
        };
    }

    private AdapterView.OnItemSelectedListener createSortItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                String text = adapterView.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    private AdapterView.OnItemSelectedListener createTimePeriodListener() {
        return new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                String timePeriod = adapterView.getSelectedItem().toString();
                Date now = calculateDate(0, null);
                to = now;
                tv_end_date.setText(DateFormatter.getInstance().formatDashDate(now));
                if (timePeriod.equals("Harian")) {
                    from = now;
                    tv_start_date.setText(DateFormatter.getInstance().formatDashDate(now));
                } else if (timePeriod.equals("Mingguan")) {
                    Date weekAgo = calculateDate(0, -7);
                    from = weekAgo;
                    tv_start_date.setText(DateFormatter.getInstance().formatDashDate(weekAgo));
                } else if (timePeriod.equals("Bulanan")) {
                    Date monthAgo = calculateDate(0, -30);
                    from = monthAgo;
                    tv_start_date.setText(DateFormatter.getInstance().formatDashDate(monthAgo));
                }
                loadPerformance();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Sends from and to formatted as date-times with the user type from preferences; each call
     * builds a fresh response listener, and the overlay shown here is hidden in that listener.
     */
    private void loadPerformance() {
        showLoading(true);
        String userType = String.valueOf(AppPreferences.getInstance().getUserTypeRef());
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).fetchFrontCollectorPerformance(
            DateFormatter.getInstance().formatDateTime(from),
            DateFormatter.getInstance().formatDateTime(to),
            null,
            userType,
            createPerformanceResponseListener(),
            getErrorListener2()
        );
    }

    /**
     * Opens the range dialog; onDateRangeSelected is where a picked range is applied.
     */
    private void showDateRangePicker() {
        FragmentManager fm = getSupportFragmentManager();
        RangeDatePickerFragment editNameDialogFragment = RangeDatePickerFragment.newInstance();
        editNameDialogFragment.show(fm, "fragment_edit_name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_advowork_monitoring);

        // Assigned before any listener is attached, since requests started from those listeners
        // call showLoading.
        this.contentView = findViewById(R.id.advoworkTableLayout_performance);
        this.loadingLayout = findViewById(R.id.progress);

        tv_start_date = findViewById(R.id.tv_start_dateAdvowork);
        tv_end_date = findViewById(R.id.tv_end_dateAdvowork);

        LinearLayout ll_performance_advowork_monitoring = findViewById(R.id.ll_performance_advowork_monitoring);
        playoutTable = findViewById(R.id.advoworkTableLayout_performance);

        ll_timerange = findViewById(R.id.ll_timerangeAdvowork);
        ll_timerange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateRangePicker();
            }
        });

        spinner_timeperiod = findViewById(R.id.spinner_timeperiodAdvowork);
        sort_spinner = findViewById(R.id.sort_spinnerAdvowork);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.performance_monitor);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        sortItemEditText = findViewById(R.id.editText_salesFilterAdvowork);
        sortItemEditText.addTextChangedListener(createSalesFilterWatcher());

        //Time List
        List<String> time_period = Arrays.asList(getResources().getStringArray(R.array.time_periode));

        // The time period listener is attached last, after the date labels and table it writes to
        // have been found.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_layout, time_period);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner_timeperiod.setAdapter(spinnerAdapter);
        // Android spinners report their initial selection after layout, so this listener also
        // performs the first load.
        spinner_timeperiod.setOnItemSelectedListener(createTimePeriodListener());
    }

    /**
     * Returns one width per header, including the identifier column: 100 for the first, 50 for
     * headers under three characters, otherwise the header's text width at size 20 divided by the
     * scaled density and rounded. Example: a header measuring 240 px with scaledDensity 3 gets 80.
     * Returns null for a null or empty list.
     */
    private int[] measureColumnWidths(ArrayList<String> headers) {
        if(headers == null || headers.isEmpty()) return null;
        final TextView textView = new TextView(this);
        textView.setTextSize(20f);
        Paint paint = textView.getPaint();

        int[] colWidths = new int[headers.size()];
        int index = 0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float scalePixel = metrics.scaledDensity;
        for(String header: headers) {
            if(index == 0) {
                colWidths[index] = 100;
            } else if(header.length() < 3){
                colWidths[index] = 50;
            } else {
                float widthPx = paint.measureText(header);
                int widthDp = Math.round(widthPx / scalePixel);
                colWidths[index] = widthDp;
            }
            index++;
        }
        return colWidths;
    }

    /**
     * Widths are measured before the first header is removed, so colWeight has one more entry than
     * colways; the removed header becomes the identifier column name. The list passed in loses its
     * first element, and the same width array is passed for both width arguments.
     */
    private void setupTable(ArrayList<String> headers) {
        int[] colWeight = measureColumnWidths(headers);
        String idIdentifier = headers.get(0);
        headers.remove(0);
        playoutTable.removeAllViews();
        String[] colways = headers.toArray(new String[headers.size()]);
        playoutTable.setData(idIdentifier, colways, colWeight, colWeight);
        playoutTable.setTablePrintableList(new ArrayList<>());
        playoutTable.buildLayout();

    }

    /**
     * Sets the hour of the current time to addHours while keeping minutes, seconds and
     * milliseconds, then shifts by days if given. Example: at 14:35 on the 20th, calculateDate(0,
     * -7) gives 00:35 on the 13th; adding to DAY_OF_YEAR rolls across month and year ends.
     */
    private Date calculateDate(Integer addHours, Integer days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, addHours);
        if(days != null) {
            calendar.add(Calendar.DAY_OF_YEAR, days);
        }
        Date selectedDate = calendar.getTime();
        return selectedDate;
    }

    @Override
    public void onDateRangeSelected(Date fromDate, Date toDate) {
        this.from = fromDate;
        this.to = toDate;
        tv_start_date.setText(DateFormatter.getInstance().formatDashDate(fromDate));
        tv_end_date.setText(DateFormatter.getInstance().formatDashDate(toDate));

        loadPerformance();

    }

    @Override
    public View.OnClickListener getClickListener(final ITablePrintable item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ITablePrintable itemSellPrintable = item;
                if (itemSellPrintable instanceof FrontCollectorPerformance){
                    FrontCollectorPerformance staffPerformance = (FrontCollectorPerformance) itemSellPrintable;
                    Intent nextIntent = new Intent(PerformanceMonitoringAdvoworkActivity.this, FrontCollectorActivity.class);
                    nextIntent.putExtra("salesId", staffPerformance.getId());
                    nextIntent.putExtra("performancePeriod", spinner_timeperiod.getSelectedItem().toString());
                    nextIntent.putExtra("performanceDateFrom", tv_start_date.getText().toString());
                    nextIntent.putExtra("performanceDateTo", tv_end_date.getText().toString());
                    nextIntent.putExtra("staffPerformance", staffPerformance);
                    startActivity(nextIntent);
                }
            }
        };
    }
}
