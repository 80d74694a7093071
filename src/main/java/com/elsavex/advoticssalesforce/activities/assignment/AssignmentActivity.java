/*
 * Shows assignments in three swipeable tabs (waiting, approved and rejected), each backed by its
 * own fragment. onCreate inflates the layout through data binding and fills an
 * AssignmentPagerAdapter with the fragments and their localized titles. It then ties the tab strip
 * to the pager. The header image acts as a back button.
 */
package com.elsavex.advoticssalesforce.activities.assignment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ViewPagerTabsBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assignment.approved.ApprovedAssignmentFragment;
import com.elsavex.advoticssalesforce.activities.assignment.d.RejectedAssignmentFragment;
import com.elsavex.advoticssalesforce.activities.assignment.e.WaitingAssignmentFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class AssignmentActivity extends BaseActivity {
    private ViewPagerTabsBinding2 binding;
    private AssignmentPagerAdapter pagerAdapter;
    private WaitingAssignmentFragment waitingFragment;
    private ApprovedAssignmentFragment approvedFragment;
    private RejectedAssignmentFragment rejectedFragment;

    /**
     * Fragments are added in the order their tabs appear. binding must already be inflated,
     * because the adapter is attached to its view pager here.
     */
    private void setupTabs() {
        pagerAdapter = new AssignmentPagerAdapter(getSupportFragmentManager());
        waitingFragment = WaitingAssignmentFragment.newInstance();
        approvedFragment = ApprovedAssignmentFragment.newInstance();
        rejectedFragment = RejectedAssignmentFragment.newInstance();
        pagerAdapter.addFragment(waitingFragment, getResources().getString(R.string.waiting));
        pagerAdapter.addFragment(approvedFragment, getResources().getString(R.string.approved));
        pagerAdapter.addFragment(rejectedFragment, getResources().getString(R.string.rejected));
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assignment);
        setupTabs();
        // Must come after setupTabs, since the tab layout builds its tabs and titles from the
        // adapter already set on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The header image runs the inherited back behaviour.
        binding.imageView.setOnClickListener((v) ->{super.onBackPressed();});
    }
}
