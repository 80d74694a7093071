/*
 * Builds the asset management screen. The toolbar is titled from a string resource and shows up
 * navigation. A pager always holds the asset list page and adds the event list page only when
 * AppPreferences rights contain "ELV"; otherwise the tab strip is hidden. Views are looked up
 * first because setupPager uses the tabLayout and viewPager fields, and the tabs are attached
 * after the adapter is set.
 */
package com.elsavex.advoticssalesforce.activities.assetdetail;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetEventListFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetListFragment;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AssetManagementPresenter extends ActivityNavigator  {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Sets the adapter on the viewPager field, not the parameter. onInitViews passes the field, so
     * both are the same view.
     */
    private void setupPager(ViewPager viewPager) {
        AssetListPagerAdapter assetPagerAdapter = new AssetListPagerAdapter(activity.getSupportFragmentManager());

        AssetListFragment listFragment = AssetListFragment.newInstance();
        AssetEventListFragment eventListFragment = AssetEventListFragment.newInstance();

        assetPagerAdapter.addFragment(listFragment, activity.getResources().getString(R.string.label_list_asset));

        // Without the "ELV" right there is only the list page, and the tabs are hidden.
        if (AppPreferences.getInstance().getRights().contains("ELV")) {
            assetPagerAdapter.addFragment(eventListFragment, activity.getResources().getString(R.string.label_asset_event_list));
        }
        else {
            tabLayout.setVisibility(View.GONE);
        }

        this.viewPager.setAdapter(assetPagerAdapter);
    }

    /**
     * Passes the host to ActivityNavigator, whose inherited activity field is used for every
     * lookup here.
     */
    public AssetManagementPresenter(AppCompatActivity activity) { super(activity); }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        viewPager = activity.findViewById(R.id.viewpager_asset);
        // Both fields must be set here, before setupPager reads them.
        tabLayout = activity.findViewById(R.id.tabs_assetmanagement);

        activity.setSupportActionBar(toolbar);
        ActionBar actionBarHelper = activity.getSupportActionBar();

        // A null action bar skips the title and the up button, and the pager setup still runs.
        if ( actionBarHelper != null ) {
            actionBarHelper.setTitle(activity.getResources().getString(R.string.title_asset_management));
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }

        setupPager(viewPager);
        // Must follow setupPager so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Holds fragments and titles in two parallel lists. addFragment appends to both, so a page's
     * title sits at the same index as its fragment, and getCount counts the fragments.
     */
    class AssetListPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public AssetListPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // i must be below the number of added pages, as getCount reports to the pager.
            return titles.get(i);
        }
    }
}
