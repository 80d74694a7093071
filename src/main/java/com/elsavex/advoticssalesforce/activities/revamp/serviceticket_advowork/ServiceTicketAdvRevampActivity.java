/*
 * Shows service tickets in two tabs. onCreate binds the layout and fills a TabPagerAdapter with
 * the OnProgressTicketFragment page first and the FinishedTicketFragment page second. It then
 * links the tab layout to the pager, and the close button triggers the normal back press.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.TabPagerBinding4;

import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finished.FinishedTicketFragment;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.onprogress.OnProgressTicketFragment;

public class ServiceTicketAdvRevampActivity extends BaseActivity {
    // binding
    TabPagerBinding4 binding;
    // adapter
    TabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init databinding
        binding = DataBindingUtil.setContentView(this, com.elsavex.advmulia.R.layout.activity_service_ticket_adv_revamp);
        // setup viewpager
        setupViewPager();
        // setup back button
        setupBackButton();
    }

    // setup viewpager
    private void setupViewPager() {
        // initialize adapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // add tab item
        pagerAdapter.addFragment(OnProgressTicketFragment.logout(), "Dalam Proses");
        pagerAdapter.addFragment(FinishedTicketFragment.logout(), "Selesai");
        // assign adapter
        binding.pager.setAdapter(pagerAdapter);
        // Linking after setAdapter lets the tab layout build its tabs from the adapter's pages and
        // titles.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    // setup back button
    private void setupBackButton() {
        // The close button behaves exactly like the system back button.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
