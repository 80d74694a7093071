/*
 * Point-of-sale dashboard with two tabs, in progress and history, each a fragment inside a
 * ViewPager. onCreate sets the layout and status bar colour, then calls setupToolbar, which finds
 * the views, fills the pager and links the tab strip to it. Both back and the toolbar arrow return
 * to DashboardActivity and close this screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapters.TabPagerAdapter;
import app.order.form.PosHistoryFragment;
import app.order.form.PosInProgressFragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.google.android.material.tabs.TabLayout;

public class PointOfSalesActivity extends BaseActivity {

    /**
     * Set in setupToolbar and used there without a null check, so the layout's toolbar view must
     * exist.
     */
    private ActionBar actionBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleView;
    private PosInProgressFragment inProgressFragment;
    private PosHistoryFragment historyFragment;
    private TabPagerAdapter pagerAdapter;

    /**
     * Views are looked up here rather than in onCreate, so this method must run after
     * setContentView.
     */
    private void setupToolbar() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        tabLayout = findViewById(R.id.tab_pos);
        viewPager = findViewById(R.id.view_pager_pos);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.pos_title));
        // The pager gets its adapter before setupWithViewPager, because the TabLayout builds its
        // tabs from the pager's adapter.
        setupViewPager();
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager() {
        // Pages appear in the order they are added: in progress at position 0, history at position
        // 1.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        inProgressFragment = PosInProgressFragment.newInstance();
        historyFragment = PosHistoryFragment.newInstance();
        pagerAdapter.addFragment(inProgressFragment, getResources().getString(R.string.in_progress));
        pagerAdapter.addFragment(historyFragment, getResources().getString(R.string.title_fragment_history));
        viewPager.setAdapter(pagerAdapter);
    }


    @Override
    public void onBackPressed() {
        // Back always goes to DashboardActivity rather than the previous screen. CLEAR_TOP removes
        // the activities above an existing dashboard in the task, and finish closes this one.
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_of_sales);
        // Same status bar colouring as PaymentActivity, guarded for API 21, where
        // setStatusBarColor was added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.redBE1E2E));
        }
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow repeats the back behaviour; false is returned whether or not the item was
        // handled.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }
}
