/*
 * Hosts an activation warning whose work is done by a presenter built in onCreate. Back runs the
 * default handling and then forceLogout; toolbar items go through back.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dds.activation.DdsActivationWarningPresenter;

public class DDSActivationWarningActivity extends AppCompatActivity {
    private DdsActivationWarningPresenter presenter;

    @Override
    public void onBackPressed() {
        // Default back handling finishes the activity before the presenter's forceLogout is
        // called.
        super.onBackPressed();
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DdsActivationWarningPresenter(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar items, including up, run the same back path and so also reach forceLogout.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public interface WarningClickListener {
        void onWarningClick(View view);
    }
}
