/*
 * Shows the activities of one staff member in two tabs, those done during visits and those done
 * without a visit, under a date header. onCreate builds both fragments from parcelable lists in
 * the intent, places them in a TabPagerAdapter linked to the tab bar, then binds the date and
 * wires the back button. readIntentData must run before setupViewPager, since the pager adds the
 * fragments created there.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DatePagerBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;

public class StaffActivityDetailActivity extends AppCompatActivity {

    private TabPagerAdapter pagerAdapter;

    private DatePagerBinding binding;
    private ActivityInVisitFragment visitFragment;
    private ActivityInVisitlessFragment visitlessFragment;

    private void setupBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Both fragments receive the same name, id, range and period extras; only their activity lists
     * differ.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String id = intent.getStringExtra("id");
        String range = intent.getStringExtra("range");
        String period = intent.getStringExtra("period");

        // The "visit" extra goes to the in-visit tab and the "visitless" extra to the other;
        // either is null if the intent lacks it.
        visitFragment = ActivityInVisitFragment.newInstance(intent.getParcelableArrayListExtra("visit"), name, id, range, period);

        visitlessFragment = ActivityInVisitlessFragment.newInstance(intent.getParcelableArrayListExtra("visitless"), name, id, range, period);
    }

    private void setupDate() {
        String date = getIntent().getStringExtra("date");
        // The date string is shown exactly as passed, with no parsing or formatting here.
        binding.setDate(date);
    }

    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order added, so the in-visit tab is first and is shown when the
        // screen opens.
        pagerAdapter.addFragment(visitFragment, "Dalam Kunjungan");
        pagerAdapter.addFragment(visitlessFragment, "Tanpa Kunjungan");
        binding.pager.setAdapter(pagerAdapter);
        // setupWithViewPager takes tab titles from the adapter and keeps the selected tab in step
        // with swiping.
        binding.tabs.setupWithViewPager(binding.pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_detail);
        readIntentData();
        setupViewPager();
        setupDate();
        setupBackButton();
    }
}
