/*
 * Sets up the asset detail screen. In onInitViews the toolbar becomes the support action bar, with
 * up navigation on and a title taken from the intent or from shared preferences. A pager is then
 * built and the tab strip is attached to it. The pager always has an info page. It adds an event
 * page only when AppPreferences rights contain "ELV"; otherwise the tab strip is hidden. tabLayout
 * has to be looked up before setupPager runs, because the single-page branch hides it.
 */
package com.elsavex.advoticssalesforce.activities.assetdetail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetDetailContract;
import com.elsavex.advoticssalesforce.activities.assetforms.EventAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.InfoAssetFragment;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailPresenter extends ActivityNavigator implements AssetDetailContract  {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private ActionBar actionBarHelper;

    private Toolbar toolbar;

    private InfoAssetFragment infoFragment;
    private EventAssetFragment eventFragment;

    /**
     * Makes new info and event fragment instances on every call and keeps them in the fields. The
     * tabLayout field must already be set, because the branch without the "ELV" right hides it;
     * onInitViews sets it before calling this.
     */
    public void setupPager(ViewPager viewPager) {
        AssetDetailPagerAdapter assetDetailPagerAdapter = new AssetDetailPagerAdapter(activity.getSupportFragmentManager());

        infoFragment = InfoAssetFragment.newInstance();
        eventFragment = EventAssetFragment.newInstance();

        assetDetailPagerAdapter.addFragment(infoFragment, activity.getResources().getString(R.string.label_asset_info_detail));

        // getRights() is tested for "ELV". Without it the pager has one page, so the tabs would
        // show a single entry and are hidden instead.
        if (AppPreferences.getInstance().getRights().contains("ELV")) {
            assetDetailPagerAdapter.addFragment(eventFragment, activity.getResources().getString(R.string.label_asset_event_detail));
        }
        else{
            tabLayout.setVisibility(View.GONE);
        }

        // The adapter goes on the parameter, not the field. The two are the same view when the
        // call comes from onInitViews.
        viewPager.setAdapter(assetDetailPagerAdapter);
    }


    /**
     * Adds nothing beyond the superclass step.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        //setup activity toolbar
        toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // setSupportActionBar has to come first so that getSupportActionBar returns an action bar
        // backed by this toolbar.
        activity.setSupportActionBar(toolbar);
        actionBarHelper = activity.getSupportActionBar();
        // When getSupportActionBar() gives null, the title and both flags are skipped and the rest of the setup
        // still runs.
        if (actionBarHelper != null) {
            setupActionBar(actionBarHelper);
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
            actionBarHelper.setDisplayShowHomeEnabled(true);
        }

        //setup view pager
        viewPager = (ViewPager) activity.findViewById(R.id.asset_detail_viewpager);
        tabLayout = (TabLayout) activity.findViewById(R.id.tabs);
        // The adapter has to be in place before setupWithViewPager, which builds the tabs from the
        // adapter's page titles.
        setupPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Passes the host to ActivityNavigator. Its inherited activity field is used by every view
     * lookup in this class.
     */
    public AssetDetailPresenter(AppCompatActivity activity) { super(activity); }

    /**
     * Title precedence: if the intent has any extras, only the "ASSET_NAME" extra is consulted,
     * and when that key is absent the title is left unchanged. Shared preferences are read only
     * when the intent carries no extras at all. Example: an intent with other extras but no
     * "ASSET_NAME" sets no title.
     */
    private void setupActionBar(ActionBar actionBarHelper) {
        Bundle extras = activity.getIntent().getExtras();
        if(extras != null) {
            if (extras.containsKey("ASSET_NAME")) {
                // The extra must hold a non-null string, because toUpperCase is called on it
                // directly.
                actionBarHelper.setTitle(extras.getString("ASSET_NAME").toUpperCase());
            }
        } else {
            // The default "" gives an empty title when no name is stored.
            final String title = SharedPrefsHelper.getInstance(activity).getString("ASSET_NAME", "");
            actionBarHelper.setTitle(title.toUpperCase());
        }
    }

    /**
     * Adapter over two parallel lists. addFragment keeps a fragment and its title at the same
     * index, which getItem and getPageTitle rely on, and getCount counts the fragments.
     */
    class AssetDetailPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public AssetDetailPagerAdapter(FragmentManager manager) {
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
            return titles.get(i);
        }
    }
}
