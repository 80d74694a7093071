/*
 * Drives the payment confirmation screen. It reads the payment detail, store and submitted flag
 * from the launching intent, then stamps the detail with the current date, collector and store
 * from preferences. It shows or hides layout sections by the detail's status and method codes, and
 * where needed gets a payment number from the server, or uses a random UUID offline when
 * preferences allow. Confirming posts the detail after a dialog; on success the detail is saved
 * locally, its image is uploaded or queued, and the report screen opens. An invoice already
 * submitted skips posting and goes straight to the report. onInitViews must run before onInitData,
 * because every view change goes through the binding it creates.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.response.PaymentNumberResponse;
import app.api.response.RecordIdResponse;
import app.databinding3.PaymentDetailBinding2;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ErrorHandler;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymenthome.contract.PaymentRefreshListener;
import com.elsavex.advoticssalesforce.activities.payment2.activities.GeneratePaymentReportActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfirmationPresenter extends ActivityNavigator implements PaymentRefreshListener {

    private Store store;
    private ImageItem imageItem;
    private PaymentDetailNew paymentDetail;
    /**
     * Built from the post response JSON; its id becomes the dependant id of a queued image upload,
     * so it must be set before queueImageUpload runs.
     */
    private QueueModel queueModel;
    /**
     * Set from the "submittedInvoice" extra; true means the button only forwards to the report,
     * false means the payment is posted.
     */
    private Boolean submittedInvoice;
    /**
     * Comes from the detail for method "RCP", from the server response, or from mobTempId when
     * offline; it is copied onto the detail just before posting.
     */
    private String paymentNumber;
    /**
     * A fresh random UUID on each generatePaymentNumber call; it is sent with the detail and
     * doubles as the payment number offline.
     */
    private String mobTempId;
    private String statusCode;

    private PaymentDetailBinding2 binding;
    /**
     * These four sections alias the binding's layouts and are toggled by applyStatusLayout and
     * applyMethodLayout.
     */
    private LinearLayout layoutFirst;
    private LinearLayout layoutSecond;
    private LinearLayout layoutThird;
    private LinearLayout layoutFourth;
    private TextView paymentNumberView;
    private CircularProgressBar progressBar;
    private Button confirmButton;

    public PaymentConfirmationPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitData() {
        // Extras are read first so the binding below receives the detail already stamped with
        // date, collector and store.
        readIntentExtras();
        binding.setPaymentDetail(this.paymentDetail);
        binding.setStore(this.store);

        // statusCode is set only when the payment detail carries one; without it the layout stays
        // as inflated.
        applyStatusLayout(statusCode);

        ConnectivityChecker.isConnected(activity);
    }

    @Override
    protected void onInitViews() {
        // Creates the binding that onInitData and every layout helper read views from.
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_payment_confirmation_new);
        this.layoutFirst = this.binding.detailLayout;
        this.layoutSecond = this.binding.footerLayout;
        this.layoutThird = this.binding.actionLayout;
        this.layoutFourth = this.binding.summaryLayout;
        this.paymentNumberView = this.binding.taxValue;
        this.progressBar = this.binding.progressRing;
        this.confirmButton = this.binding.payButton;

        setTitleRes(R.string.payment);
        setHomeAsUpEnabled(true);

        this.confirmButton.setOnClickListener(view -> { submitPayment(); });
    }

    private void readIntentExtras() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras.containsKey("paymentDetail")) {
            this.paymentDetail = extras.getParcelable("paymentDetail");
            // Created date, collector, store id and store name are overwritten with current
            // values, whatever the extra carried.
            this.paymentDetail.setCreatedDate(DateFormatter.getInstance().formatLongMonthNow());
            this.paymentDetail.setCollectorName(AppPreferences.getInstance().getUsername());
            this.paymentDetail.setStoreId(AppPreferences.getInstance().getStore().getStoreId());
            this.paymentDetail.setStoreName(AppPreferences.getInstance().getStoreName());
            this.paymentDetail.getScheduleSeq();
            if (this.paymentDetail.getLoanId() != null) {
                this.paymentDetail.getLoanId();
            }
            if (this.paymentDetail.getAmount() != null) {
                this.paymentDetail.getAmount();
            }
            if (this.paymentDetail.getVisitId() != null) {
                this.paymentDetail.getVisitId();
            }
            if (this.paymentDetail.getDate() != null) {
                this.paymentDetail.getDate();
            }
            // statusCode is the value kept from the detail here; applyStatusLayout switches on it.
            if (this.paymentDetail.getStatusCode() != null) {
                this.statusCode = this.paymentDetail.getStatusCode();
            }
            if (this.paymentDetail.getMethodCode() != null) {
                this.paymentDetail.getMethodCode();
            }
            if (this.paymentDetail.getNote() != null && !this.paymentDetail.getNote().equals("-")) {
                this.paymentDetail.getNote();
            }
            if (this.paymentDetail.getNextAmount() != null) {
                this.paymentDetail.getNextAmount();
            }
            if (this.paymentDetail.getNextDate() != null) {
                this.paymentDetail.getNextDate();
            }
            if (this.paymentDetail.getNextMethodCode() != null) {
                this.paymentDetail.getNextMethodCode();
            }
            if (this.paymentDetail.getNextSubject() != null) {
                this.paymentDetail.getNextSubject();
            }
            if (this.paymentDetail.getNextLocation() != null) {
                this.paymentDetail.getNextLocation();
            }
            if (this.paymentDetail.getRequestToCollector() != null) {
                this.paymentDetail.getRequestToCollector();
            }

            // structImage holds a JSON string that becomes imageItem, which later decides whether
            // an image follows the payment; on a parse error imageItem stays null and no image is
            // sent.
            if (this.paymentDetail.getStructImage() != null) {
                JSONObject imageJSON = null;
                try {
                    imageJSON = new JSONObject(this.paymentDetail.getStructImage());
                    this.imageItem = new ImageItem(imageJSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Logger.getInstance().logDebug2("paymentDetail", this.paymentDetail.getAsJsonObject().toString());
        }

        if (extras.containsKey("store")) {
            this.store = extras.getParcelable("store");
        }

        if (extras.containsKey("submittedInvoice")) {
            this.submittedInvoice = extras.getBoolean("submittedInvoice");
        }

        // For a submitted invoice the stored number is shown at once and the button is relabelled;
        // otherwise the ring spins until a number is known.
        if (this.submittedInvoice) {
            this.progressBar.setVisibility(View.GONE);
            this.paymentNumberView.setText(this.paymentDetail.getPaymentNumber());
            this.binding.payButton.setText(activity.getString(R.string.lanjut));
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
        }


    }

    public void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void submitPayment() {
        // Opens the report with the detail, returns result code 102 to the caller and closes this
        // screen without posting anything.
        if (this.submittedInvoice) {
            Intent reportIntent = new Intent(activity, GeneratePaymentReportActivity.class);
            reportIntent.putExtra("paymentDetail", this.paymentDetail);
            activity.startActivity(reportIntent);

            activity.setResult(102);
            activity.finish();
        } else {
            // Number and temp id are copied onto the detail before the dialog, so the posted
            // payload carries them.
            paymentDetail.setMobTempId(mobTempId);
            paymentDetail.setPaymentNumber(paymentNumber);

            DialogHelper.getInstance().showConfirmDialogWithSubtext(
                    activity.getString(R.string.payment_confirmation),
                    activity.getString(R.string.payment_confirmation_alert),
                    activity,
                    () -> {
                        AppConfig.getInstance().createFeatureHandler(activity).submitPaymentDetail(paymentDetail, createPaymentListener(), createPaymentErrorListener());
                    }, null, activity.getString(R.string.text_confirmation_yes), activity.getString(R.string.text_confirmation_no));
        }
    }

    /**
     * Mapping: "NIL" and "RTP" show only the third section, "PTP" only the second, "RPF" the
     * first, and "RPP" the first and second. "NIL", "PTP" and "RTP" show "-" as the number and
     * stop the ring, while "RPF" and "RPP" go on to applyMethodLayout. Any other code leaves the
     * layout as inflated.
     */
    private void applyStatusLayout(String statusCode) {
        if (statusCode == null) {
            return;
        }
        switch (statusCode) {
            case "NIL":
                this.layoutFirst.setVisibility(View.GONE);
                this.layoutSecond.setVisibility(View.GONE);
                this.layoutThird.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                this.paymentNumberView.setText("-");
                break;
            case "RPF":
                this.layoutFirst.setVisibility(View.VISIBLE);
                this.layoutSecond.setVisibility(View.GONE);
                this.layoutThird.setVisibility(View.GONE);
                applyMethodLayout(this.paymentDetail.getMethodCode());
                break;
            case "RPP":
                this.layoutFirst.setVisibility(View.VISIBLE);
                this.layoutSecond.setVisibility(View.VISIBLE);
                this.layoutThird.setVisibility(View.GONE);
                applyMethodLayout(this.paymentDetail.getMethodCode());
                break;
            case "PTP":
                this.layoutFirst.setVisibility(View.GONE);
                this.layoutSecond.setVisibility(View.VISIBLE);
                this.layoutThird.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
                this.paymentNumberView.setText("-");
                break;
            case "RTP":
                this.layoutFirst.setVisibility(View.GONE);
                this.layoutSecond.setVisibility(View.GONE);
                this.layoutThird.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                this.paymentNumberView.setText("-");
                break;
        }
    }

    /**
     * Method "RCP" reuses the number already on the detail and shows the fourth section; any other
     * non-null method hides it and generates a number. A null method changes nothing, so the ring
     * keeps spinning.
     */
    private void applyMethodLayout(String method) {
        if (method != null) {
            switch (method) {
                case "RCP":
                    this.layoutFourth.setVisibility(View.VISIBLE);
                    this.paymentNumber = this.paymentDetail.getPaymentNumber();
                    this.paymentNumberView.setText(this.paymentDetail.getPaymentNumber());
                    this.progressBar.setVisibility(View.GONE);
                    break;
                default:
                    this.layoutFourth.setVisibility(View.GONE);
                    generatePaymentNumber(ConnectivityChecker.isConnected(activity));
                    break;
            }
        }
    }

    /**
     * The button stays disabled until a number exists, unless the invoice is already submitted.
     * Online, the number arrives asynchronously through fetchPaymentNumber's callback. Offline
     * with permission, mobTempId becomes the number and the button is enabled at once. Offline
     * without permission, only an info message appears and the button stays disabled.
     */
    private void generatePaymentNumber(Boolean online) {
        this.mobTempId = UUID.randomUUID().toString();
        // A submitted invoice only continues to its report, so it needs no new number.
        this.confirmButton.setEnabled(this.submittedInvoice);
        if (online) {
            this.paymentNumber = fetchPaymentNumber();
        } else {
            if (AppPreferences.getInstance().isOfflinePaymentNumberAllowed()) {
                this.paymentNumber = this.mobTempId;
                this.paymentNumberView.setText(this.paymentNumber);
                this.progressBar.setVisibility(View.GONE);
                this.confirmButton.setEnabled(true);
            } else {
                DialogHelper.getInstance().showInfoMessage(activity.getString(R.string.gagal_generate_no_transaksi), (Context) activity);
            }
        }
    }

    /**
     * The request uses the loan id and schedule sequence from preferences, not from the detail. On
     * success the callback parses the number, shows it, stops the ring and enables the button when
     * the number is non-null or the invoice is submitted. On error the message is shown with an
     * action that closes the screen.
     */
    private String fetchPaymentNumber() {
        AppConfig.getInstance().createDialogHandler(this.activity).getGeneratePaymentNumber(
            AppPreferences.getInstance().getLoanId(),
            AppPreferences.getInstance().getLoanScheduleSeq(),
            response -> {
                PaymentNumberResponse callingPlaceResponse = new PaymentNumberResponse(response);
                this.paymentNumber = callingPlaceResponse.getPaymentNumber();
                this.paymentNumberView.setText(this.paymentNumber);
                this.progressBar.setVisibility(View.GONE);
                this.confirmButton.setEnabled(this.submittedInvoice || this.paymentNumber != null);
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ErrorHandler handler = new ErrorHandler(activity);
                    String errorMessage = handler.getErrorMessage(error);
                    handler.showErrorWithAction(errorMessage, () -> { activity.finish(); });
                }
            }
        );
        return this.paymentNumber;
    }

    /**
     * On a successful post this saves the detail locally, logging only the outcome. It builds a
     * record id and a queue model from the same JSON, handles the image, then returns RESULT_OK,
     * opens the report and finishes. The local save and the upload are not awaited before the
     * screen closes.
     */
    private Response.Listener<JSONObject> createPaymentListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppConfig.getInstance().createRequestHandler(activity).submitPaymentDetail(paymentDetail, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {
                        Logger.getInstance().logDebug2(getClass().getCanonicalName(), PaymentConfirmationPresenter.this.activity.getString(R.string.success_db_query));
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(getClass().getCanonicalName(), PaymentConfirmationPresenter.this.activity.getString(R.string.error_db_query));
                    }
                });

                RecordIdResponse recordIdResponse = new RecordIdResponse(response);
                PaymentConfirmationPresenter.this.queueModel = new QueueModel(response);
                // With no record id in the response the upload is queued for later; with one it is
                // uploaded now, with the id placed in the URL.
                if (PaymentConfirmationPresenter.this.imageItem != null) {
                    if (recordIdResponse.getRecordId() == null) {
                        queueImageUpload();
                    } else {
                        uploadImage(recordIdResponse.getRecordId());
                    }
                }

                Intent reportIntent = new Intent(PaymentConfirmationPresenter.this.activity, GeneratePaymentReportActivity.class);
                reportIntent.putExtra("paymentDetail", PaymentConfirmationPresenter.this.paymentDetail);
                PaymentConfirmationPresenter.this.activity.setResult(Activity.RESULT_OK);
                PaymentConfirmationPresenter.this.activity.startActivity(reportIntent);
                PaymentConfirmationPresenter.this.activity.finish();
            }
        };
    }

    private Response.ErrorListener createPaymentErrorListener() {
        // The error text is shown in an info dialog and the screen stays open, so the user can
        // confirm again.
        return error -> DialogHelper.getInstance().showInfoMessage(error.getMessage(), (Context) activity);
    }

    /**
     * After a successful upload the local image file is deleted.
     */
    private Response.Listener<PutObjectResult> createImageUploadListener() {
        return response -> {
            if (PaymentConfirmationPresenter.this.imageItem != null) {
                File file = new File(PaymentConfirmationPresenter.this.imageItem.getLocalImageUrl());
                file.delete();
            }
        };
    }

    /**
     * On failure the image is queued instead of uploaded again; the remote URL was already
     * resolved and stored on imageItem, so the queued entry reuses it.
     */
    private Response.ErrorListener createImageUploadErrorListener() {
        return error -> queueImageUpload();
    }

    /**
     * For example, with recordId 57 a remote URL of "img/{{recordId}}/a.jpg" becomes
     * "img/57/a.jpg". The rewritten URL is stored on imageItem before uploading.
     */
    private void uploadImage(Integer recordId) {
        String localImageUrl = this.imageItem.getLocalImageUrl();
        String remoteImageUrl = this.imageItem.getRemoteImageUrl();
        String description = this.imageItem.getDescription();

        if (recordId != null && remoteImageUrl.contains("{{recordId}}")) {
            remoteImageUrl = remoteImageUrl.replace("{{recordId}}", String.valueOf(recordId));
            this.imageItem.setRemoteImageUrl(remoteImageUrl);
        }

        File localImageFile = new File(localImageUrl);
        AppConfig.getInstance().createStorageHelper(this.activity)
                .uploadFile(localImageFile, remoteImageUrl, description,
                        createImageUploadListener(), createImageUploadErrorListener());
    }

    /**
     * Queues an "uploadLoanImage" entry whose body is the image JSON and whose dependant id links
     * it to the payment's queue entry.
     */
    private void queueImageUpload() {
        final QueueModel queue = new QueueModel();
        queue.setQueueType("uploadLoanImage");
        queue.setBody(this.imageItem.getAsJsonObject().toString());
        queue.setDependantId(queueModel.getId());

        AppConfig.getInstance().createRequestHandler(this.activity).addQueue(queue, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long newId) {
                // The generated id is stored only on this local queue object.
                queue.setId(newId);
                Logger.getInstance().logInfo(getClass().getCanonicalName(),
                        PaymentConfirmationPresenter.this.activity.getString(R.string.success_db_query));
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(),
                        PaymentConfirmationPresenter.this.activity.getString(R.string.error_db_checkin_photo_queue));
            }
        });
    }
}
