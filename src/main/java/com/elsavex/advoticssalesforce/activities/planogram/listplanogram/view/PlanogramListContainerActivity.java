package com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding3.TabPagerBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.fragment.inprogress.InProgressFragment;
import com.elsavex.advoticssalesforce.activities.planogram.history.PlanogramHistoryFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Screen with two tabs: in-progress planograms and planogram history.
 */
public class PlanogramListContainerActivity extends BaseActivity {

    TabPagerBinding3 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = (TabPagerBinding3) DataBindingUtil.setContentView(this, R.layout.activity_planogram_list_container);

        // The binding must be set before this call, because both setup methods read views from it.
        this.setupViewPager();

        this.setupBackButton();
    }

    private void setupViewPager() {
        this.binding.viewPager.setAdapter(new PlanogramPagerAdapter(this.getSupportFragmentManager()));

        // The tab layout takes its tab count and titles from the pager's adapter, so the adapter
        // has to be set first.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    private void setupBackButton() {
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed means any back handling defined in the base activity
                // applies here too.
                onBackPressed();
            }
        });
    }

    /**
     * Each adapter creates its two fragments once and returns those same instances. The count of 2
     * must match the cases in both switches. Any other position returns null.
     */
    public class PlanogramPagerAdapter extends FragmentPagerAdapter {

        InProgressFragment planogramListFragment = InProgressFragment.newInstance();
        PlanogramHistoryFragment historyFragment = PlanogramHistoryFragment.newInstance();

        public PlanogramPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment c(int position) {

            switch (position) {
                case 0:
                    return this.planogramListFragment;
                case 1:
                    return this.historyFragment;
            }

            return null;
        }

        @Override
        public int a() {
            return 2;
        }

        @Override
        public CharSequence a(int position) {
            switch (position) {
                case 0:
                    return "Dalam Proses";
                case 1:
                    return "Riwayat";
            }
            return null;
        }
    }
}
