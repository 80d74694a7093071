/*
 * Screen where the user picks open or closed registration, each choice starting its own activity.
 * The layout is bound to this activity as its listener, so its two choices call
 * onOpenRegistrationClick and onCloseRegistrationClick directly. Back leads to the marketing login
 * screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.RegistrationBinding2;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration.OpenRegistrationActivity;

public class RegistrationOptionActivity extends BaseActivity implements RegistrationOptionListener {

    private RegistrationBinding2 binding;

    /**
     * Neither super nor finish is called, so this activity stays in the back stack beneath the
     * login screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(RegistrationOptionActivity.this, MarketingLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onOpenRegistrationClick(View view) {
        Intent intent = new Intent(RegistrationOptionActivity.this, OpenRegistrationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCloseRegistrationClick(View view) {
        // Closed registration opens RegistrationActivity, and this screen stays beneath it.
        Intent intent = new Intent(RegistrationOptionActivity.this, RegistrationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_registration_option);
        // Gives the layout binding this activity as the target for both click handlers.
        binding.setRegistration(this);
        // The returned instance is not kept; the call only creates or fetches the shared manager
        // with this activity.
        SmsRetrieverManager.getInstance(this);
    }
}
