/*
 * Shows the home screen as a three-column grid of module tiles, each of which opens another screen
 * through FeatureRouter when tapped. The tiles are built once in onCreate. The check-in tile is
 * added only when the stored rights contain "VMV", and the task and notification tiles are always
 * added.
 */
package com.elsavex.advoticssalesforce.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureRouter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.q3.ModuleViewAdapter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Legacy sales-force home, opened by FeatureRouter when the remote config does not enable the v3
 * home: a grid of the modules the user's rights allow (check-in for VMV), plus tasks and
 * notifications.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        screenName = "Home Page";

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // With three columns, all tiles fit in one row; without the check-in right, the remaining
        // two tiles share that row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ModuleViewAdapter(this, buildModules()));
    }

    /**
     * One router serves every tile. Each tap asks it for a fresh intent, so the target screen is
     * chosen when the tile is tapped, not when the list is built.
     */
    private List<ModuleView> buildModules() {
        FeatureRouter router = new FeatureRouter();
        List<ModuleView> modules = new ArrayList<>();
        if (AppPreferences.getInstance().getRights().contains("VMV")) {
            ModuleView checkIn = new ModuleView();
            checkIn.setModuleLogo(R.drawable.ic_advowork_checkin);
            checkIn.setModuleName(getString(R.string.store_check_in_CST));
            checkIn.setOnClicked(() -> startActivity(router.getCheckInIntent(this)));
            modules.add(checkIn);
        }
        ModuleView task = new ModuleView();
        task.setModuleLogo(R.drawable.ic_advowork_task);
        task.setModuleName(getString(R.string.task));
        task.setOnClicked(() -> startActivity(router.getTaskIntent(this)));
        modules.add(task);

        ModuleView notification = new ModuleView();
        notification.setModuleLogo(R.drawable.ic_notif_unread);
        notification.setModuleName(getString(R.string.label_notification));
        notification.setOnClicked(() -> startActivity(router.getNotificationIntent(this)));
        modules.add(notification);
        return modules;
    }
}
