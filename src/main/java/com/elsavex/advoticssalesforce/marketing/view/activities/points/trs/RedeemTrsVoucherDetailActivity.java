/*
 * Shows one redeemed voucher's details, loaded from the server when the screen opens. onCreate
 * reads the vendor code, redeem id and striker reference from the extras, binds an empty
 * transaction view model and then calls loadVoucherDetail with those values. The response listener
 * fills the model and rebinds it, while a failure clears loading and closes the screen. The
 * layout's back action also finishes the activity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.response.RedemptionDetailResponse;
import app.databinding3.PointsBinding;
import app.model.TransactionViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class RedeemTrsVoucherDetailActivity extends BaseActivity implements BackButtonListener {

    private PointsBinding binding;

    private TransactionViewModel viewModel;

    private String vendorCode;

    private String redeemId;

    private String strikerRefId;

    /**
     * Each missing key becomes an empty string, while a null bundle leaves all three fields null.
     */
    private void readExtras(Bundle extras) {
        if(extras != null) {
            this.vendorCode = extras.containsKey("vendorCode") ? extras.getString("vendorCode") : "";
            this.redeemId = extras.containsKey("redeemId") ? extras.getString("redeemId") : "";
            this.strikerRefId = extras.containsKey("strikerRefId") ? extras.getString("strikerRefId") : "";
        }
    }

    /**
     * Copies each detail field from the parsed response into the model, formats the nominal as
     * Indonesian rupiah currency, and rebinds so the layout reads the filled model. A null nominal
     * leaves the formatted amount unset.
     */
    private Response.Listener<JSONObject> createDetailListener() {
        return response -> {
            RedemptionDetailResponse detailResponse = new RedemptionDetailResponse(response);
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            viewModel.setLoading(false);
            viewModel.setRedeemId(redeemId);
            viewModel.setStoreName(detailResponse.getOutletName());
            viewModel.setStrikerName(detailResponse.getStrikerName());
            viewModel.setStoreCode(detailResponse.getStoreRefId());
            viewModel.setInvoiceCode(detailResponse.getExternalId());
            viewModel.setRedeemDate(detailResponse.getRedeemDate());
            viewModel.setStrikerCode(detailResponse.getStrikerRefId());
            viewModel.setSmartId(detailResponse.getClientRefId());
            viewModel.setReferenceNo(detailResponse.getRefId());
            if(detailResponse.getNominal() != null) {
                viewModel.setFormattedNominal(formatter.format(detailResponse.getNominal()));
            }
            binding.setPointsModel(viewModel);
        };
    }

    private void loadVoucherDetail() {
        final String vendorCode = this.vendorCode;
        // redeemId is sent as the voucher-code argument of the detail request.
        final String voucherCode = this.redeemId;
        final String strikerRefId = this.strikerRefId;
        AppConfig.getInstance()
                .createFallbackSyncTask()
                .getRedemptionDetail(vendorCode, voucherCode, strikerRefId,
                        createDetailListener(),
                        createErrorListener(false, () -> {
                            viewModel.setLoading(false);
                            finish();
                        }));
    }

    @Override
    public void onBackPressed(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The extras must be read before loadVoucherDetail runs, because the request uses the
        // fields they set.
        readExtras(extras);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_voucher_detail);
        initViewModel(binding);
        binding.setPointsModel(viewModel);
        // Binds the activity, which implements BackButtonListener, to the layout.
        binding.setTrsModel(this);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String actionBarTitle = getString(R.string.title_redeem_trs_voucher).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(actionBarTitle);
        }

        loadVoucherDetail();
    }

    private void initViewModel(PointsBinding binding) {
        viewModel = new TransactionViewModel(binding);
    }
}
