package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.ServiceReportResponse;
import app.api.response.ServiceTicketResponse;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.servicereport.EditServiceReportItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.servicereport.OpenServiceReportFragment;
import com.elsavex.advoticssalesforce.activities.servicereport.ResolvedServiceReportFragment;
import com.elsavex.advoticssalesforce.activities.servicereport.ViewServiceReportItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.servicereport.open.OpenServiceReportListFragment;
import com.elsavex.advoticssalesforce.activities.servicereport.resolved.ResolvedServiceReportListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceReport;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Activity that shows service reports in two tabs, open and resolved. It also handles selections
 * from both list fragments and opens either the read-only detail or the editor.
 */
public class ServiceReportActivity extends BaseActivity implements OpenServiceReportFragment.OpenListListener,
ResolvedServiceReportFragment.ResolvedListListener,
        OpenServiceReportListFragment.OpenServiceReportListener,
        ResolvedServiceReportListFragment.ResolvedServiceReportListener {

    private ViewPager viewPager;
    private ServiceReportPagerAdapter pagerAdapter;
    private OpenServiceReportFragment openReportsFragment;
    private ResolvedServiceReportFragment resolvedReportsFragment;

    /**
     * Fetches every report for the current visitee, with start row and offset both 0, and splits
     * them by ticket status into the two tab fragments.
     */
    private void loadServiceReports() {
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
        Integer startRow = 0;
        Integer offset = 0;

        showLoading(true);

        AppConfig.getInstance().createDialogHandler(getApplicationContext()).fetchServiceReports(visiteeId, startRow, offset, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // The fragment updates are posted to the UI thread before any view is touched.
                ServiceReportActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        ServiceTicketResponse serviceTicketResponse = new ServiceTicketResponse(response);
                        List<ServiceReport> serviceReports = serviceTicketResponse.buildServiceReports();
                        List<ServiceReport> openServiceReportList = new ArrayList<>();
                        List<ServiceReport> resolvedServiceReportList = new ArrayList<>();

                        // Reports with any other status are shown in neither tab
                        for (ServiceReport report : serviceReports) {
                            if (report.getTicketStatus().equals("RSV") || report.getTicketStatus().equals("CCL")) {
                                resolvedServiceReportList.add(report);
                            }
                            else if (report.getTicketStatus().equals("OPN") || report.getTicketStatus().equals("SCH") || report.getTicketStatus().equals("SAP") || report.getTicketStatus().equals("CHK")) {
                                openServiceReportList.add(report);
                            }
                        }
                        // Both fragment fields must already be set, which setupViewPager in
                        // onCreate does.
                        openReportsFragment.setReports(openServiceReportList);
                        resolvedReportsFragment.setReports(resolvedServiceReportList);
                    }
                });

            }
        }, createLoadingErrorListener(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one openReportDetail uses when it starts the editor. Only a
        // successful edit reloads both tabs.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            loadServiceReports();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_report);

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.service_report);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        pagerAdapter = new ServiceReportPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // setupViewPager creates the two tab fragments and installs the adapter that holds them.
        // It must run before the TabLayout is linked so the tabs take that adapter's titles.
        setupViewPager(viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Tab order is open first, then resolved. Titles come from string resources in upper case.
     */
    private void setupViewPager(ViewPager viewPager) {
        ServiceReportPagerAdapter adapter = new ServiceReportPagerAdapter(getSupportFragmentManager());
        openReportsFragment = OpenServiceReportFragment.newInstance();
        resolvedReportsFragment = ResolvedServiceReportFragment.newInstance();
        adapter.addFragment(openReportsFragment, getString(R.string.open).toUpperCase());
        adapter.addFragment(resolvedReportsFragment, getString(R.string.resolved).toUpperCase());
        viewPager.setAdapter(adapter);
    }


    /**
     * A plain selection opens the read-only detail view.
     */
    @Override
    public void onReportSelected(ServiceReport item) {
        openReportDetail(item.getTicketNo(), false);
    }

    /**
     * Fetches one report by ticket number. With openEditor it starts the editor for a result
     * (request code 10); otherwise it starts the read-only detail view.
     */
    private void openReportDetail(final String ticketNo, final boolean openEditor) {
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).fetchServiceReport(ticketNo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject item) {
                Logger.getInstance().logInfo(getClass().getCanonicalName(), item.toString());
                ServiceReport serviceReport = new ServiceReportResponse(item).getServiceReport();
                // The report carries the ticket number it was requested with, whatever the
                // response held.
                serviceReport.setTicketNo(ticketNo);
                if (openEditor) {
                    Intent editIntent = new Intent(ServiceReportActivity.this, EditServiceReportItemDetailActivity.class);
                    editIntent.putExtra(EditServiceReportItemDetailActivity.l0, serviceReport);
                    ServiceReportActivity.this.startActivityForResult(editIntent, 10);
                }
                else {
                    Intent detailIntent = new Intent(ServiceReportActivity.this, ViewServiceReportItemDetailActivity.class);
                    detailIntent.putExtra(ViewServiceReportItemDetailActivity.Y, serviceReport);
                    ServiceReportActivity.this.startActivity(detailIntent);
                }
            }
        }, createLoadingErrorListener(false));
    }

    @Override
    public void onListReady() {
        // Called by the list fragments. Reports load only once both tab fragments exist and both
        // report hasSelection.
        if (openReportsFragment != null && resolvedReportsFragment != null) {
            if (openReportsFragment.hasSelection() && resolvedReportsFragment.hasSelection()) {
                loadServiceReports();
            }
        }
    }

    @Override
    public void onReportSelected2(ServiceReport selection) {
        // This selection path opens the editor rather than the detail view.
        openReportDetail(selection.getTicketNo(), true);
    }

    /**
     * Pager adapter backed by two parallel lists. addFragment appends to both together, so index i
     * in fragments matches index i in titles.
     */
    public class ServiceReportPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ServiceReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
