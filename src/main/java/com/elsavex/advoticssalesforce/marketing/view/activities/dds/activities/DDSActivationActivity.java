/*
 * Hosts an activation form whose work is done by a presenter built in onCreate. The back button
 * and every toolbar item end in the presenter's forceLogout.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.dds.activation.DdsActivationFormPresenter;

public class DDSActivationActivity extends AppCompatActivity {
    private DdsActivationFormPresenter presenter;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity by default
        // handling.
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DdsActivationFormPresenter(this, this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar items, including up, take the same path as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public interface ActivationListener {
        void onSuccess();

        void onFailure();
    }
}
