/*
 * Shows an about screen whose view model is the activity itself. getVersion builds the version
 * label from the installed package's versionName, using PackageManager.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding3.AbstractAboutBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class AboutActivity extends BaseActivity implements AboutView {

    AbstractAboutBinding binding;

    /**
     * Returns "Version : " plus versionName plus a fixed suffix, for example "Version : 2.0"
     * followed by that suffix. If the package lookup throws NameNotFoundException, the bare
     * "Version : " is returned.
     */
    @Override
    public String getVersion() {
        String version = "Version : ";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            version = version + pInfo.versionName + ".1585211564526";


        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar can be null when the theme provides none, so the up arrow is enabled only
        // when it exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The activity, as its own AboutView, becomes the binding's view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setViewModel(this);
    }
}
