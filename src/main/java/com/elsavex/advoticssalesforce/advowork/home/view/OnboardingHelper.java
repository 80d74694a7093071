/*
 * Shows a non-cancelable onboarding bottom sheet one second after the call, skipping it if the
 * activity is finishing or destroyed by then. Confirming reads the showcase items collected on
 * MainActivity's home presenter and hands them to its tab controller, then closes the sheet.
 * Cancel does nothing.
 */
package com.elsavex.advoticssalesforce.advowork.home.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.showcase.ShowcaseItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

class OnboardingHelper {

    void show(Activity activity) {

        String appName = activity.getString(R.string.app_name);
        CountdownBottomAlert.BottomAlertBuilder onboardingBottomAlert = new CountdownBottomAlert.BottomAlertBuilder();
        onboardingBottomAlert.setIconResId(R.drawable.ic_on_boarding);
        onboardingBottomAlert.setTitle(activity.getString(R.string.onboarding_title, appName));
        onboardingBottomAlert.setCancelable(false);
        onboardingBottomAlert.setDescription(activity.getString(R.string.onboarding_subtitle));
        onboardingBottomAlert.setConfirmText(activity.getString(R.string.onboarding_button));
        onboardingBottomAlert.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onCancel(View v, BottomSheetDialog dialog) {

            }

            @Override
            public void onConfirm(View v, BottomSheetDialog dialog) {
                // The cast assumes show was given a MainActivity; any other activity fails here on
                // confirm.
                MainActivity mainActivity = (MainActivity) activity;
                List<ShowcaseItem> tabs = mainActivity.getHomePresenter().getTabs();
                mainActivity.getTabController().showItems(mainActivity.getSupportFragmentManager(), tabs);
                dialog.dismiss();
            }
        });

        CountdownBottomAlert bottomSheetDialog = onboardingBottomAlert.create(activity);
        // A Handler built here posts to the calling thread's looper, so show must run on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            bottomSheetDialog.show();
        }, 1000);
    }

}
