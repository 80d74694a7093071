/*
 * Collects a nominal amount and redeems it against a TRS campaign item, optionally gated by a PIN.
 * A tap on the exchange action goes to the PIN screen when the user's PIN rights include RDM and a
 * PIN exists, to a create-PIN prompt when they include RDM but no PIN exists, and straight to a
 * yes/no confirmation otherwise. A PIN screen result of 111 on request 10 leads to the same
 * confirmation. Confirming fetches the last known location, posts the redeem with campaign id,
 * item sequence, nominal and coordinates, and on success opens RedeemedTrsPointActivity with the
 * redeem id and amount.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.RedeemResponse;
import app.databinding3.PointsFormBinding;
import app.ui.LocationResultCallback;
import app.model.VoucherViewModel;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert.BottomAlertBuilder;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert.BottomAlertListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

public class RedeemTrsExchangePointActivity extends BaseLocationActivity implements PointExchangeListener {

    private PointsFormBinding binding;

    /**
     * Both default to 0 when the launching intent omits the extras, and are sent unchanged in the
     * redeem request.
     */
    private Integer campaignId = 0;
    private Integer itemSeq = 0;
    /**
     * Only forwarded to the result screen; nothing in this class reads its fields.
     */
    private VoucherViewModel pointsOption;

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("redeemCampaignId")) {
                campaignId = extras.getInt("redeemCampaignId");
            }

            if (extras.containsKey("redeemItemSeq")) {
                itemSeq = extras.getInt("redeemItemSeq");
            }

            if (extras.containsKey("ARG_POINTS_OPTION_VIEW_MODEL")) {
                pointsOption = extras.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL");
            }

            if (extras.containsKey("vendorCode")) {
                extras.getString("vendorCode");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_exchange_point);

        // Binds this activity as the layout's PointExchangeListener, so the exchange action
        // reaches onPointExchanged.
        binding.setTrs(this);

        // accessible by parent
        contentView = binding.scrollContainer;
        loadingLayout = binding.contentLayout;

        // change action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getString(R.string.title_redeem_trs_exchange_point).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }


    }

    @Override
    public void onPointExchanged(View view) {
        if (AppPreferences.getInstance().getPinRights().contains("RDM")) {
            if (AppPreferences.getInstance().getHasPin()) {
                // 111 goes out as the PIN_REQUEST extra, while the request code is always 10;
                // onActivityResult needs both request 10 and a result code of 111 before it
                // continues.
                openSetPinScreen(111);
            } else {
                // With PIN rights but no PIN, the redeem stops here; what follows depends on the
                // dialog's listener.
                showPinRequiredDialog();
            }
        } else {
            checkLocationAndRequest();
        }
    }

    private void checkLocationAndRequest() {
        // Each call builds a new bottom alert; Yes starts the location lookup and the request, No
        // only dismisses it.
        BottomAlertBuilder alert = new BottomAlertBuilder();
        alert.setIconResId(R.drawable.ic_redeem_alert);
        alert.setTitle(getString(R.string.confirmation_exchange_trs_point_txt));
        alert.setCancelText(getString(R.string.text_confirmation_no));
        alert.setConfirmText(getString(R.string.text_confirmation_yes));
        alert.setListener(new BottomAlertListener() {
            @Override
            public void onConfirm(View view, BottomSheetDialog dialog) {
                // The lookup and the request run from the Yes handler without dismissing the
                // dialog, so the dialog stays open during the request and each response listener
                // below dismisses it.
                LocationManager2.getInstance()
                        .getLastLocation(RedeemTrsExchangePointActivity.this, new LocationManager2.LastLocationCallback() {
                            @Override
                            public void onLocationReceived(Location location) {

                                // Overwrites the shared field with whatever the lookup returned,
                                // including null, so a location from getLocationProvider is
                                // replaced rather than used as a fallback.
                                lastLocation = location;

                                Double latitude;
                                Double longitude;

                                // Without a location the request still goes out, with null
                                // latitude and longitude.
                                if (lastLocation != null) {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation.getLongitude();
                                } else {
                                    latitude = null;
                                    longitude = null;
                                }

                                // An empty JSONObject, sent in serialized form as the snapshot
                                // argument; no keys are added to it.
                                JSONObject locationSnapshotJson = new JSONObject();

                                // The nominal is read when the location arrives, not when the
                                // exchange action was first tapped.
                                Double nominal = binding.amountInput.getCurrencyDouble();
                                ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
                                // Loading is turned off in the success listener; the error
                                // listener only adds dialog dismissal to the base handling.
                                showLoading(true);
                                apiService.postRedeemableItem(campaignId, itemSeq, nominal, latitude, longitude,
                                        locationSnapshotJson.toString(),
                                        createExchangeListener(dialog, nominal),
                                        createDialogErrorListener(dialog));

                            }

                            @Override
                            public void onLocationUnavailable() {
                            }
                        });
            }

            @Override
            public void onCancel(View view, BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });

        alert.create(this).show();

    }

    public void showPinRequiredDialog() {
        // Posted through runOnUiThread, so it can be called from a non-UI thread as well.
        runOnUiThread(() -> {
            BottomAlertBuilder alert = new BottomAlertBuilder();
            alert.setIconResId(R.drawable.ic_dialog_belum_membuat_pin);
            alert.setTitle("Akses Modul Ini Perlu Menggunakan PIN");
            alert.setDescription("Silakan buat PIN terlebih dahulu");
            alert.setConfirmText("BUAT PIN");
            alert.setCancelText("KEMBALI");
            alert.setListener(new RedeemTrsExchangePointDialogListener(this));

            alert.create(this).show();

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 from openSetPinScreen with result 111 resumes the flow; any other result
        // code ends it without showing the confirmation.
        if (requestCode == 10 && resultCode == 111) {
            checkLocationAndRequest();
        }
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        // Each location update replaces lastLocation, which the confirm path may later overwrite
        // with its one-shot lookup.
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                RedeemTrsExchangePointActivity.this.lastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Always uses request code 10, the only request code onActivityResult reacts to here.
     */
    public void openSetPinScreen(int param) {
        Intent setPinIntemt = new Intent(this, SetPINActivity.class);
        setPinIntemt.putExtra("PIN_REQUEST", param);
        startActivityForResult(setPinIntemt, 10);
    }

    /**
     * Success path: closes the confirmation, clears loading and opens the result screen with type
     * EXE and SUBMIT_ACTION true. This screen is not finished, so it stays underneath the result
     * screen.
     */
    private Response.Listener<JSONObject> createExchangeListener(BottomSheetDialog dialog, double nominal) {
        return (Response.Listener<JSONObject>) response -> {
            dialog.dismiss();

            showLoading(false);
            RedeemResponse redeemResponse = new RedeemResponse(response);

            Intent intent = new Intent(this, RedeemedTrsPointActivity.class);
            intent.putExtra("REDEEMED_ID", redeemResponse.getRedeemId());
            intent.putExtra("REDEEMED_TYPE", "EXE");
            intent.putExtra("REDEEMED_RESPONSE", buildNominalJson(nominal));
            intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", pointsOption);
            intent.putExtra("SUBMIT_ACTION", true);

            startActivity(intent);
        };
    }

    protected Response.ErrorListener createDialogErrorListener(BottomSheetDialog dialog) {
        return error -> {
            // A new base error listener is built for each error, with a callback that dismisses
            // this confirmation dialog, and the error is passed straight to it.
            Response.ErrorListener errorListener = super.createErrorListener(() -> {
                dialog.dismiss();
            });
            errorListener.onErrorResponse(error);
        };
    }

    /**
     * Builds the JSON text by hand from the double's string form; for 50000 the result is an
     * opening brace, a newline, two spaces, "nominal": 50000.0 and a closing brace.
     */
    private String buildNominalJson(double nominal) {
        return "{\n" + "  \"nominal\": " + nominal + "}";
    }

}
