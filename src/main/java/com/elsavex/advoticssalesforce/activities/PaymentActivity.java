/*
 * Runs a two-tab payment screen for the store passed in the "store" extra: the first tab records a
 * payment against a loan, the second lists past payments. The tab fragments call back through the
 * listener interfaces, and those callbacks start network fetches whose listeners push loans,
 * payment statuses and payment lists back into the fragments. A camera activity supplies the
 * payment photo kept in uploadedImage, and submitPayment hands the filled PaymentDetail to
 * PaymentConfirmationActivity; an OK return from it reloads both tabs. Errors from the loan,
 * status and payment-list fetches go to an error listener built with a callback that sets
 * RESULT_CANCELED and finishes.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.LoanSummaryResponse;
import app.api.response.PaymentDetailResponse;
import app.api.response.PaymentStatusListResponse;
import app.api.response.PaymentsResponse;
import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment.activity.NilPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentConfirmationActivity;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentRppFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentRtpFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PtpPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.RpfPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryFragment;
import com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.paymentstatus.LoanPaymentFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.SingleDateCalendarFragment;
import com.elsavex.advoticssalesforce.components.SingleDatePickerFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Loans;
import com.elsavex.advoticssalesforce.models.Payment;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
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

public class PaymentActivity extends BaseActivity
        implements com.elsavex.advoticssalesforce.activities.paymentstatus.PaymentHistoryFragment.PaymentHistoryListener,
        LoanPaymentFragment.LoanPaymentListener,
        RpfPaymentFragment.RpfPaymentListener,
        PaymentRppFragment.OnRppInteractionListener,
        PaymentRtpFragment.OnRtpInteractionListener,
        PtpPaymentFragment.PtpPaymentListener,
        NilPaymentFragment.NilPaymentListener,
        SingleDateCalendarFragment.DateSelectedListener,
        SingleDatePickerFragment.DateSelectionListener,
        PaymentHistoryFragment.PaymentSelectionListener {

    private ViewPager viewPager;
    /**
     * Read from the "store" extra; its id drives the loan lookup and the picture path, and it is
     * forwarded to the detail, confirmation and new-payment screens.
     */
    private Store store;

    /**
     * Second tab, fed by createPaymentsListener. Fully qualified because the other imported
     * PaymentHistoryFragment, from the payment.history package, supplies the
     * PaymentSelectionListener this activity also implements.
     */
    private com.elsavex.advoticssalesforce.activities.paymentstatus.PaymentHistoryFragment paymentReportTabFragment;
    /**
     * First tab; receives loans, statuses, the chosen dates and the photo, and holds the payment
     * sub-fragment currently shown.
     */
    private LoanPaymentFragment activityTabFragment;

    /**
     * Photo captured for the current payment; null means none yet, which is the only state in
     * which openImagePicker starts the camera. Cleared whenever the payment type changes.
     */
    private ImageItem uploadedImage;

    /**
     * Fills the picture-path format resource with the company id and store id; openImagePicker
     * appends a compact timestamp and ".jpg" to form the upload path. Needs store to be set.
     */
    private String buildPicturePath() {
        return String.format(
                getString(R.string.s3_payment_picture_format),
                String.valueOf(AppPreferences.getInstance().getCompanyId()),
                String.valueOf(store.getStoreId())
        );
    }

    /**
     * Handed to the fetch error listeners so a failed load ends this screen with RESULT_CANCELED.
     */
    private Runnable createFinishCallback() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    /**
     * A non-empty loan list goes to the activity tab; an empty list shows an info dialog carrying
     * a PaymentFinishRunnable; a non-ok response is sent down the same error path as a network
     * failure.
     */
    private Response.Listener<JSONObject> createLoansListener() {
        return response -> {
            LoanSummaryResponse loanResponse = new LoanSummaryResponse(response);

            if (loanResponse.isOk()) {
                List<Loans> loanList = loanResponse.getLoans();

                if (loanList.size() > 0) {
                    activityTabFragment.setLoans(loanList);
                }
                else {
                    PaymentFinishRunnable finishRunnable = new PaymentFinishRunnable(this);
                    DialogHelper.getInstance().showInfoWithDefaultIcon(getResources().getString(R.string.no_kontrak_kosong), this, finishRunnable);

                }

            } else {
                // Reuses the network error listener so a server-side error gets the same handling
                // and closing callback.
                createErrorListener(createFinishCallback()).onErrorResponse(loanResponse.getError());
            }
        };
    }

    /**
     * On success the list goes to the report tab and the loading overlay is hidden; a non-ok
     * response takes the closing error path.
     */
    private Response.Listener<JSONObject> createPaymentsListener() {
        return response -> {
            PaymentsResponse paymentsResponse = new PaymentsResponse(response);

            if (paymentsResponse.isOk()) {
                List<Payment> payments = paymentsResponse.getPaymentList();

                paymentReportTabFragment.showPayments(payments);
                showLoading(false);
            } else {
                createErrorListener(createFinishCallback()).onErrorResponse(paymentsResponse.getError());
            }
        };
    }

    private Response.Listener<JSONObject> createPaymentStatusListener() {
        return response -> {
            PaymentStatusListResponse paymentStatusListResponse = new PaymentStatusListResponse(response);

            if (paymentStatusListResponse.isOk()) {
                List<PaymentStatus> paymentStatuses = new ArrayList<>();
                // Prepends a "Pilih Status" entry so the first item of the list handed to the tab
                // is this placeholder, ahead of the server statuses.
                paymentStatuses.add(new PaymentStatus("Pilih Status", "Pilih Status"));
                paymentStatuses.addAll(paymentStatusListResponse.getPaymentStatuses());

                activityTabFragment.setPaymentStatuses(paymentStatuses);
            } else {
                createErrorListener(createFinishCallback()).onErrorResponse(paymentStatusListResponse.getError());
            }
        };
    }

    /**
     * Shows loading, then asks for the store's loan information; runs when the activity tab is
     * ready and again after a confirmed payment.
     */
    private void fetchLoans() {
        showLoading(true);

        AppConfig.getInstance().createDialogHandler(getApplicationContext())
                .getLoanCustomerInformation(
                        this.store.getStoreId(),
                        createLoansListener(),
                        createErrorListener(createFinishCallback())
                );
    }

    /**
     * The report fragment sends the request itself; this activity only supplies the success and
     * error listeners.
     */
    private void fetchPayments() {
        showLoading(true);

        paymentReportTabFragment.fetchPayments(createPaymentsListener(), createErrorListener(createFinishCallback()));
    }

    private void fetchPaymentStatuses() {
        showLoading(true);

        AppConfig.getInstance().createDialogHandler(getApplicationContext())
                .requestPaymentStatuses(createPaymentStatusListener(), createErrorListener(createFinishCallback()));
    }

    /**
     * Opens a fresh PaymentActivity for the same store on top of this one.
     */
    @Override
    public void onNewPayment() {
        Intent selfIntent = new Intent(this, PaymentActivity.class);
        selfIntent.putExtra("store", this.store);

        startActivity(selfIntent);
    }

    /**
     * Called by the report tab when it can accept data.
     */
    @Override
    public void onHistoryReady() {
        fetchPayments();
    }

    /**
     * Called by the activity tab; loans and statuses are requested side by side, each listener
     * filling its own part of the form.
     */
    @Override
    public void onListReady() {
        fetchLoans();
        fetchPaymentStatuses();
    }

    /**
     * Dropping the photo lets openImagePicker start the camera again for the newly chosen payment
     * type.
     */
    @Override
    public void onPaymentTypeSelected() {
        this.uploadedImage = null;
    }

    /**
     * The second argument is the value compared with 301 and with RESULT_OK below.
     */
    @Override
    protected void onActivityResult(int requestType, int requestCode, Intent data) {
        super.onActivityResult(requestType, requestCode, data);

        // 10: camera request, 301: camera closed with captured images
        if (requestType == 10) {
            if (requestCode == 301) {
                // The camera returns its images as a JSON array string under "imageItems"; only
                // the first element is used.
                String jsonData = data.getStringExtra("imageItems");

                try {
                    JSONArray jsonResult = new JSONArray(jsonData);
                    this.uploadedImage = new ImageItem(jsonResult.getJSONObject(0));

                    // Sends the photo to whichever payment sub-fragment the activity tab currently
                    // shows.
                    activityTabFragment.getCurrentPaymentFragment().setImageItem(uploadedImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other outcome of request 10 goes to handleImageResult, which does nothing
                // unless the value equals RESULT_OK.
                handleImageResult(requestCode,data);
            }
        }
        // 101: returning from the payment confirmation
        else if (requestType == 101 && requestCode == RESULT_OK) {
            // After a confirmed payment: show the prompt, reload loans and the payment list, and
            // report RESULT_OK to whoever started this screen.
            activityTabFragment.showNewPaymentPrompt();
            fetchLoans();
            fetchPayments();
            setResult(RESULT_OK);

            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Takes "localImageUrl" from the first entry of the "imageItems" JSON array and passes that
     * path to the activity tab's setContractNo. Malformed JSON is printed and otherwise ignored.
     */
    private void handleImageResult(int requestCode, Intent data) {
        if (requestCode != RESULT_OK) {
            return;
        }

        Bundle bundle = data.getExtras();
        String jsonData = bundle.getString("imageItems");

        try {
            JSONArray jsonResult = new JSONArray(jsonData);
            String realImagePath = jsonResult.getJSONObject(0).getString("localImageUrl");

            activityTabFragment.setContractNo(realImagePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_menu);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.payment).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // contentView and viewPager are the same container view, so the loading state toggles
        // against the pager.
        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);
        viewPager = findViewById(R.id.container);

        // Tab order is fixed here: index 0 is the activity tab, index 1 the payment report tab.
        setupViewPager(viewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        Bundle extras = getIntent().getExtras();

        // Without extras store stays null, and every later call that reads its id depends on it
        // being set.
        if(extras != null) {
            this.store = extras.getParcelable("store");
        }
    }

    /**
     * Sets the activity tab's end date; onDateSelected sets the start date.
     */
    @Override
    public void onDateSelected2(Date selectedDay) {
        activityTabFragment.setEndDate(selectedDay);
    }

    /**
     * Loads full details by record id before opening the detail screen; errors here go to
     * getErrorListener2 instead of the closing error path, so this screen stays open.
     */
    @Override
    public void openPaymentDetail(Payment selectedPayment) {
        showLoading(true);

        AppConfig.getInstance().createDialogHandler(this)
                .requestPaymentDetail(selectedPayment.getRecordId(), new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden first so both branches clear the overlay.
                        showLoading(false);

                        PaymentDetailResponse paymentDetailResponse = new PaymentDetailResponse(response);

                        if (paymentDetailResponse.isOk()) {
                            PaymentDetail paymentDetail = paymentDetailResponse.toPaymentDetail();

                            Intent paymentDetailIntent = new Intent(PaymentActivity.this, PaymentHistoryItemDetailActivity.class);
                            paymentDetailIntent.putExtra("paymentDetail", paymentDetail);
                            paymentDetailIntent.putExtra("store", PaymentActivity.this.store);

                            PaymentActivity.this.startActivity(paymentDetailIntent);
                        } else {
                            DialogHelper.getInstance().showInfoMessage(paymentDetailResponse.getMessage(), (Context) PaymentActivity.this);
                        }
                    }
                }, getErrorListener2());
    }

    /**
     * Both date pickers are shown under the same fragment tag; the chosen date comes back through
     * onDateSelected or onDateSelected2.
     */
    @Override
    public void openDatePicker() {
        FragmentManager fm = getSupportFragmentManager();
        SingleDateCalendarFragment singleDatePickerFragment = SingleDateCalendarFragment.newInstance();
        singleDatePickerFragment.show(fm, "Payment_Activity");
    }

    @Override
    public void openNextPlanPicker() {
        FragmentManager fm = getSupportFragmentManager();
        SingleDatePickerFragment singleDatePickerFragment = SingleDatePickerFragment.newInstance();
        singleDatePickerFragment.show(fm, "Payment_Activity");
    }

    @Override
    public void onDateSelected(Date date) {
        activityTabFragment.setStartDate(date);
    }

    private void setupViewPager(ViewPager viewPager) {
        PaymentPagerAdapter paymentPagerAdapter = new PaymentPagerAdapter(getSupportFragmentManager());

        activityTabFragment = LoanPaymentFragment.newInstance();
        paymentReportTabFragment = com.elsavex.advoticssalesforce.activities.paymentstatus.PaymentHistoryFragment.newInstance();

        paymentPagerAdapter.addFragment(activityTabFragment, getString(R.string.activity).toUpperCase());
        paymentPagerAdapter.addFragment(paymentReportTabFragment, getString(R.string.laporan_pembayaran).toUpperCase());

        viewPager.setAdapter(paymentPagerAdapter);
    }

    /**
     * Starts the camera only when no photo is held, so a second tap after capture does nothing
     * until onPaymentTypeSelected clears it. Request code 10 is the value onActivityResult checks.
     */
    @Override
    public void openImagePicker(String identifier) {
        if (this.uploadedImage == null) {
            String cameraBucketPath = this.buildPicturePath()
                    + DateFormatter.getInstance().formatCompactNow() + ".jpg";

            Intent cameraIntent  = new FeatureRouter().getCameraIntent(this);
            cameraIntent.putExtra("requestCode", 10);
            cameraIntent.putExtra("actionMode", CameraActionMode.UPLOADPAYMENT.toString());
            cameraIntent.putExtra("bucketPath", cameraBucketPath);
            cameraIntent.putExtra("uploadInActivity", false);

            startActivityForResult(cameraIntent, 10);
        }
    }

    /**
     * Attaches the captured photo as a JSON string and opens the confirmation screen with request
     * code 101; uploadedImage is read directly, so a camera result must have set it before this is
     * called.
     */
    @Override
    public void submitPayment(PaymentDetail paymentDetail) {
        paymentDetail.setUploadedImage(uploadedImage.getAsJsonObject().toString());

        Intent nextActivityIntent = new Intent(PaymentActivity.this, PaymentConfirmationActivity.class);
        nextActivityIntent.putExtra("paymentDetail", paymentDetail);
        nextActivityIntent.putExtra("store", PaymentActivity.this.store);

        PaymentActivity.this.startActivityForResult(nextActivityIntent, 101);
    }

    /**
     * Keeps fragments and titles in two lists filled together by addFragment, so index n of each
     * describes the same tab and the tab count follows the fragment list.
     */
    public class PaymentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public PaymentPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
