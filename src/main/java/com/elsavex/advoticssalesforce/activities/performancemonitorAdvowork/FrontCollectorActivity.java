/*
 * Hosts a two-tab pager for one staff member's performance: the first tab lists activities and the
 * second shows the KPI report. onCreate reads the staff id, the performance Parcelable, the period
 * and the date range from the intent extras, and setupViewPager passes them to both fragments.
 * Listener callbacks route events from the visit list back into the activity list tab. The profile
 * menu item fetches staff details before opening FrontCollectorProfileActivity. If the extras or
 * the "staffPerformance" key are missing, only an error dialog is shown and its callback finishes
 * the activity, so the pager is never set up.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.StaffDetailResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.visitlist.PerformanceVisitListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWork;
import com.elsavex.advoticssalesforce.models.StaffDetail;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FrontCollectorActivity extends BaseActivity
        implements ActivityListFragment.ActivityListFragmentListener,
        KpiReportFragment.KpiReportFragmentListener,
        PerformanceVisitListFragment.InteractionListener,
        ElsavexTableLayout.OnItemInteractionListener {

    private String salesId;
    private FrontCollectorPerformance performance;
    private String performancePeriod;
    private String performanceDateFrom;
    private String performanceDateTo;

    private ViewPager viewPager;
    /**
     * Filled in setupViewPager, either with a fragment the FragmentManager restored or with a new
     * one. The callbacks below dereference it, so they rely on the pager having been set up.
     */
    private ActivityListFragment activityListFragment;
    private KpiReportFragment kpiReportFragment;

    @Override
    public void onFragmentReady() {
        // Starts the activity list request through logout(), which loads the visits into the list
        // tab.
        this.activityListFragment.logout();
    }


    @Override
    public void onVisitSelected(PerformanceVisitAdvoWork visit) {
        // A visit chosen in the visit list is passed to the activity list tab, which forwards it
        // to its child list.
        this.activityListFragment.showVisit(visit);
    }

    @Override
    public View.OnClickListener getClickListener(ITablePrintable printable) {
        // The returned listener ignores clicks, so table rows do nothing when tapped.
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

        contentView = findViewById(R.id.container_salesStaff);
        loadingLayout = findViewById(R.id.progress_salesStaff);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if(bundle == null) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_paramNotFound),
                    this, new Runnable() {
                        @Override
                        public void run() {
                            FrontCollectorActivity.this.finish();
                        }
                    });
        } else if(!bundle.containsKey("staffPerformance")) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_staffNotFound),
                    this, new Runnable() {
                        @Override
                        public void run() {
                            FrontCollectorActivity.this.finish();
                        }
                    });
        } else {
            // Only "staffPerformance" is checked for presence. The other keys are read with
            // getString, become null if absent, and are passed unchanged to both fragments.
            this.salesId = bundle.getString("salesId");
            this.performance = bundle.getParcelable("staffPerformance");
            this.performancePeriod = bundle.getString("performancePeriod");
            this.performanceDateFrom = bundle.getString("performanceDateFrom");
            this.performanceDateTo = bundle.getString("performanceDateTo");

            // The same view id serves as contentView above and as the pager here.
            this.viewPager = (ViewPager) findViewById(R.id.container_salesStaff);
            setupViewPager(this.viewPager);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(this.viewPager);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.salesstaff_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.action_profile) {
            showLoading(true);
            // The loading view stays up until the staff detail arrives. The reply is converted to
            // a StaffDetail and sent under the "staffDetail" extra, the key
            // FrontCollectorProfileActivity reads, and errors go to getErrorListener2.
            AppConfig.getInstance().createDialogHandler(getApplicationContext()).fetchStaffDetail(
                    salesId,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject object) {
                            FrontCollectorActivity.this.showLoading(false);

                            StaffDetailResponse response = new StaffDetailResponse(object);
                            StaffDetail staffDetail = response.toStaffDetail();

                            Intent i = new Intent(FrontCollectorActivity.this, FrontCollectorProfileActivity.class);
                            i.putExtra("staffDetail", staffDetail);
                            startActivity(i);
                        }
                    },
                    getErrorListener2());
            // Returning true marks the profile item as handled; any other item falls through to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupViewPager(ViewPager viewPager) {
        // After recreation the FragmentManager has already restored the pager's fragments, and
        // FragmentPagerAdapter only calls getItem for pages it cannot find. New instances made
        // here would therefore never be shown. Reusing the restored ones keeps the fields pointing
        // at the visible fragments.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActivityListFragment) {
                this.activityListFragment = (ActivityListFragment) fragment;
            } else if (fragment instanceof KpiReportFragment) {
                this.kpiReportFragment = (KpiReportFragment) fragment;
            }
        }
        if (this.activityListFragment == null) {
            this.activityListFragment = ActivityListFragment.newInstance(
                    this.salesId, this.performancePeriod, this.performanceDateFrom, this.performanceDateTo
            );
        }
        if (this.kpiReportFragment == null) {
            this.kpiReportFragment = KpiReportFragment.newInstance(
                    this.salesId, this.performance, this.performancePeriod, this.performanceDateFrom, this.performanceDateTo
            );
        }

        // The order of the add calls fixes the tab order: index 0 is the activity list and index 1
        // is the KPI report.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(this.activityListFragment, getString(R.string.activity_list));
        adapter.addFragment(this.kpiReportFragment, getString(R.string.kpi_report));
        viewPager.setAdapter(adapter);
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists kept in step by addFragment, so position n in
         * getItem and getPageTitle refers to the same page.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }


}
