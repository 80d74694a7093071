/*
 * Full-screen dialog listing today's store-visit task for the stored username. onCreateView builds
 * the presenter, and onViewCreated creates the task adapter before asking the presenter to load.
 * The presenter answers through showTaskGroup and showTotalCount, or through showEmptyState.
 * Detaching disconnects the presenter and clears the showDailyTask preference.
 */
package com.elsavex.advoticssalesforce.advowork.home.dailytask;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding3.ProfileBinding2;
import app.network.SalesforceApi;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.SyncLauncher;
import com.elsavex.advoticssalesforce.advowork.home.visittask.StoreVisitTask;
import com.elsavex.advoticssalesforce.advowork.home.visittask.TaskSummary;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

public class DailyTaskFragment extends DialogFragment implements DailyTaskView {

    public static DailyTaskFragment newInstance() {
        return new DailyTaskFragment();
    }

    private ProfileBinding2 binding;
    private DailyTaskPresenter presenter;
    private RecyclerAdapter<TaskSummary> adapter;
    private DailyTaskAdapters adapters = new DailyTaskAdapters();
    private SharedPrefsHelper preferences;

    private void bindCloseButton() {
        // The ivAvatar view acts as the close control. The null check covers the fragment being
        // used without a dialog.
        binding.ivAvatar.setOnClickListener(v -> {
            if (getDialog() != null) getDialog().dismiss();
        });
    }

    private void setupContent() {
        binding.setName(AppPreferences.getInstance().getUsername());
        adapter = adapters.createItemAdapter(getActivity());
        binding.rvItems.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfileBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_daily_task, container, false);
        SalesforceApi api = AppConfig.getInstance().createRequestHandler(getActivity());
        preferences = SharedPrefsHelper.getInstance(getActivity());
        presenter = new DailyTaskPresenter(this, api, preferences);
        return binding.getRoot();
    }

    @Override
    public void showEmptyState() {
        binding.clHeader.setVisibility(View.VISIBLE);
        binding.clBody.setVisibility(View.GONE);
        // The empty state offers a button that starts a database sync and closes the dialog.
        binding.btnPrimary.setOnClickListener(v -> {
            SyncLauncher launcher = new SyncLauncher();
            launcher.startDbSync(getActivity());
            getDialog().dismiss();
        });
    }

    @Override
    public void onDetach() {
        presenter.detachView();
        // Runs on every detach, however the dialog was closed, so the flag is false afterwards.
        preferences.putBoolean("showDailyTask", false);
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then. The dialog fills the
            // screen and uses the rounded-top background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect_top);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before loading starts, since the presenter's callbacks add to it.
        setupContent();
        bindCloseButton();
        presenter.loadDailyTasks();
    }

    @Override
    public void showTaskGroup(StoreVisitTask taskGroup) {
        // Appends rather than replaces, so each call adds one more card.
        adapter.add(taskGroup);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalCount(Integer totalCount) {
        // The count is formatted into the today_activity_message string and rendered as HTML.
        ViewUtils.setHtmlText(binding.tvSubtitle, getString(R.string.today_activity_message, String.valueOf(totalCount)));
    }

}
