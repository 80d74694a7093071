/*
 * Shows one customer's details. Store fields come from the "store" intent extra. When the user's
 * rights include "LPV", it also shows a bucket summary, a searchable bucket-balance table and
 * per-loan detail, each fetched through the feature handler. onCreate binds views and listeners
 * and starts the summary and loan-list requests; the loan-list response fills the contract
 * spinner, and the spinner's selection listener calls loadLoanDetail with the chosen position,
 * which reads the shared loans list. onPostResume refills the store header on each resume, and
 * every request's error handler shows an error dialog whose callback finishes the activity.
 */
package com.elsavex.advoticssalesforce.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.CustomerSegmentModel;
import app.api.response.LoanDetailResponse;
import app.api.response.LoanSummaryResponse;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.summary.adapters.AdditionalInfoAdapter;
import com.elsavex.advoticssalesforce.activities.summary.adapters.BucketSummaryAdapter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CustomerBucketBalance;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.elsavex.advoticssalesforce.models.Loans;
import com.elsavex.advoticssalesforce.models.PaymentHistory;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CustomerInformationActivity extends BaseActivity implements ElsavexTableLayout.OnItemInteractionListener {
    /**
     * Views are bound once in onCreate. searchET is typed as a TextView, but its keyboard search
     * action starts searchBucketBalance and its text is the query.
     */
    private TextView customerNoTV, namaTV, areaTV, alamatTV, jenisKunjunganTV, modelCollateralTV, tipeCollateralTV,
            tahunCollateralTV, nominalTV, nilaiCollateralTV, ovdNUmberTV, tahapCicilanTV, bucketSummaryLabelTV, bucketSummaryValueTV,
            clientNameTV, searchET;
    private ElsavexTableLayout bucketBalanceTable, paymentReportTable;
    private RecyclerView rv_bucketSummary;
    private DonutProgress dpPaymentAccuracy;
    private Spinner NoKontrakSpinner;
    private LinearLayout customerBucketBalanceLL, lvpConditionLayout;
    /**
     * Customer whose id keys every request made here. It is set only from the "store" extra in
     * onCreate, and showStoreInfo and all loaders read it, so the screen relies on that extra
     * being present.
     */
    private Store store;
    /**
     * Loans from the latest loan-summary response, in the same order as the spinner entries.
     * loadLoanDetail looks up a loan by spinner position in this list.
     */
    private List<Loans> loans;
    /**
     * Payment history kept from the latest loan-detail response.
     */
    private List<PaymentHistory> paymentHistories;
    /**
     * Right codes read from preferences in onCreate. Only the presence of "LPV" is checked, to
     * decide whether the loan and bucket section is shown and loaded.
     */
    List<String> enabledFeatures;
    /**
     * Date bounds passed to the bucket-balance request.
     */
    Integer startDate, endDate;

    /**
     * Fills the customer header from the store and from the visit values in preferences, writing
     * "-" for each value that is null. It then hides the loading indicator that onPostResume
     * turned on just before calling it.
     */
    private void showStoreInfo()  {
        if (store.getStoreName() != null) {
            namaTV.setText(store.getStoreName());
        } else {
            namaTV.setText("-");
        }
        if (AppPreferences.getInstance().getVisiteeRegencyName() != null) {
            areaTV.setText(AppPreferences.getInstance().getVisiteeRegencyName());
        } else {
            areaTV.setText("-");
        }
        if (store.getAddress() != null) {
            alamatTV.setText(store.getAddress());
        } else {
            alamatTV.setText("-");
        }
        if (AppPreferences.getInstance().getVisitType() != null) {
            jenisKunjunganTV.setText(AppPreferences.getInstance().getVisitType());
        } else {
            jenisKunjunganTV.setText("-");
        }

        if (store.getStoreId() != null) {
            customerNoTV.setText(store.getStoreId().toString());
        } else {
            customerNoTV.setText("-");
        }

        this.showLoading(false);
    }

    /**
     * Requests the bucket summary for this customer. The success listener shows the section,
     * labels it and lists the buckets, while the error listener closes the screen after its
     * dialog.
     */
    private void loadBucketSummary() {
        this.showLoading(true);

        Integer customerId = store.getStoreId();
        AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                .getCustomerBASummary(customerId, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //Hide progress
                        showLoading(false);

                        CustomerSegmentModel customerSegmentModel = new CustomerSegmentModel(response);

                        // A null response hides both the bucket recycler and its container, so the
                        // summary area is not shown at all.
                        if (response != null){
                            rv_bucketSummary.setVisibility(View.VISIBLE);
                            customerBucketBalanceLL.setVisibility(View.VISIBLE);

                            // The label is a formatted string filled with the customer label; the
                            // count is shown as plain digits through String.valueOf.
                            bucketSummaryLabelTV.setText(getString(R.string.lable_bucket_sumarry, customerSegmentModel.getCustomerLabel()));
                            bucketSummaryValueTV.setText(String.valueOf(customerSegmentModel.getCustomerCount()));

                            /** get bucket list element*/
                            List<CustomerSegmentModel.Bucket> bucketList = customerSegmentModel.getBuckets();
                            BucketSummaryAdapter bucketSummaryAdapter = new BucketSummaryAdapter(bucketList);
                            rv_bucketSummary.setLayoutManager(new LinearLayoutManager(CustomerInformationActivity.this));
                            rv_bucketSummary.setAdapter(bucketSummaryAdapter);
                            /** done get bucket list*/
                        } else {
                            rv_bucketSummary.setVisibility(View.GONE);
                            customerBucketBalanceLL.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showErrorDialog(error, new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Untuk kondisi ketika dia search bucket balance dengan EDITTEXT
     */
    private void searchBucketBalance() {

        // Customer id and query are read when the keyboard search action fires, so each search
        // uses the text as it stands at that moment.
        Integer customerId = store.getStoreId();

        String search = searchET.getText().toString();

        // Both bounds are cleared on every search, so the bucket-balance request is always sent
        // without a date range.
        startDate = null;
        endDate = null;

        AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                .getCustomerBucketBalance(customerId, startDate, endDate, search, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //Hide progress
                        showLoading(false);
                        CustomerBucketBalance customerBucketBalance = new CustomerBucketBalance(response);

                        if (response != null){
                            String customerLabel = "-";
                            if (customerBucketBalance.getCustomerLabel() != null) {
                                customerLabel = customerBucketBalance.getCustomerLabel();
                            }

                            // One width per bucket header plus a leading 100 for the label column.
                            // With 3 headers, for example, the widths are [100, 150, 150, 150].
                            int bucketNumber = customerBucketBalance.getHeaderList().length;
                            ArrayList<Integer> listHeaderWidth = new ArrayList<>();

                            listHeaderWidth.add(100);
                            for (int i = 0; i < bucketNumber; i++) {
                                listHeaderWidth.add(150);
                            }

                            /** change the type into Integer array*/
                            Integer[] arrayWidth = new Integer[listHeaderWidth.size()];
                            // The list is copied to an Integer[] and then unboxed by toIntArray,
                            // because setData takes int[] widths, as the resource arrays in
                            // onCreate show.
                            listHeaderWidth.toArray(arrayWidth);
                            /** change the type into int array*/
                            int[] widthArray = toIntArray(arrayWidth);
                            // The table is cleared and set up again on every search, so its header
                            // columns follow this response's bucket count rather than the previous
                            // one.
                            bucketBalanceTable.removeAllViews();
                            // The same width array is passed for both width arguments, as onCreate
                            // does with the two reads of the loan report width resource.
                            bucketBalanceTable.setData(customerLabel, customerBucketBalance.getHeaderList(), widthArray, widthArray);
                            /** to reset tablelayout */
                            bucketBalanceTable.setTablePrintableList(new ArrayList<ITablePrintable>());

                            bucketBalanceTable.buildLayout();
                            List<CustomerBucketBalance.CustomerItem> customerItemList = customerBucketBalance.getCustomerItemList();

                            // Rows from this response are attached only after buildLayout has laid
                            // out the new headers and the empty list set just before it.
                            bucketBalanceTable.setTablePrintableList(customerItemList);

                            new JSONObject();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showErrorDialog(error, new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });

    }

    /**
     * Fetches the customer's loans, shows the client reference name and fills the contract
     * spinner. Loan detail is not fetched here; the spinner's selection listener from onCreate
     * does that.
     */
    private void loadLoanContracts() {
        showLoading(true);
        AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                .getLoanSummary(store.getStoreId(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //Hide progress
                        showLoading(false);

                        LoanSummaryResponse loanSummaryResponse = new LoanSummaryResponse(response);

                        /** set client reference name */
                        clientNameTV.setText(loanSummaryResponse.getClientRefName());
                        // Assigned before the adapter is set, so the list is already in place when
                        // a selection makes loadLoanDetail index into it.
                        loans = loanSummaryResponse.getLoans();

                        /** set value to spinner */
                        ArrayAdapter<Loans> spinnerArrayAdapter = new ArrayAdapter<Loans>(
                                CustomerInformationActivity.this,
                                android.R.layout.simple_spinner_item, loans);
                        spinnerArrayAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        NoKontrakSpinner.setAdapter(spinnerArrayAdapter);
                        // Points the spinner at the first contract; the detail shown then comes
                        // from the selection listener for that position.
                        NoKontrakSpinner.setSelection(0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showErrorDialog(error, new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Binds the views, wires the search and spinner listeners and lays out the empty payment
     * report table. It starts the summary and loan requests only when the "LPV" right is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_information);
        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.customer_information);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Without a "store" extra, store keeps its default null, while onPostResume and the
        // loaders still read it.
        if (getIntent().hasExtra("store")) {
            store = (Store) getIntent().getParcelableExtra("store");
        }

        //Initialize list of enabled features
        enabledFeatures = AppPreferences.getInstance().getRights();
        
        //Mapping View
        namaTV = (TextView) findViewById(R.id.tv_Nama);
        customerNoTV = (TextView) findViewById(R.id.tv_CustomerNo);
        areaTV = (TextView) findViewById(R.id.tv_Area);
        alamatTV = (TextView) findViewById(R.id.tv_Alamat);
        NoKontrakSpinner = (Spinner) findViewById(R.id.sp_NoKontrak);
        nominalTV = (TextView) findViewById(R.id.tv_nominal);
        ovdNUmberTV = (TextView) findViewById(R.id.tv_ovdNumber);
        tahapCicilanTV = (TextView) findViewById(R.id.tv_tahapCicilan);
        jenisKunjunganTV = (TextView) findViewById(R.id.tv_JenisKunjungan);
        tipeCollateralTV = (TextView) findViewById(R.id.tv_jenisCollateral);
        modelCollateralTV = (TextView) findViewById(R.id.tv_modelCollateral);
        tahunCollateralTV = (TextView) findViewById(R.id.tv_tahunCollateral);
        nilaiCollateralTV = (TextView) findViewById(R.id.tv_nilaiCollateral);
        dpPaymentAccuracy = (DonutProgress) findViewById(R.id.dp_akurasiPembayaran);
        bucketSummaryLabelTV = (TextView) findViewById(R.id.tv_labelBucketSummary);
        bucketSummaryValueTV = (TextView) findViewById(R.id.tv_valueBucketSummary);

        customerBucketBalanceLL = (LinearLayout) findViewById(R.id.ll_bucketSumarry);

        /** to get bucket balance list */
        rv_bucketSummary = (RecyclerView) findViewById(R.id.rv_buckerBalanceSummary);

        CardView cv_customerBucketBalance = (CardView) findViewById(R.id.cv_bucketBalance);

        /** find the table layout in activity */
        bucketBalanceTable = (ElsavexTableLayout) findViewById(R.id.tableLayout_BucketBalance);
        paymentReportTable = (ElsavexTableLayout) findViewById(R.id.tableLayout_PaymentReport);
        clientNameTV = (TextView) findViewById(R.id.tv_clientRefName);
        searchET = (TextView) findViewById(R.id.et_Search);

        lvpConditionLayout = (LinearLayout) findViewById(R.id.ll_lvpRights);

        /** handle when use search button from keyboard */
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and reports the event as
                // handled. Any other action returns false, so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBucketBalance();
                    return true;
                }
                return false;
            }
        });

        // The payment report gets its header labels and widths from resources and an empty row
        // list. It is laid out before any loan is chosen, and loadLoanDetail later supplies its
        // rows.
        String columnLabel = "Tenor Ke";
        String[] docPath = getResources().getStringArray(R.array.headers_loanReport);
        int[] widthInt = getResources().getIntArray(R.array.headers_width_loanReport);

        paymentReportTable.setData(columnLabel, docPath, widthInt, getResources().getIntArray(R.array.headers_width_loanReport));
        paymentReportTable.setTablePrintableList(new ArrayList<ITablePrintable>());
        paymentReportTable.buildLayout();
        // Each contract selection fetches the detail of the loan at that spinner position. Nothing
        // happens when the selection is cleared.
        NoKontrakSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                loadLoanDetail(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        //If LPV is not enabled
        if (!enabledFeatures.contains("LPV")) {
            // Without "LPV" the section is hidden, and none of the summary, loan-list or
            // loan-detail requests is started from here.
            lvpConditionLayout.setVisibility(View.GONE);
        }
        //If LPV is enabled
        else {
            lvpConditionLayout.setVisibility(View.VISIBLE);
            loadBucketSummary();
            loadLoanContracts();
        }
    }

    /**
     * Runs on every resume. It turns loading on and refills the header from the store, and
     * showStoreInfo turns loading off again when it is done.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        showLoading(true);
        showStoreInfo();
    }

    /**
     * Fetches detail for the loan at the given spinner position. The response fills payment
     * accuracy, the collateral fields, amount, overdue, period, additional info and the payment
     * report table.
     */
    private void loadLoanDetail(int position){
        Integer loanId = loans.get(position).getLoanId();

        AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                .getLoanCustomerInformation(loanId, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //Hide progress
                        showLoading(false);
                        LoanDetailResponse loanDetailResponse = new LoanDetailResponse(response);

                        if (loanDetailResponse.getPaymentAccuracy() != null) {
                            // The accuracy text keeps the raw value, while the donut gets only the
                            // integer part. For example, 87.6 is shown as "87.6" with progress
                            // "87", and a missing value sets both to "0".
                            int val = Double.valueOf(loanDetailResponse.getPaymentAccuracy().toString()).intValue();

                            dpPaymentAccuracy.setText(loanDetailResponse.getPaymentAccuracy().toString());
                            dpPaymentAccuracy.setDonut_progress(String.valueOf(val));
                        } else {
                            dpPaymentAccuracy.setText("0");
                            dpPaymentAccuracy.setDonut_progress("0");
                        }

                        if (loanDetailResponse.getCollateralModel() != null) {
                            modelCollateralTV.setText(loanDetailResponse.getCollateralModel());
                            // Each field below is set first and then replaced by "-" when its text
                            // contains "null" anywhere. A Java null also gives "-", through the
                            // else branch.
                            if (loanDetailResponse.getCollateralModel().contains("null")) {
                                modelCollateralTV.setText("-");
                            }
                        } else {
                            modelCollateralTV.setText("-");
                        }

                        if (loanDetailResponse.getCollateralType() != null) {
                            tipeCollateralTV.setText(loanDetailResponse.getCollateralType());
                            if (loanDetailResponse.getCollateralType().contains("null")) {
                                tipeCollateralTV.setText("-");
                            }
                        } else {
                            tipeCollateralTV.setText("-");
                        }

                        if (loanDetailResponse.getCollateralValue() != null) {
                            // Collateral value and loan amount go through formatRupiah. Their
                            // "null" check runs on the unformatted value's text, not on the
                            // formatted string.
                            String collateralValue = CurrencyFormatter.getInstance().formatRupiah(loanDetailResponse.getCollateralValue());
                            nilaiCollateralTV.setText(collateralValue);
                            if (loanDetailResponse.getCollateralValue().toString().contains("null")) {
                                nilaiCollateralTV.setText("-");
                            }
                        } else {
                            nilaiCollateralTV.setText("-");
                        }

                        if (loanDetailResponse.getCollateralYearMade() != null) {
                            tahunCollateralTV.setText(loanDetailResponse.getCollateralYearMade().toString());
                            if (loanDetailResponse.getCollateralYearMade().toString().contains("null")) {
                                tahunCollateralTV.setText("-");
                            }
                        } else {
                            tahunCollateralTV.setText("-");
                        }

                        if (loanDetailResponse.getLoanAmount() != null) {
                            nominalTV.setText(CurrencyFormatter.getInstance().formatRupiah(loanDetailResponse.getLoanAmount()));
                            if (loanDetailResponse.getLoanAmount().toString().contains("null")) {
                                nominalTV.setText("-");
                            }
                        } else {
                            nominalTV.setText("-");
                        }

                        if (loanDetailResponse.getLoanOvd() != null) {
                            ovdNUmberTV.setText(loanDetailResponse.getLoanOvd().toString());
                            if (loanDetailResponse.getLoanOvd().toString().contains("null")) {
                                ovdNUmberTV.setText("-");
                            }
                        } else {
                            ovdNUmberTV.setText("-");
                        }

                        if (loanDetailResponse.getLoanPeriod() != null) {
                            tahapCicilanTV.setText(loanDetailResponse.getLoanPeriod().toString());
                            if (loanDetailResponse.getLoanPeriod().toString().contains("null")) {
                                tahapCicilanTV.setText("-");
                            }
                        } else {
                            tahapCicilanTV.setText("-");
                        }

                        List<LoanDetailResponse.AdditionalDataItem> additionalDataItems = loanDetailResponse.getAdditionalData();
                        // The additional-info list is looked up by id and given a new adapter and
                        // layout manager on each detail response.
                        RecyclerView rv_customerBucketBalanceDetail = (RecyclerView) findViewById(R.id.rv_additionalInformation);
                        AdditionalInfoAdapter additionalInfoAdapter = new AdditionalInfoAdapter(additionalDataItems);
                        rv_customerBucketBalanceDetail.setLayoutManager(new LinearLayoutManager(CustomerInformationActivity.this));
                        rv_customerBucketBalanceDetail.setAdapter(additionalInfoAdapter);

                        /** get payment history */
                        paymentHistories = loanDetailResponse.getPaymentHistory();

                        // The selected loan's payment history replaces the rows of the report
                        // table that onCreate set up empty.
                        List<PaymentHistory> paymentHistoryList = loanDetailResponse.getPaymentHistory();
                        paymentReportTable.setTablePrintableList(paymentHistoryList);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showErrorDialog(error, new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Unboxes element by element into an array of the same length. A null element would throw
     * NullPointerException during unboxing.
     */
    public static int[] toIntArray(Integer[] array) {
        int intArray[] = new int[array.length];
        for(int i=0; i<array.length; i++) {
            intArray[i] = array[i];
        }
        return intArray;
    }

    /**
     * Returns null for every item, so this activity supplies no click listener for rows of either
     * table.
     */
    @Override
    public View.OnClickListener getClickListener(ITablePrintable iTablePrintable) {
        return null;
    }
}
