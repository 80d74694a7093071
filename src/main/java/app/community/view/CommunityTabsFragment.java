/*
 * Builds a two-tab pager under the community title: the home community list first, then the
 * discussion list. It switches to the discussion tab when the launching intent reports that a
 * discussion was just created. onInitViews reads that flag before the pager is built, and selects
 * the tab only after the tabs are attached to the pager.
 */
package app.community.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.TabPagerBinding2;
import community.ui.DiscussionListFragment;
import community.ui.HomeCommunityFragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class CommunityTabsFragment extends ActivityNavigator {
    private TabPagerBinding2 binding;
    private HomeCommunityFragment homeFragment;
    private DiscussionListFragment discussionFragment;
    /**
     * False unless the DISCUSSION_CREATED extra is present and true.
     */
    private boolean discussionCreated;

    public CommunityTabsFragment(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so one index addresses both a page and its
     * tab label.
     */
    class CommunityPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public CommunityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Call order fixes tab order: the first fragment added becomes tab 0.
         */
        public void addFragment(Fragment fragment, String t) {
            fragments.add(fragment);
            titles.add(t);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    private void setupPager(ViewPager pager) {
        CommunityPagerAdapter adapter = new CommunityPagerAdapter(activity.getSupportFragmentManager());
        homeFragment = HomeCommunityFragment.newInstance();
        discussionFragment = DiscussionListFragment.newInstance();
        adapter.addFragment(homeFragment, activity.getResources().getString(R.string.home_community_title));
        adapter.addFragment(discussionFragment, activity.getResources().getString(R.string.discussion_community_title));
        pager.setAdapter(adapter);
    }

    private void readArguments() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle!=null) {
            if (bundle.containsKey("DISCUSSION_CREATED")) {
                discussionCreated = bundle.getBoolean("DISCUSSION_CREATED");
            }
        }
    }

    /**
     * Moves to tab 1 only from tab 0. Index 1 exists because setupPager adds two fragments.
     */
    private void selectDiscussionTab() {
        if (discussionCreated &&
                binding.tabLayout.getSelectedTabPosition() == 0)
            binding.tabLayout.getTabAt(1).select();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        binding = DataBindingUtil.setContentView(activity, R.layout.community_layout);
        setTitleRes(R.string.community_title);
        setHomeAsUpEnabled(true);
        readArguments();

        setupPager(binding.viewPager);
        // Creates the tabs from the adapter's page titles, so it must follow setupPager, and
        // selectDiscussionTab must follow it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        selectDiscussionTab();
    }

    public TabPagerBinding2 getBinding() {
        return binding;
    }
}
