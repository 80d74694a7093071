/*
 * Shows a read-only summary of a loan payment passed in through the intent, asks the user to
 * confirm it, and then submits it. onCreate copies the Store and PaymentDetail extras into fields,
 * maps the method's display name to a code, may request a generated payment number, and loads the
 * payment statuses. The status response picks the title and which layout sections are visible. On
 * confirmation submitPayment posts the fields. A successful record id leads to an optional image
 * upload whose remote path gets that id filled in, and goToNextScreen then ends the activity,
 * opening PaymentConfirmActivity first when generatePaymentNumber contains "true".
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.util.Logger;
import app.util.CurrencyFormatter;
import app.api.response.PaymentNumberResponse;
import app.api.response.RecordIdResponse;
import app.api.response.PaymentStatusListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.PaymentStatus;
import com.elsavex.advoticssalesforce.models.Store;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfirmationActivity extends BaseActivity {

    private static final String TAG = "paymentStatuses";
    String paymentDate;
    String paymentMethod;
    /**
     * Code sent to the server. onCreate sets it to CAS, PDC, VIR or TRF for the four known method
     * names, or to RCP for any other method.
     */
    String paymentMethodCode;
    String note;
    /**
     * Stays null when the next method's name matches none of the switch cases in onCreate.
     */
    String nextPaymentMethodCode;
    String nextPaymentDate;
    String nextVisitSubject;
    String nextVisitLocation;
    Boolean requestToProfCollector;
    /**
     * A string flag, not a boolean. submitPayment and goToNextScreen test it with
     * contains("false") and contains("true"), so a null value would throw there.
     */
    String generatePaymentNumber;
    LinearLayout checkContainer;
    LinearLayout noteContainer;
    TextView checkNoText;
    List<PaymentStatus> paymentStatuses;
    TextView activityTitleText;
    TextView titleText;
    LinearLayout fullPaymentContainer;
    LinearLayout partialPaymentContainer;
    LinearLayout refuseToPayContainer;
    View invoiceNumberContainer;
    /**
     * Defaults to 0.0 so submitPayment's toString-and-parse copy still works when PaymentDetail
     * carries no amount.
     */
    Double amount = 0.0;
    Double nextAmount = 0.0;
    private TextView paymentNumberText;
    /**
     * Read with contains, so one string may hold several codes. The status listener applies the
     * matching codes in the order RPF, RPP, PTP, RTP, NIL, and each later match overrides the
     * title and visibility set by an earlier one.
     */
    String paymentTypes = null;
    String nextPaymentMethod = null;
    /**
     * Parsed from JSON in onCreate. When it is null, submitPayment skips the upload step and
     * leaves straight away.
     */
    private ImageItem uploadedImage;
    /**
     * Holds either the server-generated number from fetchPaymentNumber or, for unlisted methods,
     * the PaymentDetail upload value. submitPayment may set it to null before sending.
     */
    String paymentNumber="";

    /**
     * Handles upload failures that happen after the payment itself has been saved. Because of
     * that, both dialog choices keep the payment rather than cancelling it.
     */
    private Response.ErrorListener createUploadErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showLoading(false);
                // Lets the user retry the upload without a record id, or leave without it
                new AlertDialog.Builder(PaymentConfirmationActivity.this)
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(errorParser.getErrorMessage(error))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.try_again), (dialog, which) -> {
                            showLoading(true);
                            // Passing null skips the placeholder replacement. The retry still uses
                            // the filled-in path, because the first attempt saved it with
                            // setRemoteImageUrl.
                            uploadImage(null);
                        })
                        .setNegativeButton(getString(R.string.label_close), (dialog, which) -> goToNextScreen())
                        .show();
            }
        };
    }

    /**
     * Used when the status list cannot be loaded. The caller then sees RESULT_CANCELED.
     */
    private Runnable createCancelAction() {
        return new Runnable() {
            @Override
            public void run() {

                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }


    /**
     * Builds the listener for the status list request. It reads paymentTypes, so onCreate must set
     * that field before starting the request.
     */
    private Response.Listener<JSONObject> createPaymentStatusListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PaymentStatusListResponse paymentStatusListResponse = new PaymentStatusListResponse(response);
                if (paymentStatusListResponse.isOk()) {
                    Logger.getInstance().logDebug(TAG, "paymnetStatus: " + paymentStatusListResponse.getPaymentStatusArray());
                    paymentStatuses = paymentStatusListResponse.getPaymentStatuses();
                    Logger.getInstance().logDebug(TAG, "paymentStatusList1: " + paymentStatusListResponse.getPaymentStatusArray());
                    // Keeps the last status whose code contains the type code. If no status
                    // matches, index stays 0 and the first status's name is used as the title.
                    if (paymentTypes.contains("RPF")) {
                        Logger.getInstance().logDebug(TAG, "paymentStatusList2: " + paymentStatuses);
                        int index = 0;
                        for (int i = 0; i < paymentStatuses.size(); i++) {
                            if (paymentStatuses.get(i).getPaymentStatusCode().contains("RPF")) {
                                index = i;
                            }
                        }
                        activityTitleText.setText(paymentStatuses.get(index).getPaymentStatusName());
                        fullPaymentContainer.setVisibility(View.VISIBLE);
                        partialPaymentContainer.setVisibility(View.GONE);
                        refuseToPayContainer.setVisibility(View.GONE);

                    }

                    // This case shows both the full and the partial payment sections.
                    if (paymentTypes.contains("RPP")) {
                        int index = 0;
                        for (int i = 0; i < paymentStatuses.size(); i++) {
                            if (paymentStatuses.get(i).getPaymentStatusCode().contains("RPP")) {
                                index = i;
                            }
                        }
                        activityTitleText.setText(paymentStatuses.get(index).getPaymentStatusName());
                        fullPaymentContainer.setVisibility(View.VISIBLE);
                        partialPaymentContainer.setVisibility(View.VISIBLE);
                        refuseToPayContainer.setVisibility(View.GONE);
                    }

                    // Hides the invoice number and the full payment section, and shows only the
                    // partial section with the promise wording.
                    if (paymentTypes.contains("PTP")) {
                        int index = 0;
                        for (int i = 0; i < paymentStatuses.size(); i++) {
                            if (paymentStatuses.get(i).getPaymentStatusCode().contains("PTP")) {
                                index = i;
                            }
                        }
                        activityTitleText.setText(paymentStatuses.get(index).getPaymentStatusName());
                        titleText.setText(R.string.telah_berjanji_membayar_kepada);
                        invoiceNumberContainer.setVisibility(View.GONE);
                        fullPaymentContainer.setVisibility(View.GONE);
                        partialPaymentContainer.setVisibility(View.VISIBLE);
                        refuseToPayContainer.setVisibility(View.GONE);

                    }

                    // RTP and NIL share the same layout: the refusal and note sections are shown
                    // and all payment sections are hidden. Only the status name differs.
                    if (paymentTypes.contains("RTP")) {
                        int index = 0;
                        for (int i = 0; i < paymentStatuses.size(); i++) {
                            if (paymentStatuses.get(i).getPaymentStatusCode().contains("RTP")) {
                                index = i;
                            }
                        }
                        activityTitleText.setText(paymentStatuses.get(index).getPaymentStatusName());
                        titleText.setText(R.string.telah_menolak_membayar_kepada);
                        fullPaymentContainer.setVisibility(View.GONE);
                        invoiceNumberContainer.setVisibility(View.GONE);
                        partialPaymentContainer.setVisibility(View.GONE);
                        refuseToPayContainer.setVisibility(View.VISIBLE);
                        noteContainer.setVisibility(View.VISIBLE);
                    }

                    if (paymentTypes.contains("NIL")) {
                        int index = 0;
                        for (int i = 0; i < paymentStatuses.size(); i++) {
                            if (paymentStatuses.get(i).getPaymentStatusCode().contains("NIL")) {
                                index = i;
                            }
                        }
                        activityTitleText.setText(paymentStatuses.get(index).getPaymentStatusName());
                        titleText.setText(R.string.telah_menolak_membayar_kepada);
                        fullPaymentContainer.setVisibility(View.GONE);
                        invoiceNumberContainer.setVisibility(View.GONE);
                        partialPaymentContainer.setVisibility(View.GONE);
                        refuseToPayContainer.setVisibility(View.VISIBLE);
                        noteContainer.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-OK body goes to the shared error handler, together with the cancel
                    // action.
                    createErrorListener(createCancelAction()).onErrorResponse(paymentStatusListResponse.getError());
                }
                // Runs on both branches and pairs with showLoading(true) in loadPaymentStatuses.
                showLoading(false);
            }
        };
    }

    /**
     * Requests a number keyed by the loan id and schedule sequence stored in preferences. On
     * failure the error handler is given finish.
     */
    private void fetchPaymentNumber(){
        AppConfig.getInstance().createDialogHandler(getApplicationContext())
                .getGeneratePaymentNumber(AppPreferences.getInstance().getLoanId(), AppPreferences.getInstance().getLoanScheduleSeq(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    PaymentNumberResponse paymentNumberResponse = new PaymentNumberResponse(response);
                    // submitPayment sends whatever this field holds when the user confirms.
                    paymentNumber=paymentNumberResponse.getPaymentNumber();
                    Logger.getInstance().logDebug("PaymentNumber",
                            "PaymentNumber: " + paymentNumber);
                    paymentNumberText.setText(paymentNumber);
                }
            }, createErrorListener(PaymentConfirmationActivity.this::finish));
    }

    /**
     * After a successful upload, removes the local image file and leaves the screen.
     */
    private Response.Listener<PutObjectResult> createUploadListener() {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult response) {
                if (uploadedImage != null) {
                    File tempFile = new File(uploadedImage.getLocalImageUrl());
                    // The boolean result of delete is ignored, so a file that cannot be removed
                    // does not block leaving the screen.
                    tempFile.delete();
                }
                showLoading(false);
                goToNextScreen();
            }
        };
    }

    /**
     * Copies the fields into locals and sends them in one request. On success it chains to the
     * image upload or to goToNextScreen.
     */
    private void submitPayment() {
        Integer loanId = AppPreferences.getInstance().getLoanId();
        // Client-side id made of the user id and the current millis. For example, user 42 at
        // millis 1000 gives "42-1000".
        String paymentAdvId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        Integer scheduleSeq = AppPreferences.getInstance().getLoanScheduleSeq();
        String paymentTypes = this.paymentTypes;
        Double amount = Double.parseDouble(this.amount.toString());
        String paymentDate = this.paymentDate;
        String paymentMethod = this.paymentMethodCode;
        String note = this.note;
        Double nextAmount = Double.parseDouble(this.nextAmount.toString());
        String nextPaymentDate = this.nextPaymentDate;
        String nextPaymentMethod = this.nextPaymentMethodCode;
        String nextVisitSubject = this.nextVisitSubject;
        String nextVisitLocation = this.nextVisitLocation;
        Boolean requestToProfCollector = this.requestToProfCollector;
        String generatePaymentNumber = this.generatePaymentNumber;
        Integer pivotId = AppPreferences.getInstance().getVisitId();
        Logger.getInstance().logDebug("PaymentNumber",
                    "PaymentNumberNow: " + this.paymentNumber);

        // The payment number is only sent for full or partial payments
        if (!paymentTypes.contains("RPF") && !paymentTypes.contains("RPP")) {
            // Clears the field itself, not a local, so the value stays null after this call.
            this.paymentNumber = null;
        } else if (!paymentMethod.contains("RCP") && generatePaymentNumber.contains("false")) {
            this.paymentNumber = null;
        }
        Logger.getInstance().logDebug("PaymentNumber",
                "nextAmount: " +nextAmount);
        Logger.getInstance().logDebug("PaymentNumber",
                "nextPaymentDate: " + nextPaymentDate);
        Logger.getInstance().logDebug("PaymentNumber",
                "nextPaymentMethod: " + nextPaymentMethod);
        AppConfig.getInstance().createDialogHandler(getApplicationContext())
                .submitLoanPayment("", paymentAdvId, loanId,scheduleSeq, paymentTypes,
                        amount, paymentDate, paymentMethod, note, nextAmount, nextPaymentDate,
                        nextPaymentMethod, nextVisitSubject, nextVisitLocation, requestToProfCollector, pivotId,this.paymentNumber, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                RecordIdResponse recordIdResponse = new RecordIdResponse(response);
                                // The record id is needed here because uploadImage puts it into
                                // the remote path.
                                if (recordIdResponse.isOk()) {
                                    if (uploadedImage != null) {
                                        uploadImage(recordIdResponse.getRecordId());
                                    } else {
                                        showLoading(false);
                                        goToNextScreen();
                                    }
                                } else {
                                    // Wraps the raw response JSON in a VolleyError so a rejected
                                    // body goes through the same handler as a transport error.
                                    getErrorListener2().onErrorResponse(new VolleyError(response.toString()));
                                }

                            }
                        }, getErrorListener2());
    }

    /**
     * Both branches set RESULT_OK before finish. The true branch also opens PaymentConfirmActivity
     * first.
     */
    public void goToNextScreen() {
        if (generatePaymentNumber.contains("true")) {
            Intent toPaymentConfirmActivity = new Intent(this, PaymentConfirmActivity.class);
            startActivity(toPaymentConfirmActivity);
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.payment);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // These inherited fields are assigned before any showLoading call in this class.
        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);



        Button btn_submit = findViewById(R.id.btn_Submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder;
                // Uses the Material alert dialog theme on API 21 and later, and the default theme
                // otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(PaymentConfirmationActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(PaymentConfirmationActivity.this);
                }
                builder.setTitle(getString(R.string.payment_confirmation))
                        .setMessage(getString(R.string.payment_confirmation_alert))
                        .setPositiveButton(getString(R.string.text_confirmation_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                showLoading(true);
                                submitPayment();
                            }
                        })
                        .setNegativeButton(getString(R.string.text_confirmation_no), new DialogInterface.OnClickListener() {
                            // Empty on purpose. The dialog closes and nothing is submitted.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        TextView customerName = (TextView) findViewById(R.id.tv_nameCustomer);
        TextView collectorNameTV = (TextView) findViewById(R.id.nameCollector);
        collectorNameTV.setText(AppPreferences.getInstance().getUsername());
        TextView noKontrakTV = (TextView) findViewById(R.id.tv_no_kontrak_confirmation);
        noKontrakTV.setText(AppPreferences.getInstance().getContractNo());
        paymentNumberText = (TextView) findViewById(R.id.tv_invoiceNumber);
        TextView amountTV = (TextView) findViewById(R.id.tv_Amount);
        TextView uploadDateTV = (TextView) findViewById(R.id.tv_uploadDate);
        TextView todayDateTV = (TextView) findViewById(R.id.tv_todayDate);
        TextView paymentTypeTV = (TextView) findViewById(R.id.tv_payment_type);
        TextView tv_notes = (TextView) findViewById(R.id.tv_notes);
        fullPaymentContainer=(LinearLayout) findViewById(R.id.ll_fullPayment);
        partialPaymentContainer=(LinearLayout) findViewById(R.id.ll_partialPayment);
        TextView nextPaymentAmount = (TextView) findViewById(R.id.tv_nextPaymentAmount);
        TextView nextPaymentDatePTP = (TextView) findViewById(R.id.tv_nextPaymentDatePTP);
        TextView nextPaymentMethodTV = (TextView) findViewById(R.id.tv_nextPaymentMethod);
        refuseToPayContainer=(LinearLayout) findViewById(R.id.ll_refuseToPay);
        TextView nextVisitSubjectTV = (TextView) findViewById(R.id.tv_visitSubject);
        TextView nextVisitDateTV = (TextView) findViewById(R.id.tv_visitDate);
        TextView nextVisitLocationTV = (TextView) findViewById(R.id.tv_visitLocation);
        TextView requestProfCollectorTv = (TextView) findViewById(R.id.tv_requestProfesionalCollector);
        noteContainer = (LinearLayout) findViewById(R.id.ll_note);
        invoiceNumberContainer = findViewById(R.id.invoice_number_container);
        activityTitleText=(TextView)findViewById(R.id.tv_activityTitle);
        titleText=(TextView)findViewById(R.id.tv_title);
        LinearLayout ll_note=(LinearLayout)findViewById(R.id.ll_note);
        TextView tv_activityTitle=(TextView)findViewById(R.id.tv_activityTitle);
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        checkContainer=(LinearLayout)findViewById(R.id.ll_check);
        checkNoText=(TextView)findViewById(R.id.tv_check_no);

        Date todayDate = new Date();
        // Formats today's date with the pattern dd MMMM yyyy in the default locale, for the today
        // field.
        String currentDate = new SimpleDateFormat("dd MMMM yyyy").format(todayDate);
        todayDateTV.setText(currentDate);

        final Intent intent = getIntent();
        if(intent != null){

            final Store store =  intent.getParcelableExtra("store");
            final PaymentDetail paymentDetail = intent.getParcelableExtra("paymentDetail");
            customerName.setText(store.getStoreName());
            if(paymentDetail.getAmount() != null){
                amount = paymentDetail.getAmount();
            }
            if(paymentDetail.getPaymentDate()!= null){
                paymentDate = paymentDetail.getPaymentDate();
            }
            if(paymentDetail.getMethod()!= null){
                // paymentMethod keeps the display name for tv_payment_type, while
                // paymentMethodCode holds the code to send.
                paymentMethod = paymentDetail.getMethod();
                // Set to the upload value first. Every switch branch overwrites it, and the
                // default branch reads it before doing so.
                paymentMethodCode = paymentDetail.getPaymentMethodUpload();
                Logger.getInstance().logDebug("RPF", "getRPFContractNo: " + paymentMethodCode);
                // The four named methods request a generated number and hide the check section.
                switch (paymentDetail.getMethod()){
                    case "Setoran Tunai":
                        paymentMethodCode = "CAS";
                        fetchPaymentNumber();
                        checkContainer.setVisibility(View.GONE);
                        break;
                    case "PDC":
                        paymentMethodCode = "PDC";
                        fetchPaymentNumber();
                        checkContainer.setVisibility(View.GONE);
                        break;
                    case "Virtual Account":
                        paymentMethodCode = "VIR";
                        fetchPaymentNumber();
                        checkContainer.setVisibility(View.GONE);
                        break;

                    case "Transfer":
                        paymentMethodCode = "TRF";
                        fetchPaymentNumber();
                        checkContainer.setVisibility(View.GONE);
                        break;

                    // For any other method, the upload value is treated as a check number. It is
                    // shown in both the check and invoice fields and becomes paymentNumber. This
                    // must happen before the code is switched to RCP, which lets submitPayment
                    // keep the number.
                    default:
                        paymentNumber=paymentMethodCode;
                        checkNoText.setText(paymentDetail.getPaymentMethodUpload());
                        paymentNumberText.setText(paymentDetail.getPaymentMethodUpload());
                        checkContainer.setVisibility(View.VISIBLE);
                        paymentMethodCode="RCP";
                }
            }
            // Read unconditionally, unlike the neighbouring fields, so a null here reaches the
            // contains calls later.
            generatePaymentNumber= paymentDetail.getGeneratePaymentNumber();
            note = paymentDetail.getNote();
            if(paymentDetail.getPaymentTypes() != null){
                paymentTypes = paymentDetail.getPaymentTypes();
            }
            if(paymentDetail.getNextAmount() != null){
                nextAmount = paymentDetail.getNextAmount();
            }
            if(paymentDetail.getNextPaymentDate() != null){
                nextPaymentDate = paymentDetail.getNextPaymentDate();
            }
            if(paymentDetail.getNextPaymentMethod() != null) {
                nextPaymentMethod = paymentDetail.getNextPaymentMethod();
                // Here "Kwitansi" maps explicitly to RCP. In the current-method switch above it
                // falls to the default branch, which also yields RCP.
                switch (paymentDetail.getNextPaymentMethod()){
                    case "Setoran Tunai":
                        nextPaymentMethodCode = "CAS";
                        break;
                    case "PDC":
                        nextPaymentMethodCode = "PDC";
                        break;
                    case "Virtual Account":
                        nextPaymentMethodCode = "VIR";
                        break;

                    case "Transfer":
                        nextPaymentMethodCode = "TRF";
                        break;

                    case "Kwitansi":
                        nextPaymentMethodCode = "RCP";
                        break;

                    default:
                        break;
                }
            }
            if(paymentDetail.getNextVisitSubject() != null){
                nextVisitSubject = paymentDetail.getNextVisitSubject();
            }

            if(paymentDetail.getNextVisitLocation() != null){
                nextVisitLocation = paymentDetail.getNextVisitLocation();
            }

            // If the JSON cannot be parsed, uploadedImage stays null, so submitPayment skips the
            // upload.
            if(paymentDetail.getUploadedImage() != null){
                try {
                    JSONObject jsonObject = new JSONObject(paymentDetail.getUploadedImage());
                    uploadedImage = new ImageItem(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            requestToProfCollector = paymentDetail.getRequestToProfCollector();
            Integer loanId = paymentDetail.getLoanId();


            // Formats the raw PaymentDetail amount, not the amount field that defaults to 0.0.
            amountTV.setText(CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getAmount()));
            uploadDateTV.setText(paymentDate);
            paymentTypeTV.setText(paymentMethod);
            tv_notes.setText(note);
            nextPaymentAmount.setText(CurrencyFormatter.getInstance().formatRupiah(nextAmount));
            nextPaymentDatePTP.setText(nextPaymentDate);
            nextPaymentMethodTV.setText(nextPaymentMethod);
            // Called only after paymentTypes is set, because the status listener reads that field.
            loadPaymentStatuses(paymentTypes);
            nextVisitSubjectTV.setText(paymentDetail.getNextVisitSubject());
            nextVisitDateTV.setText(paymentDetail.getNextPaymentDate());
            nextVisitLocationTV.setText(paymentDetail.getNextVisitLocation());

            // Converts the flag to a string and checks for "true". Any other value shows "no".
            if (paymentDetail.getRequestToProfCollector().toString().contains("true")) {
                requestProfCollectorTv.setText(getString(R.string.yes));
            } else {
                requestProfCollectorTv.setText(getString(R.string.no));
            }
        }
        Logger.getInstance().logDebug("PaymentNumber",
                "LoanId: " + AppPreferences.getInstance().getLoanId());
        Logger.getInstance().logDebug("PaymentNumber",
                "ScheduleSeq: " + AppPreferences.getInstance().getLoanScheduleSeq());
        Logger.getInstance().logDebug("PaymentNumber",
                "PaymentNumberNow: " + paymentNumber);
    }

    /**
     * Turns on loading. The status listener turns it off on both success and error.
     */
    public void loadPaymentStatuses(String paymentType) {

        showLoading(true);

        AppConfig.getInstance().createDialogHandler(getApplicationContext()).
                requestPaymentStatuses(createPaymentStatusListener(),
                        createErrorListener(createCancelAction()));
    }

    /**
     * Uploads the stored image file. If a record id is given, it replaces the {{recordId}}
     * placeholder in the remote path first. For example, "img/{{recordId}}.jpg" with 57 becomes
     * "img/57.jpg".
     */
    private void uploadImage(Integer recordId) {

        String localImageUrl = uploadedImage.getLocalImageUrl();
        String remoteImageUrl = uploadedImage.getRemoteImageUrl();
        String description = uploadedImage.getDescription();

        // Skips replacement on retries, where recordId is null, and for paths that have no
        // placeholder.
        if (recordId != null && remoteImageUrl.contains("{{recordId}}")) {
            remoteImageUrl = remoteImageUrl.replace("{{recordId}}", String.valueOf(recordId));
            uploadedImage.setRemoteImageUrl(remoteImageUrl);
        }

        File file = new File(localImageUrl);

        // Success deletes the local file and leaves the screen. Failure offers a retry or leaving.
        AppConfig.getInstance().createStorageHelper(PaymentConfirmationActivity.this)
                .uploadFile(file, remoteImageUrl, description, createUploadListener(), createUploadErrorListener());

    }
}
