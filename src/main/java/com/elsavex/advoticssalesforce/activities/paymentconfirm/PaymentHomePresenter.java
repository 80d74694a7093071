/*
 * Coordinates the payment home screen, a two-tab pager of PaymentFragment ("aktivitas") and
 * PaymentHistoryFragment ("laporan pembayaran"), held here as historyFragment and detailFragment.
 * onInitViews builds the tabs; onInitData reads the store from the intent, creates the API clients
 * and, when a store was passed, calls loadData. Online, three requests run: loans, payment
 * statuses and the first page of payments. A connection failure in any of them, or starting
 * offline, falls back to loadOfflinePayments, which reads stored payments only in the app's
 * offline mode. Each completion path hides binding.container and shows binding.pager. Other
 * methods open the camera, confirmation and detail screens, and forward dates and uploaded images
 * to historyFragment.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.api.SalesApi;
import app.api.response.LoanSummaryResponse;
import app.api.response.PaymentStatusListResponse;
import app.api.response.PaymentsResponse;
import app.databinding3.MainTabsBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymenthome.contract.PaymentHomeView;
import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentHistoryFragment;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Loans;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.PaymentStatus;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHomePresenter extends ActivityNavigator implements PaymentHomeView {
    private MainTabsBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The store from the "tagStore" extra; loan requests, picture paths and the confirmation
     * intent use it, while storeId comes from AppPreferences.
     */
    private Store store;
    private Integer storeId;
    private SalesApi apiService;
    private SalesforceApi reportService;
    private List<PaymentDetailNew> payments;
    private List<Loans> loans;
    private PaymentHistoryFragment detailFragment;
    private PaymentFragment historyFragment;
    /**
     * Overwritten in handleBack whenever historyFragment exists, so a value given to setHasChanges
     * only counts when there is no fragment.
     */
    private Boolean hasChanges = false;

    public PaymentHomePresenter(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Fills the s3_payment_picture_format resource with the company id and the passed store's id;
     * store must be non-null.
     */
    private String buildPicturePath() {
        return String.format(
                activity.getString(R.string.s3_payment_picture_format),
                String.valueOf(AppPreferences.getInstance().getCompanyId()),
                String.valueOf(store.getStoreId()));
    }

    /**
     * Updates the loans tab only when the response is OK and has at least one loan; an empty list
     * leaves whatever the fragment had before.
     */
    private Response.Listener<JSONObject> createLoansListener() {
        return response -> {
            LoanSummaryResponse loansSummaryResponse = new LoanSummaryResponse(response);

            if (loansSummaryResponse.isOk()) {
                loans = loansSummaryResponse.getLoans();

                if (loans.size() > 0) {
                    historyFragment.setLoans(loans);
                }
            }
        };
    }

    /**
     * Local query for stored payments: page 0 and size 10, while the online request uses page 1
     * and size 10. It uses the AppPreferences store, and the results arrive through the
     * ResultCallback/ErrorCallback pair, not Volley listeners.
     */
    private void loadPaymentHistory() {
        int page = 0;
        int pageSize = 10;
        reportService.getPaymentDetails(AppPreferences.getInstance().getStore().getStoreId(),
                page,
                pageSize,
                createPaymentsSuccessListener(),
                createReportErrorListener());
    }

    /**
     * Online payments go to the report tab marked "ONLINE". The pager is revealed even when the
     * response is not OK, so the screen never stays on the loading container.
     */
    private Response.Listener<JSONObject> createPaymentsListener() {
        return (JSONObject data) -> {
            PaymentsResponse paymentsResponse = new PaymentsResponse(data);

            if (paymentsResponse.isOk()) {
                payments = paymentsResponse.getPaymentDetails();
                detailFragment.setConnectionStatus("ONLINE");
                detailFragment.setPayments(payments, true);
                detailFragment.showPayments(payments);
            }

            binding.container.setVisibility(View.GONE);
            binding.pager.setVisibility(View.VISIBLE);
        };
    }

    /**
     * Prepends a "Pilih Status" placeholder, so five statuses from the server become six entries
     * with the placeholder at index 0. An empty list leaves the fragment's statuses unchanged.
     */
    private Response.Listener<JSONObject> createStatusListener() {
        return (JSONObject data) -> {
            PaymentStatusListResponse paymentResponse = new PaymentStatusListResponse(data);
            if (paymentResponse.isOk()) {
                List<PaymentStatus> paymentStatuses = paymentResponse.getPaymentStatuses();
                if (paymentStatuses.size() > 0 && paymentStatuses != null) {
                    List<PaymentStatus> paymentStatuses1 = new ArrayList<>();
                    paymentStatuses1.add(new PaymentStatus("Pilih Status","Pilih Status"));
                    paymentStatuses1.addAll(paymentStatuses);
                    historyFragment.setPaymentStatuses(paymentStatuses1);
                    historyFragment.updateEmptyState();
                }
            }
        };
    }

    /**
     * The callback's thread is not known here, so the message, log and view swap are posted to the
     * UI thread.
     */
    private ErrorCallback createReportErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                activity.runOnUiThread(() -> {
                    DialogHelper.getInstance().showInfoMessage(
                            activity.getString(R.string.error_db_query),
                            (Context) activity);
                    Logger.getInstance().logDebug2(getClass().getCanonicalName(),
                            activity.getString(R.string.error_db_query));
                    binding.container.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.VISIBLE);
                });

            }
        };
    }

    /**
     * Mirrors the online payments listener on the UI thread, but tags the report tab "OFFLINE"
     * because the data came from the local query.
     */
    private ResultCallback<List<PaymentDetailNew>> createPaymentsSuccessListener() {
        return new ResultCallback<List<PaymentDetailNew>>() {
            @Override
            public void onSuccessResponse(List<PaymentDetailNew> result) {

                            activity.runOnUiThread(() -> {
                                payments = result;
                                detailFragment.setConnectionStatus("OFFLINE");
                                detailFragment.setPayments(payments, true);
                                detailFragment.showPayments(payments);
                                binding.container.setVisibility(View.GONE);
                                binding.pager.setVisibility(View.VISIBLE);
                            });
            }
        };
    }

    /**
     * Marks the activity tab offline first. Stored payments are queried only when the app is in
     * offline mode; otherwise the pager is simply revealed with whatever it already holds.
     */
    private void loadOfflinePayments() {
        historyFragment.setConnectionStatus("OFFLINE");
        if (AppPreferences.getInstance().isOfflineMode()) {
            loadPaymentHistory();
        } else {
            binding.container.setVisibility(View.GONE);
            binding.pager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the loans, statuses and payments requests, each of which gets its own instance. A
     * connection failure in more than one of them runs the offline load once per failure. Other
     * errors go to the base handler, whose callback marks the tab online and reveals the pager.
     */
    @Override
    protected Response.ErrorListener createErrorListener() {
        return e -> {
            // Network failures fall back to the locally stored payments.
            if (errorParser.isConnectionError(e)) {
                loadOfflinePayments();
            } else {
                super.createErrorListener(() -> {
                    historyFragment.setConnectionStatus("ONLINE");
                    binding.container.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.VISIBLE);
                }).onErrorResponse(e);
            }
        };
    }

    @Override
    protected void onInitData() {
        // getExtras must return a bundle here; the store is read only when "tagStore" is present.
        Bundle bundle = activity.getIntent().getExtras();

        if (bundle.containsKey("tagStore")) {
            store = bundle.getParcelable("tagStore");
        }

        // Both clients get the application context, not the activity context.
        apiService = AppConfig.getInstance().createDialogHandler(activity.getApplicationContext());
        reportService = AppConfig.getInstance().createRequestHandler(activity.getApplicationContext());

        // The null checks keep lists that already exist if onInitData runs again.
        if (payments == null) {
            payments = new ArrayList<>();
        }

        if (loans == null) {
            loans = new ArrayList<>();
        }

        // Nothing is loaded without a store, because loadData and loadLoans use
        // store.getStoreId().
        if (store != null) {
            storeId = AppPreferences.getInstance().getStore().getStoreId();
            loadData();
        }
    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_payment_new_home);

        setTitleRes(R.string.payment);

        setHomeAsUpEnabled(true);
        viewPager = binding.pager;
        tabLayout = binding.tabs;

        // Tabs are created before setupWithViewPager so the tab layout can take its titles from
        // the filled adapter.
        setupTabs(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) { }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * The canceled result is set before any path finishes. When the activity tab reports a
     * selected payment type, a styled confirm dialog appears and its one callback finishes the
     * activity. A false or null flag finishes at once.
     */
    public void handleBack() {
        activity.setResult(Activity.RESULT_CANCELED);

        if (historyFragment != null) {
            hasChanges = historyFragment.getPaymentTypeSelected();
        }

        if (hasChanges != null) {
            if (hasChanges) {
                DialogHelper.getInstance().showConfirmDialogStyled(
                        activity.getString(R.string.dialog_general_cancel),
                        "",
                        activity,
                        null,
                        () -> activity.finish(),
                        activity.getString(R.string.text_confirmation_no),
                        activity.getString(R.string.text_confirmation_yes),
                        null,
                        R.drawable.button_red,
                        R.drawable.button_green
                );
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    public void loadStatuses() {
        apiService.requestPaymentStatuses(createStatusListener(), createErrorListener());
    }

    /**
     * Same three requests as the online branch of loadData, but without a connectivity check and
     * without setting the tab's connection status.
     */
    public void refreshAll() {
        loadLoans(store.getStoreId());
        loadStatuses();
        loadPayments(storeId, 1, 10);
    }

    public void loadData() {
        viewPager.setVisibility(View.VISIBLE);
        if (ConnectivityChecker.isConnected(activity)) {
            loadLoans(store.getStoreId());
            loadStatuses();
            loadPayments(storeId, 1, 10);
            historyFragment.setConnectionStatus("ONLINE");
        } else {
            loadOfflinePayments();
        }
    }

    /**
     * Clears the activity tab's payment type so handleBack will not ask for confirmation, then
     * reloads. Index 2 lies past the two tabs, and ViewPager clamps it to the last page, the
     * report tab.
     */
    public void reloadAfterSubmit() {
        if (historyFragment != null) {
            historyFragment.resetPaymentType();
        }

        loadData();
        viewPager.setCurrentItem(2);
    }

    /**
     * Tab order is fixed: historyFragment is page 0 and detailFragment page 1. The titles are
     * upper-cased string resources.
     */
    public void setupTabs(ViewPager viewPager) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        historyFragment = PaymentFragment.newInstance();
        detailFragment = PaymentHistoryFragment.newInstance();
        tabPagerAdapter.addFragment(historyFragment, activity.getString(R.string.aktivitas).toUpperCase());
        tabPagerAdapter.addFragment(detailFragment, activity.getString(R.string.laporan_pembayaran).toUpperCase());
        viewPager.setAdapter(tabPagerAdapter);
    }

    public void loadLoans(Integer storeId)
    {
        apiService.getLoanCustomerInformation(storeId, createLoansListener(), createErrorListener());
    }

    public void loadPayments(Integer storeId, Integer page, Integer pageSize)
    {
        apiService.getPaymentList(storeId, page, pageSize, createPaymentsListener(), createErrorListener());
    }

    /**
     * Expects a JSON array and uses only its first object. An empty array or bad JSON throws
     * JSONException, which is only printed, so no image is attached.
     */
    public void addUploadedImage(String imageResult) {
        try {
            JSONArray jsonArray = new JSONArray(imageResult);
            ImageItem item = new ImageItem(jsonArray.getJSONObject(0));
            historyFragment.attachImage(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The upload path is the picture folder plus a compact current timestamp and ".jpg", so each
     * capture gets a new name. Request code 10 is set both as an extra and as the
     * startActivityForResult code.
     */
    public void openCamera(String s) {
        String bucketPath = this.buildPicturePath() +
                DateFormatter.getInstance().formatCompactNow() +
                ".jpg";
        Intent intent = new FeatureRouter().getCameraIntent(activity);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.UPLOADPAYMENT.toString());
        intent.putExtra("bucketPath", bucketPath);
        intent.putExtra("uploadInActivity", false);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Request code 102; submittedInvoice=false marks a new confirmation, while the detail screen's
     * edit path passes true.
     */
    public void openConfirmation(PaymentDetailNew paymentDetail) {
        Intent confirmIntent = new Intent(activity, CreatePaymentConfirmationActivityNew.class);
        confirmIntent.putExtra("paymentDetail", paymentDetail);
        confirmIntent.putExtra("store", store);
        confirmIntent.putExtra("submittedInvoice", false);
        activity.startActivityForResult(confirmIntent, 102);
    }

    /**
     * Only the exact key "currentDate" sets the end date; any other value, including a typo, sets
     * the start date.
     */
    public void onDateChanged(String position, Date date) {
        if (position.equals("currentDate")) {
            historyFragment.passEndDate(date);
        } else {
            historyFragment.passStartDate(date);
        }

    }

    /**
     * Opens the payment2 detail activity with request code 1, passing the payment under the same
     * "paymentDetail" key the detail screens read.
     */
    public void openDetail(PaymentDetailNew payment) {
        Intent intent = new Intent(activity, PaymentHistoryDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putParcelable("paymentDetail", payment);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
    }

    public void setHasChanges(Boolean hasChanges) {
        this.hasChanges = hasChanges;
    }
}
