/*
 * Redeems a single voucher that arrives as JSON in the intent, checked against the points total
 * also passed in. onCreate parses the voucher, binds it and wires the submit tap. The tap
 * validates the amount, then either asks for the PIN or sends the redemption straight to
 * VoucherRedeemer. The PIN round trip goes through SetPINActivity with request code 10 and resumes
 * in onActivityResult. Success and back both return to RevampPointsActivity and finish this
 * screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding3.ImageTextBinding2;
import app.databinding3.ToolbarFormBinding3;
import app.pin.callbacks.PinStateListener;
import app.ui.widget.dialog.PopupDialog;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.List;

public class RedeemVoucherActivity extends BaseLocationActivity implements VoucherRedeemView,
        PinStateListener {
    private ToolbarFormBinding3 binding;
    private ImageTextBinding2 toolbarBinding;
    private VendorRedemptionModel voucher;
    private VoucherRedeemer redeemer;
    private PinStateListener redeemView;
    /**
     * itemCost is the voucher's fixed cost, and 0 means the user types the amount. latitude and
     * longitude stay 0 until a tap finds a location fix.
     */
    private double itemCost = 0, latitude = 0, longitude = 0;
    private int points = 0;

    private void checkLocationAndRequest() {
        List<String> rightsPin = AppPreferences.getInstance().getPinRights();

        toolbarBinding.iconView.setOnClickListener( v -> onBackPressed());
        // titleText acts as the submit control; it is hidden during loading, so a tap cannot start
        // a second request.
        binding.titleText.setOnClickListener( v -> {
            // For a free-amount voucher the typed value becomes the cost; an empty field becomes 0
            // and is caught by the first check below.
            if (itemCost == 0) {
                String count = binding.inputField.getText().toString();

                if (count.isEmpty()) {
                    count = "0";
                }
                double cost = Double.parseDouble(count);
                voucher.setItemCost(cost);
            }

            // Coordinates are copied at tap time; with no fix yet, the previous values or 0 are
            // sent.
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
            }

            if (voucher.getItemCost() == 0) {
                Toast.makeText(this, "Poin tidak boleh kosong", Toast.LENGTH_SHORT).show();
            } else if (voucher.getItemCost() > points) {
                Toast.makeText(this, "Poin Anda tidak mencukupi", Toast.LENGTH_SHORT).show();
            } else {
                // Redemption waits for a PIN only with the RDM right. An existing PIN goes through
                // SetPINActivity with request 102; otherwise the create-PIN prompt is shown.
                if (rightsPin.contains("RDM")) {
                    boolean hasPin = AppPreferences.getInstance().getHasPin();

                    if (hasPin) {
                        redeemView.onProgress(102);
                    } else {
                        redeemView.onReset();
                    }
                } else {
                    isGpsEnabled();
                }
            }
        });
    }

    private void bindVoucher() {
        toolbarBinding.labelView.setText(voucher.getItemTypeName());
        toolbarBinding.iconView.setImageResource(R.drawable.ic_close_black_24dp);

        binding.counterText.setText(voucher.getItemTypeName());
        // The cost is cast to long for display, so 1500.0 shows as "1500 poin".
        binding.helperText.setText((long) voucher.getItemCost() + " poin");
        binding.errorText.setText(voucher.getTermsAndConditions());

        // A zero cost swaps the fixed-cost text for the input field that the submit handler reads.
        if (itemCost == 0) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.helperText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReset() {
        // Posted to the UI thread so the sheet can be shown whichever thread calls onReset;
        // VoucherPinPromptListener handles its buttons.
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder build = new CountdownBottomAlert.BottomAlertBuilder();
            build.setIconResId(R.drawable.ic_dialog_belum_membuat_pin);
            build.setTitle("Akses Modul Ini Perlu Menggunakan PIN");
            build.setDescription("Silakan buat PIN terlebih dahulu");
            build.setConfirmText("BUAT PIN");
            build.setCancelText("KEMBALI");
            build.setListener(new VoucherPinPromptListener(this));
            build.create(this).show();
        });
    }

    @Override
    public void showRedeemSuccess() {
        PopupDialog.PopupDialogBuilder build = new PopupDialog.PopupDialogBuilder();
        build.setIcon(R.drawable.ic_redeem_point_success);
        build.setTitle("Poin berhasil ditukar");
        build.setSubtitle("Poin kamu berhasil ditukar menjadi voucher");
        build.setPrimaryButtonText("OK");
        // Both the button and dismissal leave through onBackPressed, which returns to the points
        // screen.
        build.setListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onActionClick(View view, BottomSheetDialog dialog) {
                onBackPressed();
            }

            @Override
            public void onDismissClick(View view, BottomSheetDialog dialog) {
                onBackPressed();
            }
        });
        build.build(this).display();
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int request) {
        Intent intent = new Intent(this, SetPINActivity.class);
        intent.putExtra("PIN_REQUEST", request);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10 is the SetPINActivity launch from onProgress. Only result 102 sends the
        // redemption; any other result leaves the screen as it was.
        if (requestCode == 10 && resultCode == 102) {
            isGpsEnabled();
        }
    }

    @Override
    public void onBackPressed() {
        // Back reopens RevampPointsActivity rather than returning to whatever lay below, then
        // closes this screen.
        startActivity(new Intent(this, RevampPointsActivity.class));
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_voucher);
        toolbarBinding = binding.toolbarBinding;

        String vouchOption = getIntent().getStringExtra("ARG_POINTS_OPTION_VIEW_MODEL");

        // An empty extra is replaced by "{}" so that Gson builds a voucher with default fields.
        if (vouchOption.isEmpty()) {
            vouchOption = "{}";
        }
        voucher = new Gson().fromJson(vouchOption, VendorRedemptionModel.class);
        itemCost = voucher.getItemCost();

        points = getIntent().getIntExtra("ARG_POINTS_TOTAL",0);
        ApiService api = AppConfig.getInstance().createFallbackSyncTask();
        redeemer = new VoucherRedeemer(this, api, voucher);
        // Stored as a PinStateListener so the submit handler reaches onProgress and onReset
        // through that interface.
        redeemView = this;

        bindVoucher();
        checkLocationAndRequest();
    }

    @Override
    protected void onDestroy() {
        // Detaching makes VoucherRedeemer drop replies that arrive after the activity is gone.
        redeemer.detach();
        super.onDestroy();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Sends the redemption with the stored coordinates and the voucher's current cost.
     */
    public void isGpsEnabled() {
        redeemer.redeem(latitude, longitude, voucher.getItemCost());
    }

    @Override
    public void showError(VolleyError error) {
        getErrorListener2().onErrorResponse(error);
    }
}
