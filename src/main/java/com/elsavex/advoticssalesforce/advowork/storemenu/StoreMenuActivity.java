/*
 * Drives the store menu screen during a visit. onCreate builds a StoreMenuPresenter from the
 * feature handler, request handler and shared preferences, fills the header and three module
 * lists, starts a database sync and sets the channel to "VIS". The presenter reports back through
 * StoreMenuCallback with the visit id, unfinished-item counts and checkout completion. The header
 * image view works as the checkout button, and back press clicks it, so leaving always passes
 * through a confirmation that calls checkout with the last location.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.databinding3.DetailTextBinding;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.ModuleView;
import com.elsavex.advoticssalesforce.models.Store;

import app.ui.widget.dialog.PopupDialog;
import app.ui.widget.dialog.PopupDialog.PopupDialogBuilder;
import app.ui.widget.dialog.PopupDialog.PopupDialogListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class StoreMenuActivity extends BaseLocationActivity implements StoreMenuCallback {
    /**
     * Returned through getLocationProvider so that BaseLocationActivity can use it.
     */
    private LocationResultCallback locationCallback = new LocationResultCallback();
    private StoreMenuPresenter menuPresenter;
    private StoreMenuAdapter moduleAdapter;
    private StoreMenuAdapter secondaryAdapter;
    private StoreMenuAdapter tertiaryAdapter;
    private String moduleName;
    private DetailTextBinding binding;

    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    private void showGpsDisabledDialog() {
        // This only attaches the checkout click handler. Disabling the view for one second stops a
        // quick double tap from opening two confirmations.
        binding.imageView.setOnClickListener((View v) -> {
            ButtonStyles.disableForOneSecond(v);
            checkLocationAndRequest();
        });
    }

    /**
     * Fills the header and the three module lists. It runs from onCreate and again from
     * onActivityResult, building new adapters each time.
     */
    private void isGpsEnabled() {
        Store store = AppPreferences.getInstance().getStore();
        List<String> rights = AppPreferences.getInstance().getRights();
        String photoUrl = AppPreferences.getInstance().getPhotoUrl();
        // A stored photo is stretched to fill its parent, with the default square image as the
        // fallback.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.avatarView.setLayoutParams(layoutParams);
            DialogHelper.getInstance().loadImageWithFallback(binding.avatarView, photoUrl, R.drawable.ic_image_asset_default_square);
        }
        binding.captionText.setText(store.getStoreName());

        // A visit is created only when the presenter has no pending order.
        if(!menuPresenter.hasPendingOrder()) {
            menuPresenter.createVisit();
        }

        boolean enableStoreSummary = getResources().getBoolean(R.bool.extended_customer_header);
        // The store summary needs both the "LPV" right and the extended-header flag. Otherwise the
        // body text is hidden, which also hides the visit id from onVisitIdReceived.
        if (rights.contains("LPV") && enableStoreSummary) {
            menuPresenter.loadStoreSummary();
        } else {
            binding.bodyText.setVisibility(View.GONE);
        }

        final StoreMenuModuleFactory moduleFactory = new StoreMenuModuleFactory();
        List<ModuleView> moduleViews = moduleFactory.buildSalesModules(this);
        // For each module group, an empty list hides its heading and list, so that group's adapter
        // stays null.
        if (moduleViews.size() > 0) {
            moduleAdapter = new StoreMenuAdapter(this, moduleViews, moduleName);
            binding.listView.setAdapter(moduleAdapter);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        }

        List<ModuleView> serviceModuleViews = moduleFactory.buildServiceModules(this);
        if (serviceModuleViews.size() > 0) {
            secondaryAdapter = new StoreMenuAdapter(this, serviceModuleViews, moduleName);
            binding.itemList.setAdapter(secondaryAdapter);
        } else {
            binding.footerTitle.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.GONE);
        }

        List<ModuleView> operationModuleViews = moduleFactory.buildOperationModules(this);
        if (operationModuleViews.size() > 0) {
            tertiaryAdapter = new StoreMenuAdapter(this, operationModuleViews, moduleName);
            binding.reviewList.setAdapter(tertiaryAdapter);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.reviewList.setVisibility(View.GONE);
        }
    }

    /**
     * Show checkout confirmation
     * in case user clicked it.
     */
    private void checkLocationAndRequest() {
        PopupDialogBuilder builder = new PopupDialogBuilder();
        builder.setSubtitle(getString(R.string.are_you_sure_want_to_check_out));
        builder.setTitle(getString(R.string.text_confirm_sop));
        builder.setIcon(R.drawable.ic_checkout);
        builder.setSecondaryButtonText(getString(R.string.text_confirmation_no));
        builder.setPrimaryButtonText(getString(R.string.text_confirmation_yes));
        builder.setListener(new PopupDialogListener() {
            @Override
            public void onDismissClick(View anchor, BottomSheetDialog dialogBuilder) {
                dialogBuilder.dismiss();
            }

            @Override
            public void onActionClick(View anchor, BottomSheetDialog dialogBuilder) {
                menuPresenter.checkout(lastLocation);
                dialogBuilder.dismiss();
            }
        });
        PopupDialog popupDialog = builder.build(this);
        ButtonStyles.applyDangerStyle(popupDialog.getPrimaryButton());
        ButtonStyles.applyPrimaryGhostStyle(popupDialog.getSecondaryButton());
        // The secondary button is set to wrap its content instead of using the builder's size.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        popupDialog.getSecondaryButton().setLayoutParams(layoutParams);
        popupDialog.display();
    }

    @Override
    public void onCheckoutFinished() {
        Intent intent = new FeatureRouter().getHomeIntent(this);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so back cannot return to
        // this menu after checkout. The extra asks home to preselect the check-in module.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("preSelectedModule", StoreCheckInActivity.class.getCanonicalName());
        startActivity(intent);
    }

    @Override
    public void onVisitIdReceived(String id) {
        // The text goes into the body view, which isGpsEnabled hides when the store summary is
        // off.
        binding.bodyText.setText(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK rebuilds the screen only for request 101, while RESULT_CANCELED rebuilds it
        // for any request. Other result codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                isGpsEnabled();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            isGpsEnabled();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply finishes the screen; it opens the checkout confirmation instead.
        binding.imageView.performClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_menu);
        DialogHelper.setStatusBarColor(this, R.color.colorPrimary);

        // Set module name
        moduleName = getIntent().getStringExtra("module");

        final SalesApi dialogHandler = AppConfig.getInstance().createFeatureHandler(this);
        final SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(this);
        SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance(this);
        // The presenter must exist before isGpsEnabled, which calls hasPendingOrder and
        // createVisit on it.
        menuPresenter = new StoreMenuPresenter(this, dialogHandler, requestHandler, prefsHelper);

        isGpsEnabled();
        showGpsDisabledDialog();
        new DbSyncLauncher().startDbSync(this);

        // The channel and the daily-task flag are written again on every create.
        AppPreferences.getInstance().setChannel("VIS");
        prefsHelper.putBoolean("showDailyTask", true);
    }

    @Override
    protected void onDestroy() {
        // The presenter's listener is released before the activity is torn down.
        menuPresenter.detachListener();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Counts and remote config reload on every resume, so the sales-order badge refreshes when
        // a module screen closes.
        menuPresenter.countUnfinishedItems();
        menuPresenter.loadRemoteConfig();
        super.onResume();
    }

    @Override
    public void onUnfinishedItemCount(Integer count) {
        // With no sales modules the adapter is null, and the count is dropped.
        if (moduleAdapter != null) {
            moduleAdapter.updateNotification(getString(R.string.sales_order), count);
        }
    }
}
