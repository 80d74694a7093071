/*
 * Shows trips in three swipeable tabs: assigned, in progress and completed. onCreate inflates the
 * layout, fills a TripPagerAdapter with the three fragments and their string-resource titles, and
 * sets it on the view pager. It then links the tab layout to that pager; the header icon closes
 * the screen.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.CardTabsBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.b.AssignedTripFragment;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.c.CompletedTripFragment;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.d.InProgressTripFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class TripActivity extends BaseActivity {

    private CardTabsBinding binding;

    private TripPagerAdapter pagerAdapter;

    private AssignedTripFragment assignedFragment;
    private InProgressTripFragment inProgressFragment;
    private CompletedTripFragment doCompletedFragment;

    private void setupViewPager() {
        pagerAdapter = new TripPagerAdapter(getSupportFragmentManager());

        assignedFragment = AssignedTripFragment.newInstance();
        inProgressFragment = InProgressTripFragment.newInstance();
        doCompletedFragment = CompletedTripFragment.newInstance();

        // Tab order follows the order of these addFragment calls, and each title is paired with
        // the fragment added in the same call.
        pagerAdapter.addFragment(assignedFragment, getResources().getString(R.string.assigned));
        pagerAdapter.addFragment(inProgressFragment, getResources().getString(R.string.in_progress));
        pagerAdapter.addFragment(doCompletedFragment, getResources().getString(R.string.do_completed));

        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip);

        setupViewPager();

        // This must run after setupViewPager, because the tab layout builds its tabs from the
        // adapter already set on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call reaches the inherited onBackPressed from inside the
                // anonymous listener.
                TripActivity.super.onBackPressed();
            }
        });
    }
}
