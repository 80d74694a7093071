/*
 * Hosts the community tabs. onCreate builds a CommunityTabsFragment around this activity and keeps
 * the ViewPager from its binding, which back handling then reads. Back on any tab after the first
 * returns to the first tab. Back on the first tab leaves this screen and opens the dashboard.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.community.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.community.view.CommunityTabsFragment;

import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class CommunityActivity extends BaseActivity {

    private ViewPager viewPager;
    private CommunityTabsFragment presenter;

    @Override
    public void onBackPressed() {
        // Index 0 is the first tab: on tab 2, back jumps to tab 0 instead of closing the screen.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
            startActivity(new Intent(this, DashboardActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommunityTabsFragment(this);
        viewPager = presenter.getBinding().viewPager;
    }

    public interface CommunityCallback {
        void onComplete();
    }
}
