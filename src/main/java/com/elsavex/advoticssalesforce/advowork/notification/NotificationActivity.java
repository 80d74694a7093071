/*
 * Hosts the notification list. It applies the light status bar colour, sets the layout and puts a
 * new NotificationFragment into fragmentContainer.
 */
package com.elsavex.advoticssalesforce.advowork.notification;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.setStatusBarColor(this, R.color.advoBackgroundLight);
        setContentView(R.layout.activity_notification);
        performInitialSetup();
    }

    /**
     * replace swaps whatever fragmentContainer holds for a fresh NotificationFragment.
     */
    private void performInitialSetup() {
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.fragmentContainer, new NotificationFragment());
        fragmentManager.commit();
    }
}
