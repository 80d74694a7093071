/*
 * Shows a two-tab pager for one sales staff member. The first tab is built from the
 * FrontCollectorPerformance passed as the "sales" intent extra, and the second holds a KPI report.
 * onCreate creates both fragments once and hands them to the pager adapter, which returns those
 * same instances by position. It then links the tab strip to the pager so tab labels come from
 * getPageTitle.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.salesdetail.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding3.TabsBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.staff.StaffActivityFragment;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.fragment.KpiReportFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

public class SalesDetailRevampActivity extends BaseActivity {

    private TabsBinding binding;
    private KpiReportFragment kpiReportFragment;
    private StaffActivityFragment activityFragment;

    private void setupBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here and passed only to StaffActivityFragment; getParcelableExtra returns null when
        // no "sales" extra was sent, and that null is what the fragment then receives.
        FrontCollectorPerformance selectedSales = getIntent().getParcelableExtra("sales");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_detail_revamp);
        kpiReportFragment = KpiReportFragment.newInstance();
        activityFragment = StaffActivityFragment.newInstance(selectedSales);
        binding.viewPager.setAdapter(new SalesDetailPagerAdapter(getSupportFragmentManager()));
        // Builds one tab per adapter page, labelled by the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupBackButton();
    }

    public class SalesDetailPagerAdapter extends FragmentPagerAdapter {

        public SalesDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the activity tab and 1 the KPI tab, matching getPageTitle; because
            // getCount is 2 the pager never asks for another position, so the null branch is not
            // reached by it.
            switch (i) {
                case 0:
                    return activityFragment;
                case 1:
                    return kpiReportFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return "KPI Report";
                case 0:
                    return "Aktivitas";
                default:
                    return "";
            }
        }
    }
}
