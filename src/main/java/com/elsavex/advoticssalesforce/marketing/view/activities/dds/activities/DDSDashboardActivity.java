/*
 * Hosts the performance and benefit fragments and forwards their callbacks to a presenter built in
 * onCreate. Badge selections go to the presenter's loadShelfDetail; back and toolbar items call
 * forceLogout.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.dds.activation.DdsDashboardPresenter;
import app.dds.dashboard.BenefitFragment;
import app.dds.dashboard.PerformFragment;
import kpi.detail.model.KpiBadgeItem;

public class DDSDashboardActivity extends AppCompatActivity
        implements PerformFragment.PerformFragmentListener, BenefitFragment.BenefitFragmentListener {
    private DdsDashboardPresenter presenter;

    @Override
    public void onItemSelected(KpiBadgeItem item) {
        // Needs onCreate to have built the presenter; a selected badge is passed unchanged.
        presenter.loadShelfDetail(item);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then forceLogout.
        super.onBackPressed();
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DdsDashboardPresenter(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Unlike back, toolbar items skip super.onBackPressed and call forceLogout directly.
        presenter.forceLogout();
        return super.onOptionsItemSelected(item);
    }
}
