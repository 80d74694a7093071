/*
 * Hosts the home screen. A bottom navigation bar swaps four fragments in one container, starts a
 * data sync from its reload item, and carries task and notification count badges. onCreate builds
 * a HomePresenter with this activity as its HomeBadgeView, restores or creates the fragments,
 * wires the tabs, shows home and registers a local broadcast receiver. onDestroy unregisters that
 * receiver and detaches the view. Badges are refetched on every tab selection and on resume. Each
 * pushed message raises the task badge by one, using badgeCount, which showTaskBadge keeps equal
 * to the number displayed.
 */
package com.elsavex.advoticssalesforce.advowork.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.SalesApi;
import app.databinding3.MainNavigationBinding;
import app.feature.FeatureRouter;
import app.feature.profile.ProfileFragment;
import app.network.SalesforceApi;
import app.showcase.ShowcaseDialogFragment;
import app.showcase.ShowcaseItem;
import app.util.DialogHelper;
import app.util.NotificationHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.advowork.home.view.HomeFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends BaseActivity implements HomeBadgeView, ShowcaseDialogFragment.DismissListener {

    private MainNavigationBinding binding;

    private HomePresenter homePresenter;

    /**
     * Each badge is inflated lazily on its first show and reused afterwards; it stays null until
     * then.
     */
    private TextView taskBadge;
    private TextView notificationBadge;

    /**
     * Created in onCreate and handed out through getTabController; dismissing it calls onDismiss
     * below.
     */
    private ShowcaseDialogFragment tabController;

    private SyncLauncher syncLauncher;

    private Fragment homeFragment;

    private Fragment syncFragment;

    private Fragment notificationFragment;

    private Fragment profileFragment;

    /**
     * Last count written to the task badge, used as the base when a broadcast increments it.
     */
    private Integer badgeCount;

    {
        // Runs before onCreate, so the receiver never starts from a missing launcher or count.
        syncLauncher = new SyncLauncher();
        badgeCount = 0;
    }

    /**
     * Registered in onCreate for "notificationReceive" local broadcasts and unregistered in
     * onDestroy, so homePresenter exists whenever this runs.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) return;
            if (badgeCount == null) {
                badgeCount = 0;
            }
            // String.valueOf turns a missing extra into "null", so incrementBadge never calls
            // equals on null. Since "null" is not "TSK", such a message still raises the badge.
            String message = intent.getStringExtra("message");
            homePresenter.incrementBadge(String.valueOf(message), badgeCount);
        }
    };

    /**
     * Every item refetches both badges. The four content items also swap the fragment and recolour
     * the status bar, while reload starts a sync and keeps the current fragment. Returning true
     * marks the tapped item as selected; unknown ids return false and leave the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(homeFragment, "HOME_FRAGMENT");
                DialogHelper.setStatusBarColor(this, R.color.advoStatusBar);
                refreshBadges();
                return true;
            case R.id.navigation_profile:
                showFragment(profileFragment, "PROFILE_FRAGMENT");
                DialogHelper.setStatusBarColor(this, R.color.advoGreen);
                refreshBadges();
                return true;
            case R.id.navigation_sync:
                showFragment(syncFragment, "SYNCHRONIZATION_FRAGMENT");
                DialogHelper.setStatusBarColor(this, R.color.advoBackgroundLight);
                refreshBadges();
                return true;
            case R.id.navigation_notification:
                showFragment(notificationFragment, "NOTIFICATION_FRAGMENT");
                DialogHelper.setStatusBarColor(this, R.color.advoBackgroundLight);
                refreshBadges();
                return true;
            case R.id.navigation_reload:
                syncLauncher.startDbSync(this);
                refreshBadges();
                return true;
        }
        return false;
    };

    //region AppCompatActivity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked before the layout is set.
        DialogHelper.lockPortraitOrientation(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advowork_main);

        // Both request objects come from the shared AppConfig and are built with this activity as
        // their context.
        SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(this);
        SalesforceApi salesforceApi = AppConfig.getInstance().createRequestHandler(this);
        homePresenter = new HomePresenter(this, dialogHandler, salesforceApi, NotificationHelper.getInstance(this));

        // After recreation the FragmentManager may already hold these fragments under their tags.
        // Looking them up first reuses them, and new instances are made only when none is found.
        // The tags must match the ones passed to showFragment.
        homeFragment = getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        syncFragment = getSupportFragmentManager().findFragmentByTag("SYNCHRONIZATION_FRAGMENT");
        notificationFragment = getSupportFragmentManager().findFragmentByTag("NOTIFICATION_FRAGMENT");
        profileFragment = getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT");

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (syncFragment == null) {
            syncFragment = new FeatureRouter().getSyncFragment(this);
        }
        if (notificationFragment == null) {
            notificationFragment = new FeatureRouter().getNotificationFragment(this);
        }
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
        }

        // Must run after binding and homePresenter exist, because it sets the listener and adds
        // the tabs to the presenter.
        setupNavigationTabs();
        tabController = ShowcaseDialogFragment.newInstance();
        tabController.setDismissListener(this);

        // Home is shown directly at start-up, without the selection listener, so badges are first
        // loaded by onResume.
        showFragment(homeFragment, "HOME_FRAGMENT");
        DialogHelper.setStatusBarColor(this, R.color.advoStatusBar);

        initialize();

        // Registered last, once homePresenter exists for onReceive to use.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("notificationReceive"));
    }

    @Override
    public void onBackPressed() {
        // Back from home closes the activity. From any other fragment it selects the home item,
        // which runs the listener and shows home, instead of popping the back stack.
        try {
            Fragment curFrag = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (curFrag instanceof HomeFragment) {
                finish();
            } else {
                binding.navigationView.setSelectedItemId(R.id.navigation_home);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.log(ex.getLocalizedMessage());
        }
    }

    @Override
    protected void onResume() {
        // Refetches both badges every time the screen returns, for example after the check-in
        // activity started from initialize.
        refreshBadges();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops broadcasts from reaching the presenter. detachView makes any late
        // network callbacks skip the badge updates.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        homePresenter.detachView();
        super.onDestroy();
    }
    //endregion

    //region HomeBadgeView
    @Override
    public void showTaskBadge(Integer count) {
        // Stored first, so the next broadcast increments from the value now displayed.
        badgeCount = count;
        if (taskBadge == null) {
            // The counter badge is attached to the fourth menu item
            BottomNavigationMenuView navigation = (BottomNavigationMenuView) binding.navigationView.getChildAt(0);
            BottomNavigationItemView tab = (BottomNavigationItemView) navigation.getChildAt(3);

            // Inflated with the menu view as layout parent but not attached, then added to the
            // item view itself, which places the counter over that tab.
            View badge = LayoutInflater.from(this).inflate(R.layout.badge_notification, navigation, false);
            taskBadge = badge.findViewById(R.id.tvCounter);
            tab.addView(badge);
        }
        // The badge is made visible again because hideTaskBadge may have hidden it.
        taskBadge.setText(String.valueOf(count));
        taskBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotificationBadge(String count) {
        if (notificationBadge == null) {
            // The counter badge is attached to the second menu item
            BottomNavigationMenuView navigation = (BottomNavigationMenuView) binding.navigationView.getChildAt(0);
            BottomNavigationItemView tab = (BottomNavigationItemView) navigation.getChildAt(1);

            View badge = LayoutInflater.from(this).inflate(R.layout.badge_notification, navigation, false);
            notificationBadge = badge.findViewById(R.id.tvCounter);
            tab.addView(badge);
        }
        // The text is shown as given; the presenter passes the queue size as a string.
        notificationBadge.setText(count);
        notificationBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTaskBadge() {
        // A badge that was never shown has no view, so hiding it does nothing.
        if (taskBadge != null) {
            taskBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNotificationBadge() {
        if (notificationBadge != null) {
            notificationBadge.setVisibility(View.GONE);
        }
    }
    //endregion

    //region DismissListener
    @Override
    public void onDismiss() {
        // Closing the showcase dialog stores the onboarding flag as true.
        AppPreferences.getInstance().setOnBoardingRequired(true);
    }
    //endregion

    //region Getter

    public ShowcaseDialogFragment getTabController() {
        return tabController;
    }

    public HomePresenter getHomePresenter() {
        return homePresenter;
    }
    //endregion

    //region Logic
    private void initialize() {
        screenName = "Home Page";

        // If the launching intent names StoreCheckInActivity under "preSelectedModule", check-in
        // opens at once with request code 10. Any other value, or no extras, skips it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("preSelectedModule")) {
                if (extras.getString("preSelectedModule").equals(StoreCheckInActivity.class.getCanonicalName())) {
                    startActivityForResult(new FeatureRouter().getCheckInIntent(this), 10);
                }
            }
        }
        // A sync and live tracking start on every creation of this activity. startDbSync itself
        // declines a second run while one is in progress.
        syncLauncher.startDbSync(this);
        syncLauncher.startLiveTracking(this);
        AppPreferences.getInstance().setChannel("AST");
        AppConfig.getInstance().showUpdateDialogIfNeeded(this, getIntent());
    }

    /**
     * The two requests run independently, and each callback updates only its own badge.
     */
    public void refreshBadges() {
        homePresenter.loadNotificationCount();
        homePresenter.loadTaskCount();
    }

    private void showFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction newFragment = getSupportFragmentManager().beginTransaction();
            // Replacing by tag lets onCreate find the same fragments after recreation. Every
            // switch adds a back stack entry, though onBackPressed never pops it.
            newFragment.replace(R.id.fragmentContainer, fragment, tag);
            newFragment.addToBackStack(null);
            newFragment.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.log(ex.getLocalizedMessage());
        }
    }

    private void setupNavigationTabs() {
        binding.navigationView.setOnNavigationItemSelectedListener(navigationListener);
        // The sync tab is shown only in offline mode. The notification tab is hidden only when
        // both task notification module flags are off.
        if (!AppPreferences.getInstance().isOfflineMode()) {
            binding.navigationView.getMenu().findItem(R.id.navigation_sync).setVisible(false);
        }
        if (!getResources().getBoolean(R.bool.module_task_notification) && !getResources().getBoolean(R.bool.module_task_notification_completed)) {
            binding.navigationView.getMenu().findItem(R.id.navigation_notification).setVisible(false);
        }
        binding.navigationView.invalidate();

        // Item views are looked up by their menu item ids.
        View homeView = findViewById(R.id.navigation_home);
        View syncView = findViewById(R.id.navigation_sync);
        View downloadView = findViewById(R.id.navigation_reload);
        View notificationView = findViewById(R.id.navigation_notification);
        View profileView = findViewById(R.id.navigation_profile);

        ShowcaseItem homeTab = new ShowcaseItem(homeView, 11, getString(R.string.home), getString(R.string.home_tab_description));
        // Hidden tabs get a null item, which addTab skips, so the showcase covers only visible
        // tabs.
        ShowcaseItem syncTab = syncView.getVisibility() == View.VISIBLE ? new ShowcaseItem(syncView, 12, getString(R.string.label_synchronization), getString(R.string.sync_tab_description)) : null;
        ShowcaseItem downloadTab = new ShowcaseItem(downloadView, 13, getString(R.string.reload), getString(R.string.download_tab_description));

        ShowcaseItem notifTab = notificationView.getVisibility() == View.VISIBLE ? new ShowcaseItem(notificationView, 14, getString(R.string.label_notification), getString(R.string.notification_tab_description)) : null;

        ShowcaseItem profileTab = new ShowcaseItem(profileView, 15, getString(R.string.profile), getString(R.string.profile_tab_description));


        // Chaining works because addTab returns the presenter. The calls set the order of the tabs
        // that getTabs returns.
        homePresenter
                .addTab(homeTab)
                .addTab(syncTab)
                .addTab(downloadTab)
                .addTab(notifTab)
                .addTab(profileTab);
    }
    //endregion
}
