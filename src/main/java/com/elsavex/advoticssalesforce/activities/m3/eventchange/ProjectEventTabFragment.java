/*
 * The constructor runs onInitViews at once. That installs the toolbar as the support action bar,
 * takes the title and project id from the intent extras, then wires a ViewPager to the TabLayout.
 * The project id is also stored in SharedPrefsHelper under PROJECT_ID. The host activity must be a
 * ProjectDetailEventTabActivity, because the pager setup casts it to read the visitless flag.
 * Callers reach the event tab's fragment, the project id and a pager refresh through the public
 * methods.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the toolbar and the detail / event tabs of the project detail screen.
 */
public class ProjectEventTabFragment extends ActivityNavigator {

    private ViewPager viewPager;

    private TabLayout tabLayout;

    private ActivityDetailProjectFragment detailFragment;

    private EventProjectFragment eventListFragment;

    private Toolbar toolbar;

    private ActionBar actionBar2;

    /**
     * Null until a PROJECT_ID extra is read.
     */
    private Integer projectId;

    /**
     * Kept so notifyPagerChanged can refresh the tabs later; null only before setupPager runs.
     */
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void onInitViews() {
        super.onInitViews();

        this.toolbar = (Toolbar) activity.findViewById(R.id.toolbar_detail_event);
        // The toolbar must become the support action bar before getSupportActionBar below can
        // return it.
        activity.setSupportActionBar(this.toolbar);

        this.actionBar2 = activity.getSupportActionBar();
        if (actionBar2 != null) {
            setTitleFromIntent(actionBar2);
            actionBar2.setDisplayHomeAsUpEnabled(true);
            actionBar2.setDisplayShowHomeEnabled(true);
        }

        tabLayout = activity.findViewById(R.id.tabs_detail_event);
        viewPager = activity.findViewById(R.id.detail_event_viewpager);

        activity.findViewById(R.id.progress_asset_detail);

        setupPager(viewPager);
        // Links the tabs to the pager after its adapter is set, so the tab labels come from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }


    public ProjectEventTabFragment(AppCompatActivity activity) {
        super(activity);
        onInitViews();
    }

    /**
     * Without extras the title is blanked; with extras but no PROJECT_NAME the title is left as it
     * was. The name is upper-cased, e.g. "site a" shows "SITE A".
     */
    private void setTitleFromIntent(ActionBar actionBarHelper) {
        final Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("PROJECT_NAME")) {
                final String title = extras.getString("PROJECT_NAME");
                actionBarHelper.setTitle(title.toUpperCase());
            }
            if (extras.containsKey("PROJECT_ID")) {
                projectId = extras.getInt("PROJECT_ID");
                SharedPrefsHelper.getInstance(activity).putInt("PROJECT_ID", projectId);
            }
        } else {
            actionBarHelper.setTitle("");
        }
    }

    public EventProjectFragment getEventProjectFragment() {
        return eventListFragment;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    /**
     * Does nothing before setupPager has created the adapter.
     */
    public void notifyPagerChanged() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void setupPager(ViewPager viewPager) {
        final ResourceResolver resolver = ResourceResolver.getInstance(activity);
        // The detail tab's title is looked up by resource name through ResourceResolver, while the
        // event tab uses a direct resource id.
        final int detailsTitleResId = resolver.getResourceId("title_detail_project", ResourceResolver.ResourceType.STRING);

        // The same visitless flag is passed to both tab fragments.
        final boolean visitless = ((ProjectDetailEventTabActivity) activity).isVisitless();

        pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        detailFragment = ActivityDetailProjectFragment.newInstance(visitless);
        eventListFragment = EventProjectFragment.newInstance(visitless);

        // The order of the adds fixes the tab order: detail at position 0, events at position 1.
        pagerAdapter.addFragment(detailFragment, activity.getResources().getString(detailsTitleResId));
        pagerAdapter.addFragment(eventListFragment, activity.getResources().getString(R.string.title_event_project));

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Pager adapter holding the tab fragments and their titles.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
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
         * Keeps fragments and titles as parallel lists, so index i of each belongs to the same
         * tab.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Returning POSITION_NONE makes the ViewPager treat every page as changed whenever
         * notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object o) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
