/*
 * Shows one submitted payment and lets the user reopen it for editing. onInitData shows the footer
 * as a loading state, binds the payment passed in the intent, and then either fetches fresh
 * details by record id when online or reads the locally stored image when offline. Both paths end
 * by hiding the footer and calling applyStatusVisibility, which shows exactly one detail section
 * for the payment's status code. For the two received-payment codes the proof image goes into a
 * status-specific view: logoImage for RPF and iconImage for RPP. binding is used by onInitData, so
 * onInitViews must have run first.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.databinding3.PaymentDetailBinding4;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHistoryDetailActivity2 extends ActivityNavigator {
    private PaymentDetailBinding4 binding;
    private SalesApi salesApi;
    private PaymentDetailNew paymentDetail;
    /**
     * structJson, localImageUrl and localBitmap are only written by the offline path in
     * showLocalImage.
     */
    private JSONObject structJson;
    private String localImageUrl;
    private Bitmap localBitmap;

    public PaymentHistoryDetailActivity2(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Passes the currently held payment, which is the fetched copy once the remote response has
     * arrived, and marks it with submittedInvoice=true.
     */
    private View.OnClickListener createEditClickListener() {
        return view -> {
            Intent cropIntent = new Intent(activity, CreatePaymentConfirmationActivityNew.class);
            cropIntent.putExtra("paymentDetail", getPaymentDetail());
            cropIntent.putExtra("submittedInvoice", true);
            activity.startActivity(cropIntent);
        };
    }


    /**
     * Each known code shows one of the four sections and hides the other three; RTP and NIL both
     * show itemsLayout. An unknown code falls to default and leaves every section as it was. A
     * null code throws NullPointerException, because a switch on a String dereferences it.
     */
    private void applyStatusVisibility(String statusCode) {
        switch (statusCode) {
            case "RPF":
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
                binding.itemsLayout.setVisibility(View.GONE);
                break;
            case "RPP":
                binding.detailsLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.GONE);
                binding.itemsLayout.setVisibility(View.GONE);
                break;
            case "PTP":
                binding.detailsLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                binding.itemsLayout.setVisibility(View.GONE);
                break;
            case "RTP":
                binding.detailsLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
                binding.itemsLayout.setVisibility(View.VISIBLE);
                break;
            case "NIL":
                binding.detailsLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
                binding.itemsLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Hides the loading footer and shows the Volley error's message; the sections keep the
     * visibility they had before.
     */
    private Response.ErrorListener createDetailErrorListener() {
        return error -> {
            binding.footerLayout.setVisibility(View.GONE);
            DialogHelper.getInstance().showInfoMessage(error.getMessage(), (Context) activity);
        };
    }

    /**
     * Requires the intent to carry extras. Without the "paymentDetail" key nothing is bound and
     * paymentDetail stays unset.
     */
    private void loadPaymentDetail() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle.containsKey("paymentDetail")) {
            paymentDetail = bundle.getParcelable("paymentDetail");
            binding.setPaymentDetail(paymentDetail);
        }
    }

    /**
     * Replaces the intent's payment with one built from the server JSON and rebinds the layout.
     * For example, a response with status "RPP" shows totalLayout and loads the image URL into
     * iconImage; "PTP" shows summaryLayout and loads no image.
     */
    private Response.Listener<JSONObject> createResponseListener() {
        return response -> {
            setPaymentDetail(new PaymentDetailNew(response));
            binding.setPaymentDetail(paymentDetail);
            applyStatusVisibility(paymentDetail.getStatusCode());
            if (paymentDetail.getStatusCode().equals("RPF")) {
                DialogHelper.getInstance().loadImage(binding.logoImage, paymentDetail.getImageUrl());
            }
            else if(paymentDetail.getStatusCode().equals("RPP")) {
                DialogHelper.getInstance().loadImage(binding.iconImage, paymentDetail.getImageUrl());
            }
            binding.footerLayout.setVisibility(View.GONE);
        };
    }

    /**
     * Offline counterpart of the remote request: the struct image field holds JSON whose
     * "localImageUrl" names a file to decode. When there is no payment or no struct image, it
     * still hides the footer and, if a payment exists, applies the section visibility.
     */
    private void showLocalImage() {
        if (paymentDetail == null || paymentDetail.getStructImage() == null) {
            binding.footerLayout.setVisibility(View.GONE);
            if (paymentDetail != null) {
                applyStatusVisibility(paymentDetail.getStatusCode());
            }
            return;
        }

        try {
            structJson = new JSONObject(paymentDetail.getStructImage());
            localImageUrl = structJson.optString("localImageUrl");
            // A null bitmap leaves both image views untouched, while the footer and sections below
            // are still updated.
            localBitmap = DialogHelper.getInstance().loadBitmapFromFile(localImageUrl);
            if (localBitmap != null) {
                if (paymentDetail.getStatusCode().equals("RPF")) {
                    binding.logoImage.setImageBitmap(localBitmap);
                }
                else if (paymentDetail.getStatusCode().equals("RPP")) {
                    binding.iconImage.setImageBitmap(localBitmap);
                }
            }
        } catch (JSONException e) {
            // A malformed JSON string is only printed; execution continues so the screen still
            // leaves its loading state.
            e.printStackTrace();
        }
        binding.footerLayout.setVisibility(View.GONE);
        applyStatusVisibility(paymentDetail.getStatusCode());
    }

    /**
     * salesApi is created in onInitData just before this call and only on the connected path, so
     * this method depends on that order.
     */
    private void requestRemoteImage() {
        salesApi.requestPaymentDetail(paymentDetail.getRecordId(),
                createResponseListener(),
                createDetailErrorListener());
    }

    @Override
    protected void onInitData() {
        // Made visible as a loading indicator; every path through the response, error and offline
        // handlers hides it again.
        binding.footerLayout.setVisibility(View.VISIBLE);
        loadPaymentDetail();

        if (ConnectivityChecker.isConnected(activity)) {
            salesApi = AppConfig.getInstance().createDialogHandler(activity);
            requestRemoteImage();
        } else {
            showLocalImage();
        }
    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_payment_history_detail_new);
        setTitleRes(R.string.payment);
        setHomeAsUpEnabled(true);
        binding.payButton.setOnClickListener(createEditClickListener());
    }

    public PaymentDetailNew getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * Reports RESULT_CANCELED to the caller before finishing, since the result has to be set
     * first.
     */
    public void cancelAndClose() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void setPaymentDetail(PaymentDetailNew paymentDetail) {
        this.paymentDetail = paymentDetail;
    }
}
