/*
 * Builds a two-tab pager for one staff member from the intent's extras. The sales id, the period
 * and the date range go to both PerformanceVisitsFragment and KpiReportFragment, and the staff
 * performance goes to the KPI tab only. Both fragment instances are made once in onCreate, and the
 * pager adapter returns those same objects. The visits fragment is also kept in a field, so the
 * callbacks of the visit list reach the instance shown in the first tab.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitor.visitlist.VisitListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.elsavex.advoticssalesforce.models.PerformanceVisit;
import com.elsavex.advoticssalesforce.models.StaffPerformance;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts two tabs for one staff member's performance, opened from a row of
 * PerformanceMonitoringActivity: the visits of the range and a KPI report. The fragments report
 * back through the listener interfaces implemented here.
 */
public class SalesStaffActivity extends BaseActivity
        implements PerformanceVisitsFragment.OnPerformanceVisitsListener,
        KpiReportFragment.OnKpiReportListener,
        VisitListFragment.OnVisitListListener,
        ElsavexTableLayout.OnItemInteractionListener {

    /**
     * Assigned in onCreate before the pager is set up, so callbacks coming from the pages find it
     * set.
     */
    private PerformanceVisitsFragment performanceVisitsFragment;

    /**
     * The visit list asks for its visits once its view exists; the visits tab then makes its
     * request.
     */
    @Override
    public void loadVisits() {
        performanceVisitsFragment.logout();
    }

    /**
     * A tapped visit opens or closes its list of activities.
     */
    @Override
    public void onVisitClicked(PerformanceVisit visit) {
        performanceVisitsFragment.addVisit(visit);
    }

    /**
     * Every table row gets a listener whose click has no effect.
     */
    @Override
    public View.OnClickListener getClickListener(ITablePrintable printable) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_collector);

        // contentView is the same view that the pager is looked up from further down.
        contentView = findViewById(R.id.container_salesStaff);
        loadingLayout = findViewById(R.id.progress_salesStaff);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The five extras are read without checks: the intent must carry extras, or getExtras
        // returns null and this method fails. A missing key gives a null value, which is passed on
        // to the fragments.
        Bundle bundle = getIntent().getExtras();
        String salesId = bundle.getString("salesId");
        StaffPerformance performance = bundle.getParcelable("staffPerformance");
        String performancePeriod = bundle.getString("performancePeriod");
        String performanceDateFrom = bundle.getString("performanceDateFrom");
        String performanceDateTo = bundle.getString("performanceDateTo");

        // Kept separately from the array so that the listener methods above can reach it.
        performanceVisitsFragment = PerformanceVisitsFragment.newInstance(salesId, performancePeriod, performanceDateFrom, performanceDateTo);
        // The order in this array sets the tab order, visits first and KPI second; titles must use
        // the same indices.
        final Fragment[] fragments = {performanceVisitsFragment,
                KpiReportFragment.newInstance(salesId, performance, performancePeriod, performanceDateFrom, performanceDateTo)};
        final String[] titles = {getString(R.string.activity_list), getString(R.string.kpi_report)};

        ViewPager viewPager = (ViewPager) findViewById(R.id.container_salesStaff);
        // getItem returns the prebuilt instances, so the first tab shows the same object stored in
        // performanceVisitsFragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
