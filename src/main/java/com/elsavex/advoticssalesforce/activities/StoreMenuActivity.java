/*
 * Shows the in-visit menu for one store: a header with customer details and a two-column grid of
 * module tiles, chosen by the user's rights codes, that each open another screen. onCreate reads
 * the store and the rights list from AppPreferences, fills the header, builds the tiles, binds
 * them to the grid and starts a full background sync. Location fixes from the base location
 * activity are kept in lastLocation. Checkout is chosen from the options menu, confirmed in a
 * dialog, then posted with that location. On either a server success or a server error, the screen
 * clears the request cache, syncs, resets preferences and restarts the home screen on a fresh
 * task. moduleCodes must be assigned before refreshCustomerHeader or buildModuleList runs, because
 * both call contains on it.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.LoanSummaryResponse;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.ResourceResolver;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory.CounterfeitHistoryActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.CargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.documentation.Documentation2Activity;
import com.elsavex.advoticssalesforce.activities.marketinfo.MarketInfoActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.q3.ModuleViewAdapter;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist.NewSurveyListActivity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2Activity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ModuleView;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.services.DbSyncService;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * lastLocation, contentView, loadingLayout and showLoading are not declared here, so they come
 * from BaseLocationActivity. The base class gets its location callback through
 * getLocationProvider.
 */
public class StoreMenuActivity extends BaseLocationActivity {

    private RecyclerView moduleRecyclerView;
    private TextView customerNameText;
    /**
     * Only loanPeriodText is ever given text. The amount and overdue views are hidden in onCreate
     * and stay hidden.
     */
    private TextView loanAmountText;
    private TextView loanOverdueText;
    private TextView loanPeriodText;
    private CircleImageView customerPhoto;

    /**
     * Keeps only the latest fix from each result and overwrites the earlier one. submitCheckout
     * reads it at the moment of checkout.
     */
    private LocationResultCallback locationCallback = new LocationResultCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            lastLocation = locationResult.getLastLocation();
        }
    };

    /**
     * Builds the end-visit payload and posts it. The id joins the user id and the current millis,
     * so user 42 at millis 5000 gives "42-5000". The timestamp is read in a second call, so it can
     * differ from the millis in the id by a little. The loading indicator is switched off in both
     * listeners.
     */
    private void submitCheckout(){
        showLoading(true);
        String id = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        Long timestamp = System.currentTimeMillis();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        // Latitude and longitude are sent as null when no fix has arrived yet. This keeps checkout
        // possible without a location.
        Double latitude = lastLocation != null ? lastLocation.getLatitude() : null;
        Double longitude = lastLocation != null ? lastLocation.getLongitude() : null;

        // Whichever listener runs, the visit ends locally and the app returns home. The only
        // difference is that the error path also logs an event.
        AppConfig.getInstance().createFeatureHandler(this).postEndVisit(id, timestamp, latitude, longitude, visitId, createCheckoutSuccessListener(), createCheckoutErrorListener());
    }

    /**
     * Loaded from preferences in onCreate and may be null. Display uses are guarded, and the tiles
     * put it into extras as it is.
     */
    private Store store;
    /**
     * Rights codes that decide which tiles and header parts appear. It is null until onCreate
     * assigns it.
     */
    List<String> moduleCodes;
    /**
     * Runs once in onCreate and again whenever a child screen returns RESULT_CANCELED. The R.bool
     * flag chooses between the extended header and hiding it entirely.
     */
    private void refreshCustomerHeader() {
        boolean isPhotoShown = getResources().getBoolean(R.bool.extended_customer_header);
        // Asks for a visit id in the background when none is stored. The method does not wait for
        // it, so the rest of the header is built without it.
        if (!hasVisitId())loadVisitId();
        if (isPhotoShown) {
            // The loan summary is fetched only for users with the LPV right. The result fills just
            // the loan period line.
            if (moduleCodes.contains("LPV")){
                Integer visiteeId = AppPreferences.getInstance().getVisiteeId();

                AppConfig.getInstance().createDialogHandler(getApplicationContext()).getLoanSummary(visiteeId, response -> {
                    showLoading(false);
                    LoanSummaryResponse loanSummaryResponse = new LoanSummaryResponse(response);
                    // When the response has no summary text, the line shows the contract-count
                    // string formatted with "0" rather than staying blank.
                    if (loanSummaryResponse.getLoanSummaryText() != null) {
                        loanPeriodText.setText(loanSummaryResponse.getLoanSummaryText());
                    } else {
                        loanPeriodText.setText(getString(R.string.jumlah_kontrak, "0"));
                    }
                    Logger.getInstance().logDebug("UserConfig", "LogLoanId: " + AppPreferences.getInstance().getLoanId());
                    Logger.getInstance().logDebug("UserConfig", "LogLoanScheduleSeq: " + AppPreferences.getInstance().getLoanScheduleSeq());

                    Logger.getInstance().logDebug("LoanList", "LoansList: " + loanSummaryResponse.getRawLoans());
                }, error -> {
                    // A failed request leaves an error message in the loan line. Nothing is
                    // retried.
                    loanPeriodText.setText(getString(R.string.error_unable_to_load));
                });
            }

            // Both image requests are resized to 200x200 and center-cropped to fill the circular
            // view. When a photo URL is stored, a second request loads it into the same view.
            RequestCreator requestCreator = Picasso.with(this).load(R.drawable.defaultphoto);
            requestCreator.resize(200, 200);
            requestCreator.centerCrop();
            requestCreator.into(customerPhoto);
            customerPhoto.setImageResource(R.drawable.asset_07_profile_placeholder);
            if (AppPreferences.getInstance().getPhotoUrl() != null) {
                RequestCreator customerPhotoRequest = Picasso.with(this).load(AppPreferences.getInstance().getPhotoUrl());
                customerPhotoRequest.resize(200, 200);
                customerPhotoRequest.centerCrop();
                customerPhotoRequest.into(customerPhoto);
            }

            // The name is set only when a store was found in preferences. Otherwise the layout's
            // own text stays.
            if (store != null) {
                customerNameText.setText(store.getStoreName());
            }
        } else {
            // With the extended header turned off, the whole header block is hidden. None of the
            // loan or photo views are touched.
            LinearLayout extendedCustomerHeaderLayout = findViewById(R.id.linearLayout_extendedCustomerHeader);
            extendedCustomerHeaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A stored id of 0 counts the same as null. A visitId that optInt defaulted to 0 therefore
     * still triggers loadVisitId on the next refresh.
     */
    private Boolean hasVisitId(){
        if(AppPreferences.getInstance().getVisitId() != null && AppPreferences.getInstance().getVisitId() != 0){
            return true;
        }

        return false;
    }

    /**
     * The Volley response is handled by posting the work to the UI thread. The cache is cleared
     * and a sync started with empty callbacks, so its outcome is ignored. Preferences are reset
     * only after the sync call is issued. NEW_TASK with CLEAR_TASK drops the whole back stack, so
     * Back cannot return to this menu.
     */
    private Response.Listener<JSONObject> createCheckoutSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StoreMenuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(StoreMenuActivity.this);
                        requestHandler.clearCache();
                        requestHandler.syncData(new ResultCallback<Void>() {
                            @Override
                            public void onSuccessResponse(Void result) {

                            }
                        }, new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {

                            }
                        });
                        AppPreferences.getInstance().resetToDefaults();

                        Intent intent = new FeatureRouter().getHomeIntent(StoreMenuActivity.this);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Tells the home screen which module to open first, using the check-in
                        // screen's canonical class name as the key's value.
                        intent.putExtra("preSelectedModule", StoreCheckInActivity.class.getCanonicalName());
                        StoreMenuActivity.this.startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * Treats a failed end-visit request as a finished visit. It records an analytics event with
     * the user id and the formatted time, then performs the same cleanup and navigation as the
     * success path. Unlike that path, this sync uses the dedicated StoreMenu listener objects.
     */
    private Response.ErrorListener createCheckoutErrorListener() {
        return error -> {
            showLoading(false);
            Date now = new Date();
            String userId = String.valueOf(AppPreferences.getInstance().getUserId());
            String errorTime = DateFormatter.getInstance().formatDateTime(now);
            JSONObject jsonObject = new JSONObject();
            // If building the JSON fails, the error is only printed and the event is still sent
            // with whatever fields were set.
            try {
                jsonObject.put("userId", userId);
                jsonObject.put("checkoutErrorTime", errorTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppConfig.getInstance().getListener().logEvent("Checkout Error time", jsonObject);
            SalesforceApi apiRequestManager = AppConfig.getInstance().createRequestHandler(this);
            apiRequestManager.clearCache();
            apiRequestManager.syncData(new StoreMenuSuccessListener(this), new StoreMenuErrorListener(this));

            AppPreferences.getInstance().resetToDefaults();

            Intent intent = new FeatureRouter().getHomeIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("preSelectedModule", StoreCheckInActivity.class.getCanonicalName());
            startActivity(intent);
        };
    }

    /**
     * Adds one tile for each rights code found, in the fixed order of the blocks below. That order
     * becomes the grid order. A code appearing twice in the rights still yields one tile, because
     * only contains is checked. An empty rights list gives an empty grid. Some tiles also need an
     * R.bool resource to be true. Several codes share a label, such as SOV and SO2, so holding
     * both shows two tiles with the same name.
     */
    private List<ModuleView> buildModuleList() {
        List<ModuleView> moduleViewList = new ArrayList<>();
        if (moduleCodes.contains("CIV") && getResources().getBoolean(R.bool.module_customer_information)) {
            ModuleView customerInfoModule = new ModuleView();
            customerInfoModule.setModuleLogo(R.drawable.asset_personal_information_icon);
            customerInfoModule.setModuleName(getString(R.string.customer_information));
            // Passes the whole store under the "store" key. It may be null.
            customerInfoModule.setOnClicked(() -> {
                Intent informationIntent = new Intent(StoreMenuActivity.this, CustomerInformationActivity.class);
                informationIntent.putExtra("store", store);
                startActivity(informationIntent);
            });

            moduleViewList.add(customerInfoModule);
        }

        if (moduleCodes.contains("LPV") && getResources().getBoolean(R.bool.module_customer_payment)) {
            ModuleView customerPayment = new ModuleView();
            customerPayment.setModuleLogo(R.drawable.asset_image_payment_icon_small);
            customerPayment.setModuleName(getString(R.string.payment));
            // Started with request code 101. A RESULT_OK return recreates this screen, so the
            // header and tiles are rebuilt from fresh preferences.
            customerPayment.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent paymentIntent = new Intent(StoreMenuActivity.this, PaymentHomeActivityNew.class);
                    paymentIntent.putExtra("tagStore",store);
                    startActivityForResult(paymentIntent,101);
                }
            });

            moduleViewList.add(customerPayment);
        }

        if (moduleCodes.contains("FRV") && getResources().getBoolean(R.bool.module_field_report)) {
            ModuleView customerFieldReport = new ModuleView();
            customerFieldReport.setModuleLogo(R.drawable.asset_field_report);
            customerFieldReport.setModuleName(getString(R.string.field_report));
            customerFieldReport.setOnClicked(new Runnable() {
                @Override
                public void run() {

                    // A missing visitee id is sent as the string "0" rather than null. The target
                    // always receives a parseable id.
                    Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
                    if(visiteeId == null){
                        visiteeId = 0;
                    }
                    Intent fieldReportIntent = new Intent(StoreMenuActivity.this, FieldReportActivity.class);
                    fieldReportIntent.putExtra("storeID", visiteeId.toString());
                    fieldReportIntent.putExtra("storeName", store != null ? store.getStoreName() : null);
                    // Request code 1 has no special handling on return. Only a canceled result
                    // refreshes the header.
                    startActivityForResult(fieldReportIntent, 1);

                }
            });
            moduleViewList.add(customerFieldReport);
        }

        // Snapshot and discount follow R.bool resources, and the other flags are fixed.
        // isVisitLess false marks the order as taken during a visit.
        if (moduleCodes.contains("SOV")) {
            ModuleView customerSOModule = new ModuleView();
            customerSOModule.setModuleLogo(R.drawable.sales_order);
            customerSOModule.setModuleName(getString(R.string.sales_order));
            customerSOModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, SalesOrderHomeActivity.class);

                    intent.putExtra("isAdvanceEnabled", true);
                    intent.putExtra("isBarcodeEnabled", true);
                    intent.putExtra("isSnapshotEnabled", getResources().getBoolean(R.bool.module_snapshot));
                    intent.putExtra("isDiscountEnabled", getResources().getBoolean(R.bool.module_salesorder_discount));
                    intent.putExtra("isTaxEnabled", true);
                    intent.putExtra("isMerchandiseEnabled", true);
                    intent.putExtra("isUnitEnabled", true);
                    intent.putExtra("isVisitLess", false);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerSOModule);
        }

        // Opens a different sales order screen with a similar set of flags. It uses the same label
        // and icon as the SOV tile.
        if (moduleCodes.contains("SO2")) {
            ModuleView customerSOModule = new ModuleView();
            customerSOModule.setModuleLogo(R.drawable.sales_order);
            customerSOModule.setModuleName(getString(R.string.sales_order));
            customerSOModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, SalesOrderActivity2.class);

                    intent.putExtra("isAdvanceEnabled", true);
                    intent.putExtra("isBarcodeEnabled", true);
                    intent.putExtra("isSnapshotEnabled", getResources().getBoolean(R.bool.module_snapshot));
                    intent.putExtra("isDiscountEnabled", getResources().getBoolean(R.bool.module_salesorder_discount));
                    intent.putExtra("isTaxEnabled", true);
                    intent.putExtra("isMerchandiseEnabled", true);
                    intent.putExtra("isUnitEnabled", true);
                    intent.putExtra("isUnitEnabled", app.AppConfig.loggingEnabled);
                    intent.putExtra("isVisitLess", false);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerSOModule);
        }

        // Opens the screen without extras, so the target must read anything it needs from shared
        // state. The same holds for the other tiles below that send no extras.
        if (moduleCodes.contains("SIV")) {
            ModuleView customerSIModule = new ModuleView();
            customerSIModule.setModuleLogo(R.drawable.inventory);
            customerSIModule.setModuleName(getString(R.string.inventory_stock));
            customerSIModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, StockInventoryActivity.class);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerSIModule);
        }

        if (moduleCodes.contains("PCV")) {
            ModuleView productComparison = new ModuleView();
            productComparison.setModuleLogo(R.drawable.product_comparison);
            productComparison.setModuleName(getString(R.string.product_comparison));
            productComparison.setOnClicked(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(StoreMenuActivity.this, ProductComparisonActivity.class);
                    startActivity(intent);
                }
            });
            moduleViewList.add(productComparison);
        }

        // DO2 and DOV both show a "documentation" tile but open different screens.
        if (moduleCodes.contains("DO2")) {
            ModuleView customerDocModule = new ModuleView();
            customerDocModule.setModuleLogo(R.drawable.documentation);
            customerDocModule.setModuleName(getString(R.string.documentation));
            customerDocModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, Documentation2Activity.class);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerDocModule);
        }

        if (moduleCodes.contains("DOV")) {
            ModuleView customerDocModule = new ModuleView();
            customerDocModule.setModuleLogo(R.drawable.documentation);
            customerDocModule.setModuleName(getString(R.string.documentation));
            customerDocModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, DocumentationActivity.class);
                    startActivity(intent);
                }
            });

            moduleViewList.add(customerDocModule);
        }

        // SVV and SV2 share the survey label and icon but open different activities.
        if (moduleCodes.contains("SVV")) {
            ModuleView customerSurModule = new ModuleView();
            customerSurModule.setModuleLogo(R.drawable.survey);
            customerSurModule.setModuleName(getString(R.string.survey));
            customerSurModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, NewSurveyListActivity.class);
                    startActivity(intent);
                }
            });

            moduleViewList.add(customerSurModule);
        }

        if (moduleCodes.contains("SV2")) {
            ModuleView customerSurModule = new ModuleView();
            customerSurModule.setModuleLogo(R.drawable.survey);
            customerSurModule.setModuleName(getString(R.string.survey));
            customerSurModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, Survey2Activity.class);
                    startActivity(intent);
                }
            });

            moduleViewList.add(customerSurModule);
        }

        // STV and STY both pass the store and differ only in the screen they open.
        if (moduleCodes.contains("STV")) {
            ModuleView customerSTModule = new ModuleView();
            customerSTModule.setModuleLogo(R.drawable.service_ticket);
            customerSTModule.setModuleName(getString(R.string.service_ticket));
            customerSTModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, ServiceTicketAdvRevampActivity.class);
                    intent.putExtra("store", store);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerSTModule);
        }

        if (moduleCodes.contains("STY")) {
            ModuleView customerSTModule = new ModuleView();
            customerSTModule.setModuleLogo(R.drawable.service_ticket);
            customerSTModule.setModuleName(getString(R.string.service_ticket));
            customerSTModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, ServiceTicketActivity2.class);
                    intent.putExtra("store", store);
                    startActivity(intent);
                }
            });
            moduleViewList.add(customerSTModule);
        }

        if (moduleCodes.contains("SRV")) {
            ModuleView serviceReport = new ModuleView();
            serviceReport.setModuleLogo(R.drawable.service_report);
            serviceReport.setModuleName(getString(R.string.service_report));
            serviceReport.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, ServiceReportActivity.class);
                    startActivity(intent);
                }
            });
            moduleViewList.add(serviceReport);
        }

        // SK1 and SK2 open the shared web view, whose title and URL both come from string
        // resources. CENTER_INSIDE scales the logo to fit without cropping, unlike the other
        // tiles.
        if (moduleCodes.contains("SK1")) {
            ModuleView kansaiGuarantee = new ModuleView();
            kansaiGuarantee.setModuleLogo(R.drawable.kansaipaint);
            kansaiGuarantee.setModuleName(getString(R.string.kansai_guarantee));
            kansaiGuarantee.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            kansaiGuarantee.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, WebViewActivity.class);
                    intent.putExtra("param_title", getString(R.string.kansai_guarantee));
                    intent.putExtra("param_webUrl", getString(R.string.kansai_guarantee_url));
                    startActivity(intent);
                }
            });
            moduleViewList.add(kansaiGuarantee);
        }

        if (moduleCodes.contains("SK2")) {
            ModuleView kansaiDB = new ModuleView();
            kansaiDB.setModuleLogo(R.drawable.kansaipaint);
            kansaiDB.setModuleName(getString(R.string.kansai_db));
            kansaiDB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            kansaiDB.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StoreMenuActivity.this, WebViewActivity.class);
                    intent.putExtra("param_title", getString(R.string.kansai_db));
                    intent.putExtra("param_webUrl", getString(R.string.kansai_db_url));
                    startActivity(intent);
                }
            });

            moduleViewList.add(kansaiDB);
        }

        if (moduleCodes.contains("MIV")) {
            ModuleView marketInfoModule = new ModuleView();
            marketInfoModule.setModuleLogo(R.drawable.inventory);
            // The name is a literal and is not taken from resources, so it is not translated.
            marketInfoModule.setModuleName("Market Info");
            marketInfoModule.setOnClicked(() -> {
                Intent intent = new Intent(this, MarketInfoActivity.class);
                startActivity(intent);
            });

            moduleViewList.add(marketInfoModule);
        }

        if (moduleCodes.contains("AMV")) {
            ModuleView assetManagementModule = new ModuleView();
            assetManagementModule.setModuleLogo(R.drawable.ic_asset_management);
            assetManagementModule.setModuleName(getString(R.string.asset_management));
            assetManagementModule.setOnClicked(() -> {
                Intent intent = new Intent(this, AssetManagementActivity.class);
                startActivity(intent);
            });

            moduleViewList.add(assetManagementModule);
        }

        if (moduleCodes.contains("PJV")) {
            ModuleView projectManagementModule = new ModuleView();
            // The title string is looked up by resource name at runtime, not by a compiled R id.
            // getString then unboxes the Integer result.
            Integer resourceId = ResourceResolver.getInstance(this).getResourceId("project_management_title", ResourceResolver.ResourceType.STRING);

            projectManagementModule.setModuleLogo(R.drawable.ic_project_management);
            projectManagementModule.setModuleName(getString(resourceId));
            projectManagementModule.setOnClicked(() -> {
                // A null visitee becomes "0", the same way as in the field report tile.
                Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
                if (visiteeId == null) {
                    visiteeId = 0;
                }
                Intent intent = new Intent(this, ProjectManagementActivity.class);
                intent.putExtra("customerId", visiteeId.toString());
                startActivity(intent);
            });

            moduleViewList.add(projectManagementModule);
        }

        if (moduleCodes.contains("PLA")) {
            ModuleView planogramModule = new ModuleView();
            planogramModule.setModuleLogo(R.drawable.ic_menu_planogram);
            planogramModule.setModuleName("Planogram");
            planogramModule.setOnClicked(() -> {
                Intent pr = new Intent(this, PlanogramListContainerActivity.class);
                startActivity(pr);
            });
            moduleViewList.add(planogramModule);
        }

        if (moduleCodes.contains("CMV")) {
            ModuleView counterfeitSearchModule = new ModuleView();
            counterfeitSearchModule.setModuleLogo(R.drawable.ic_menu_counterfeit);
            counterfeitSearchModule.setModuleName(getString(R.string.counterfeit));

            counterfeitSearchModule.setOnClicked(() -> {
                Intent actualIntent = new Intent(this, CounterfeitHistoryActivity.class);

                startActivity(actualIntent);
            });

            moduleViewList.add(counterfeitSearchModule);
        }

        // Sends the SOV tile's flags plus isCanvassing true to the same sales order home. It omits
        // isVisitLess.
        if (moduleCodes.contains("CAV")) {
            ModuleView canvaserModule = new ModuleView();
            canvaserModule.setModuleLogo(R.drawable.ic_canvaser);
            canvaserModule.setModuleName(getString(R.string.canvaser));
            canvaserModule.setOnClicked(() -> {
                Intent toSalesOrder = new Intent(this, SalesOrderHomeActivity.class);

                toSalesOrder.putExtra("isAdvanceEnabled", true);
                toSalesOrder.putExtra("isBarcodeEnabled", true);
                toSalesOrder.putExtra("isSnapshotEnabled", getResources().getBoolean(R.bool.module_snapshot));
                toSalesOrder.putExtra("isDiscountEnabled", getResources().getBoolean(R.bool.module_salesorder_discount));
                toSalesOrder.putExtra("isTaxEnabled", true);
                toSalesOrder.putExtra("isMerchandiseEnabled", true);
                toSalesOrder.putExtra("isUnitEnabled", true);
                toSalesOrder.putExtra("isCanvassing", true);

                startActivity(toSalesOrder);
            });

            moduleViewList.add(canvaserModule);
        }

        if (moduleCodes.contains("DLO")) {
            ModuleView deliveryOrderModule = new ModuleView();

            deliveryOrderModule.setModuleLogo(R.drawable.ic_store_menu_delivery_order);
            deliveryOrderModule.setModuleName(getString(R.string.delivery_order_));
            deliveryOrderModule.setOnClicked(() -> {

                Intent actualIntent = new Intent(this, CargoNoteActivity.class);
                startActivity(actualIntent);
            });

            moduleViewList.add(deliveryOrderModule);
        }
        return moduleViewList;
    }

    /**
     * Fetches the visit id from visitor, visitee and the current time, and stores it
     * asynchronously. optInt stores 0 when the key is absent, and hasVisitId treats that as no id.
     * Failures are only logged, so the next header refresh tries again.
     */
    private void loadVisitId() {
        AppConfig.getInstance().createDialogHandler(this).getVisitId(AppPreferences.getInstance().getVisitorId(), AppPreferences.getInstance().getVisiteeId(), DateFormatter.getInstance().formatDashDateTimeNow(),
                response -> AppPreferences.getInstance().setVisitId(response.optInt("visitId")),
                error -> Logger.getInstance().logError("VolleyError", error.getMessage()));
    }

    private void startDbSync() {
        // The static flag stops a second sync service start while one is running. The user is told
        // a download is in progress.
        if (DbSyncService.syncInProgress) {
            Toast.makeText(this, getString(R.string.downloading_process), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent syncIntent = new Intent(this, DbSyncService.class);
        // Requests a sync of all data types by passing that type's label as the request key.
        syncIntent.putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.ALL.getLabel());
        startService(syncIntent);
    }

    /**
     * RESULT_OK from the payment tile (101) recreates the activity. That reruns onCreate,
     * including another sync start. RESULT_OK with any other request code does nothing.
     * RESULT_CANCELED from any child only redraws the header. Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == 101){
                Logger.getInstance().logDebug("ReloadStoreMenu", "ReloadStoreMenu: True");
                recreate();
            }
        } else if (resultCode == RESULT_CANCELED){
            refreshCustomerHeader();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_menu_old);
        // Points the inherited content and loading views at the grid and the progress view. This
        // must happen after setContentView, or findViewById finds nothing.
        contentView = findViewById(R.id.recyclerView_storeModules);
        loadingLayout = findViewById(R.id.progress);

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_toolbar_green_small));

        // The store must be read before the header and tiles are built, because both use it.
        store = AppPreferences.getInstance().getStore();

        customerNameText = (TextView)findViewById(R.id.tv_customerName);
        loanAmountText = (TextView)findViewById(R.id.tv_loanAmount);
        loanOverdueText = (TextView)findViewById(R.id.tv_loanOVD);
        loanPeriodText = (TextView)findViewById(R.id.tv_loanPeriod);
        customerPhoto = (CircleImageView)findViewById(R.id.iv_customerPic);
        // These two views are hidden on every creation, whatever the rights.
        loanAmountText.setVisibility(View.GONE);
        loanOverdueText.setVisibility(View.GONE);

        if (store != null) {
            actionBar.setTitle(store.getStoreName());
        }

        // The rights must be loaded here, before refreshCustomerHeader and buildModuleList both
        // query them.
        moduleCodes = AppPreferences.getInstance().getRights();
        Logger.getInstance().logInfo("UserConfig", "VisitId: " + AppPreferences.getInstance().getVisitId());
        refreshCustomerHeader();

        List<ModuleView> moduleViewList = buildModuleList();

        // Two columns, so tiles fill row by row in the order buildModuleList adds them.
        GridLayoutManager layoutManager = new GridLayoutManager(StoreMenuActivity.this, 2);

        moduleRecyclerView = (RecyclerView)findViewById(R.id.recyclerView_storeModules);
        moduleRecyclerView.setLayoutManager(layoutManager);
        moduleRecyclerView.setAdapter(new ModuleViewAdapter(StoreMenuActivity.this, moduleViewList)) ;

        // Starts on every creation, recreates included. startDbSync skips the start while a sync
        // is already running.
        startDbSync();
        // Without LPV no loan data is fetched, so the loan period line is hidden as well.
        if(!moduleCodes.contains("LPV")){
            loanAmountText.setVisibility(View.GONE);
            loanPeriodText.setVisibility(View.GONE);
            loanOverdueText.setVisibility(View.GONE);
        }
        // Marks the session channel as "VIS" each time this screen is created.
        AppPreferences.getInstance().setChannel("VIS");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.checkout_menu, menu);
        // Returning true makes the checkout item show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Checkout needs confirmation. Only the positive button runs submitCheckout, and the
        // negative action is null.
        if (id == R.id.action_checkout) {
            DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.text_confirm_sop), "", this, new Runnable() {
                @Override
                public void run() {
                    submitCheckout();
                }
            }, null, getString(R.string.text_confirmation_yes), getString(R.string.text_confirmation_no), R.drawable.asset__39_ic_checkout_sop, R.drawable.button_green, R.drawable.button_red);

            // Returning true marks the item as handled, so the superclass never sees checkout.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * BaseLocationActivity obtains its callback here, so location results reach locationCallback.
     */
    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }
}
