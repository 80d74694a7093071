/*
 * Validates a typed voucher code and, when it is valid, lists matching vouchers for the campaign
 * and item sequence passed in, then opens the user-info step for the chosen redemption. Typing
 * schedules a check one second after the last change, while Enter checks at once. A valid code
 * triggers the voucher-list fetch; an invalid code, or one with an empty list, marks the field
 * with a red cross and disables the view model. The use action fetches the redemption's detail and
 * starts RedeemTrsUseVoucherUserInfoActivity for result, finishing this screen when result 300
 * comes back on request 10.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.RedemptionDetailResponse;
import app.api.response.ValidResponse;
import app.api.response.VoucherListResponse;
import app.databinding3.PointsTrsBinding;
import app.model.RedeemSelectionViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.RedemptionModel;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class RedeemTrsUseVoucherActivity extends BaseActivity implements VoucherInputListener {

    private RedeemSelectionViewModel voucherViewModel;
    private PointsTrsBinding binding;
    /**
     * Holds the latest pending one-second check; interrupting it while it sleeps drops that check.
     */
    private Thread verifyThread = null;
    /**
     * Null until readExtras runs, and they stay null in the voucher-list request if the intent
     * lacks them.
     */
    private Integer campaignId;
    private Integer itemSeq;

    private void initViewModel(PointsTrsBinding binding) {
        voucherViewModel = new RedeemSelectionViewModel(binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_use_voucher);

        initViewModel(binding);

        // Disabled from the start; loadVouchers only sets its adapter.
        binding.spinner.setEnabled(false);
        binding.setPointsViewModel(voucherViewModel);
        binding.setTrsHandler(this);
        binding.inputField.setOnKeyListener(createKeyListener());

        // change action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getString(R.string.title_redeem_trs_use_voucher).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        // Read last; the ids are first needed by loadVouchers, which runs only after a validation
        // response.
        readExtras();
    }


    @Override
    public void onUseVoucher(View view) {
        voucherViewModel.setLoading(true);
        // The id is taken from the view model rather than from the input field's text.
        final String redeemId = voucherViewModel.getRedeemId();
        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        // The detail lookup uses type TRS; the outlet name and the store and client reference ids
        // from it go to the next screen along with the code.
        apiService.getRedemptionDetail("TRS", redeemId, null, response -> {
            voucherViewModel.setLoading(false);
            RedemptionDetailResponse detailResponse = new RedemptionDetailResponse(response);

            Intent intent = new Intent(this, RedeemTrsUseVoucherUserInfoActivity.class);
            intent.putExtra("voucherCode", redeemId);
            intent.putExtra("storeName", detailResponse.getOutletName());
            intent.putExtra("storeCode", detailResponse.getStoreRefId());
            intent.putExtra("smartId", detailResponse.getClientRefId());

            // Request code 10 pairs with onActivityResult, which finishes this screen on result
            // 300.
            startActivityForResult(intent, 10);
        }, createErrorListener(false, new Runnable() {
            @Override
            public void run() {
                voucherViewModel.setLoading(false);
            }
        }));
    }

    private void verifyVoucher() {
        // The field text is stored as the view model's hint and then read back, so the code sent
        // is the value the view model holds after setHint.
        voucherViewModel.setHint(binding.inputField.getText().toString());
        final String voucherCode = voucherViewModel.getHint();

        // Shows the progress indicator; the success listener and the overridden getErrorListener2
        // both hide it.
        voucherViewModel.setVisible(true);
        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        apiService.validateVoucherCode(voucherCode, (Response.Listener<JSONObject>) response -> {

            voucherViewModel.setVisible(false);

            ValidResponse validResponse = new ValidResponse(response);

            // A response with no valid flag leaves the icon and the enabled state unchanged.
            if (validResponse.getValid() != null) {

                final boolean enabled = validResponse.getValid();
                voucherViewModel.setEnabled(enabled);

                if (enabled) {
                    binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.ic_check_primary_24dp), null);
                    // Only a valid code fetches the list, so campaignId and itemSeq are used only
                    // after a successful validation.
                    loadVouchers();
                } else {
                    binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.ic_close_red_24dp), null);
                }
            }

        }, getErrorListener2());
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("redeemCampaignId")) {
                campaignId = extras.getInt("redeemCampaignId");
            }

            if (extras.containsKey("redeemItemSeq")) {
                itemSeq = extras.getInt("redeemItemSeq");
            }
        }

    }

    private View.OnKeyListener createKeyListener() {
        return (v, keyCode, event) -> {

            // Pressing Enter cancels any pending delayed check and validates at once.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (verifyThread != null) {
                    verifyThread.interrupt();
                }
                verifyVoucher();
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back finishes on both its down and up events, since no action check applies
                // here, while Enter validates only on down but is consumed on both.
                finish();
            }

            // Other keys go on to the field, so typed characters reach it.
            return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK;
        };
    }

    private void loadVouchers() {
        // fetch data from server
        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        // Sends type APR plus the campaign id and item sequence, with every other argument left
        // null.
        apiService.getRedemptionList("APR", null,
                null, null, null, null, null, null, null,
                campaignId, itemSeq,
                (Response.Listener<JSONObject>) response -> {

                    List<RedemptionModel> redemptionModels = new VoucherListResponse(response).getRedemptionModels();

                    // ArrayAdapter shows each model's toString() in text1, so the spinner text
                    // depends on RedemptionModel.toString().
                    RedemptionAdapter adapter = new RedemptionAdapter(this,
                            android.R.layout.simple_spinner_item,
                            android.R.id.text1, redemptionModels);
                    binding.spinner.setAdapter(adapter);

                    // An empty list counts as unusable: the view model is disabled and the field
                    // gets the red cross even though the code itself validated.
                    if (redemptionModels.size() == 0) {
                        voucherViewModel.setEnabled(false);
                        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.ic_close_red_24dp), null);
                    }

                }, getErrorListener2());
    }

    /**
     * Overrides the base listener so every failed validation or list request also hides the
     * progress indicator; verifyVoucher and loadVouchers pick up this version through virtual
     * dispatch.
     */
    @Override
    public Response.ErrorListener getErrorListener2() {
        return error -> {
            voucherViewModel.setVisible(false);
            super.getErrorListener2().onErrorResponse(error);
        };
    }

    @Override
    public void onInputChanged(Editable text) {
        // Cancels the previous pending check: an interrupt during its sleep throws
        // InterruptedException, so that check's verifyVoucher never runs. Typing A and then B 300
        // ms apart validates once, about 1000 ms after B.
        if (verifyThread != null) {
            verifyThread.interrupt();
        }

        // verify only after a second without further input
        verifyThread = new Thread(() -> {
            try {
                Thread.sleep(1000);
                // verifyVoucher touches views, so after the sleep it is posted back to the UI
                // thread.
                RedeemTrsUseVoucherActivity.this.runOnUiThread(() -> {
                    verifyVoucher();
                });
            } catch (InterruptedException e) {
                // An interrupted wait only logs the stack trace and lets the thread end.
                e.printStackTrace();
            }
        });

        verifyThread.start();
    }

    private class RedemptionAdapter extends ArrayAdapter<RedemptionModel> {

        public RedemptionAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<RedemptionModel> objects) {
            super(context, resource, textViewResourceId, objects);
            // Dropdown rows use the platform's spinner dropdown layout, while the closed spinner
            // uses simple_spinner_item.
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 300 is the result RedeemTrsUseVoucherSuccessActivity sets on back; receiving it on
        // request 10 closes this screen as well, and super is skipped in that case.
        if (requestCode == 10 && resultCode == 300) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
