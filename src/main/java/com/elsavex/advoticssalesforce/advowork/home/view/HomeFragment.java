/*
 * Builds the home screen: a greeting with the user's name and today's date, a child menu fragment
 * and a banner fragment. A HomePresenter fills in visit progress and today's pending count.
 * onViewCreated creates the presenter, lays out the content, wires the card click and then starts
 * both loads, whose results come back through the HomeView methods. It also registers the bottom
 * bar showcase hint with the activity's presenter and decides whether to show the onboarding sheet
 * or the daily task dialog.
 */
package com.elsavex.advoticssalesforce.advowork.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding3.DetailScreenBinding;
import app.network.SalesforceApi;
import app.util.DateFormatter;
import app.showcase.ShowcaseItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.home.banner.BannerFragment;
import com.elsavex.advoticssalesforce.advowork.home.dailytask.DailyTaskFragment;
import com.elsavex.advoticssalesforce.advowork.home.menu.HomeMenuFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

public class HomeFragment extends BaseFragment implements HomeView {

    private HomeMenuFragment menuFragment;
    private BannerFragment bannerFragment;

    private HomePresenter presenter;
    private DetailScreenBinding binding;
    private SharedPrefsHelper settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advowork_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Clears the view from the presenter so that replies arriving after detach are dropped.
        presenter.detach();
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SalesforceApi handler = AppConfig.getInstance().createRequestHandler(getActivity());
        settings = SharedPrefsHelper.getInstance(getActivity());
        presenter = new HomePresenter(this, handler);

        loadContent();
        bindListeners();
        presenter.loadVisitProgress();
        presenter.loadPendingVisits();
    }

    /**
     * Registers showcase id 1 for the bottom bar with the activity's home presenter; it is called
     * before the child fragments are committed.
     */
    private void logout() {
        ((MainActivity) getActivity()).getHomePresenter()
                .addTab(new ShowcaseItem(binding.bottomBar, 1, getString(R.string.header_description),
                        getString(R.string.header_sub_description), ShowcaseItem.ShowcasePosition.BOTTOM));
    }

    private void bindListeners() {
        binding.cardContainer.setOnClickListener(view -> openDailyTask());
    }

    private void loadContent() {

        binding.h1Title.setText(getString(R.string.welcome_user, AppPreferences.getInstance().getUsername()));
        binding.bodyTextHighlight.setText(DateFormatter.getInstance().formatNowWithPattern("dd MMMM yyyy"));
        // Fragments found by tag are reused, for example after a configuration change, rather than
        // creating new instances.
        menuFragment = (HomeMenuFragment) getChildFragmentManager().findFragmentByTag("HOME_MENU_FRAGMENT");
        bannerFragment = (BannerFragment) getChildFragmentManager().findFragmentByTag("BANNER_FRAGMENT");
        if (menuFragment == null) {
            menuFragment = new HomeMenuFragment();
        }

        binding.toolbarBinding.cardImage.setVisibility(View.GONE);

        if (bannerFragment == null) {
            bannerFragment = new BannerFragment();
        }

        logout();

        addFragment(menuFragment, R.id.fragmentMenuContainer, "HOME_MENU_FRAGMENT");
        addFragment(bannerFragment, R.id.fragmentBannerContainer, "BANNER_FRAGMENT");

        // The onboarding sheet shows when isOnBoardingRequired returns false. The daily task
        // dialog opens only when it returns true and the showDailyTask setting is set.
        if (!AppPreferences.getInstance().isOnBoardingRequired()) {
            new OnboardingHelper().show(getActivity());
        } else if (settings.getBoolean("showDailyTask", false)) {
            openDailyTask();
        }
    }

    private void openDailyTask() {
        // Users without right PAS get nothing, both from the card click and from the automatic
        // open.
        if (AppPreferences.getInstance().getRights().contains("PAS")) {
            DailyTaskFragment dailyTaskFragment = DailyTaskFragment.newInstance();
            dailyTaskFragment.show(getChildFragmentManager(), "task");
        }
    }

    private void addFragment(Fragment fragment, int containerViewId, String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace swaps out whatever the container holds, and each call pushes an unnamed back
        // stack entry. Commit runs asynchronously, so the child is not attached when this returns.
        fragmentTransaction.replace(containerViewId, fragment, tag);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    @Override
    public void showVisitProgress(String progress) {
        binding.bodyText.setText(progress);
    }

    @Override
    public void showTodayActivityCount(Integer pendingCount) {
        // The formatted message is rendered as HTML, so markup in the string resource takes
        // effect.
        String countLabel = getString(R.string.today_activity_message, String.valueOf(pendingCount));
        ViewUtils.setHtmlText(binding.textBody, countLabel);
    }

}
