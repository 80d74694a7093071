/*
 * Shows the splash screen, fetches remote configuration, starts background services and then
 * routes to the first working screen based on saved session state. onCreate waits 3000 ms before
 * calling fetchRemoteConfig, which calls navigateNext whether or not the fetch succeeds.
 * navigateNext picks the destination in one of two schemes chosen by app.AppConfig.armUrlEnabled.
 * Every destination finishes the splash, so back does not return to it.
 */
package com.elsavex.advoticssalesforce.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ActivitySplashBinding;
import app.feature.FeatureRouter;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.tutorial.TutorialActivity;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.services.CheckMemoryService;
import com.elsavex.advoticssalesforce.services.QueueExecutorService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SplashActivity extends BaseActivity {
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.setStatusBarColor(this, R.color.white);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.imgIcon.setImageResource(R.drawable.ic_logo_splash_screen);
        binding.layoutContainer.setVisibility(View.GONE);
        binding.subtitle.setText("Version " + AppConfig.getInstance().getVersionName(getApplicationContext()));
        new Handler().postDelayed(() -> {
            // Skips the fetch if the activity was destroyed during the delay, so no screen is
            // started from a dead activity.
            if (isDestroyed())
                return;
            fetchRemoteConfig();
        }, 3000);
    }

    private void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // Only a successful fetch writes the value under REMOTE_CONFIG; a failed fetch writes
            // nothing.
            if (task.isSuccessful()) {
                final String remote = remoteConfig
                        .getString(ResourceResolver.getInstance(SplashActivity.this).getResourceKey(""));
                Logger.getInstance().logDebug("remoteConfig", "value : " + remote);
                SharedPrefsHelper.getInstance(this)
                        .putString("REMOTE_CONFIG", remote);
            }
            // Services start and navigation happens whatever the fetch result, so a failed fetch
            // does not block startup.
            startMemoryService();
            if (AppPreferences.getInstance().isOfflineMode()) {
                startQueueService();
            }
            navigateNext();
        });
    }

    private void startMemoryService() {
        Intent memoryIntent = new Intent(this, CheckMemoryService.class);
        startService(memoryIntent);
    }

    private void startQueueService() {
        Intent intent = new Intent(this, QueueExecutorService.class);
        startService(intent);
    }

    private void navigateNext() {
        // In this scheme a usable session needs a token, an unexpired login, a valid session and a
        // completed first login. The tutorial is shown only when it has not yet been seen and
        // app.AppConfig.secureFlag is on.
        if (app.AppConfig.armUrlEnabled) {
            String token = AppPreferences.getInstance().getToken();
            boolean isSessionValid = AppPreferences.getInstance().isSessionValid();

            if (((token != null && !AppPreferences.getInstance().isExpired()) && isSessionValid) && !AppPreferences.getInstance().getFirstLogin()) {
                if (!AppPreferences.getInstance().isTutorial() && app.AppConfig.secureFlag){
                    startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
                    finish();
                }else {
                    Intent i = new Intent(this, DashboardActivity.class);
                    i.putExtra("AVAILABLE_UPDATE_REQUIRED", true);
                    startActivity(i);
                    finish();
                }
            } else {
                Intent intent = new Intent(SplashActivity.this, MarketingLoginActivity.class);
                intent.putExtra("AVAILABLE_UPDATE_REQUIRED", true);
                startActivity(intent);
                finish();
            }
        }else {
            // In the other scheme a stored user id, an unexpired login and a taken login selfie
            // count as signed in. A saved visit id then resumes the store menu for the saved store
            // instead of the home screen.
            Integer userId = AppPreferences.getInstance().getUserId();
            Integer visitId = AppPreferences.getInstance().getVisitId();

            if (userId != null && !AppPreferences.getInstance().isExpired() && AppPreferences.getInstance().isLoginSelfieTaken()) {
                if (visitId == null) {
                    Intent intent = new FeatureRouter().getHomeIntent(this);
                    intent.putExtra("AVAILABLE_UPDATE_REQUIRED", true);
                    startActivity(intent);
                    finish();
                } else {
                    Store store = AppPreferences.getInstance().getStore();
                    Intent intent = new FeatureRouter().getStoreMenuIntent(this);
                    intent.putExtra("store", store);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Preferences are reset before the login screen opens, so no stale session state
                // carries over.
                AppPreferences.getInstance().resetToDefaults();
                Intent intent = new FeatureRouter().getLoginIntent(this);
                intent.putExtra("AVAILABLE_UPDATE_REQUIRED", true);
                startActivity(intent);
                finish();
            }
        }
    }
}
