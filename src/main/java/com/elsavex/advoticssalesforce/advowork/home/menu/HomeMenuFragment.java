/*
 * Hosts the home menu grid and keeps the task card's badge in step with the server and with
 * incoming push broadcasts. onViewCreated builds the module list from the user's rights and
 * creates the adapter. It then creates a BadgePresenter and registers a local receiver for
 * notificationReceive; onResume reloads the unread count and onDetach undoes the registration. The
 * adapter must exist before any badge update arrives, which holds because it is created ahead of
 * the presenter.
 */
package com.elsavex.advoticssalesforce.advowork.home.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding3.RecyclerOnlyBinding;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.home.HomePresenter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.List;

public class HomeMenuFragment extends BaseFragment implements BadgeListener {

    private RecyclerOnlyBinding binding;
    private HomeMenuAdapter adapter;
    private BadgePresenter badgePresenter;
    /**
     * Last count shown on the task badge; it becomes null when the presenter reports no unread
     * tasks.
     */
    private Integer badgeCount = 0;


    @Override
    public void setBadgeCount(Integer count) {
        badgeCount = count;
        // Matches the card by the same task string that ModuleListBuilder uses as the task
        // module's name.
        adapter.updateBadge(getString(R.string.task), count);
    }

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context != null && intent != null) {
                // Resets null to 0 so the unboxing below cannot fail; with null stored, the next
                // TSK push shows 1.
                if(badgeCount == null) {
                    badgeCount = 0;
                }
                String message = intent.getStringExtra("message");
                // String.valueOf turns a missing extra into the text null, so type is never a null
                // reference.
                String type = String.valueOf(message);

                int badge = badgeCount;

                badgePresenter.onNotification(type, badge);
            }
        }
    };

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(notificationReceiver);
        badgePresenter.detach();
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Each resume replaces any locally incremented count with the server's unread total.
        badgePresenter.loadUnreadCount();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HomePresenter presenter = ((MainActivity) getActivity()).getHomePresenter();
        List<String> rights = AppPreferences.getInstance().getRights();
        ModuleListBuilder builder = new ModuleListBuilder();
        List<ModuleView> modules = builder.buildModules(getActivity(), rights);
        adapter = new HomeMenuAdapter(modules, presenter);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((view1, team) -> {
            ButtonStyles.disableForOneSecond(view1);

            if (team.getOnClicked() != null) {
                team.getOnClicked()
                        .run();
            }
        });

        // When the view is recreated, the old receiver and presenter are dropped first so that
        // only one of each stays registered.
        if (badgePresenter != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(notificationReceiver);
            badgePresenter.detach();
        }
        badgePresenter = new BadgePresenter(this, AppConfig.getInstance().createRequestHandler(getActivity()));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(notificationReceiver, new IntentFilter("notificationReceive"));
    }

}
