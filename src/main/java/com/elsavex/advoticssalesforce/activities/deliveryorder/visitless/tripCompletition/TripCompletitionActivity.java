/*
 * Shows the cargo notes of one trip and lets the driver complete that trip from the current
 * location. The trip number arrives as an intent extra, the view model loads its first ten cargo
 * notes, and the list re-binds whenever the loaded list changes. A location callback keeps
 * latitude and longitude current, and the confirm sheet's listener reads them from this activity.
 * Result sheets follow the view model's success, failure and outside-warehouse values, and only a
 * success sheet closes the activity when its button is pressed.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CheckableItemBinding;
import app.databinding3.ImageRecyclerBaseBinding;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class TripCompletitionActivity extends BaseLocationActivity {

    /**
     * Package-private, like the coordinates and trip number below, because
     * CompleteTripConfirmListener reads them directly.
     */
    TripCompletionViewModel viewModel;
    private ImageRecyclerBaseBinding binding;
    /**
     * Both coordinates stay 0.0 until the first location fix, which the confirm listener treats as
     * no location yet.
     */
    double longitude;
    double latitude;
    String tripNo;

    private PaginatedAdapter<Cargo> cargoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_completition);

        viewModel = ViewModelProviders.of(this).get(TripCompletionViewModel.class);
        // Must run before submitTrip, since the request uses tripNo.
        readTripNoExtra();
        // Requests page 1 with a limit of 10 and no other filters.
        viewModel.submitTrip(null, null, null, null, null, null,tripNo,null,null,1,10);

        setupViews();

        // Registered after setupViews so that cargoAdapter already exists when the first list
        // arrives. An empty or null list leaves the adapter untouched.
        viewModel.getCargoList().observe(this, new Observer<List<Cargo>>() {
            @Override
            public void onChanged(List<Cargo> cargos) {
                if (ValidationUtils.isNotEmpty(cargos)) {
                    cargoAdapter.setItems(cargos);
                    cargoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only a non-null last location updates the coordinates, so a result without one
                // keeps the previous fix.
                lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    longitude = lastLocation.getLongitude();
                    latitude = lastLocation.getLatitude();
                }
            }
        };
    }

    private void createCargoAdapter() {
        cargoAdapter = new PaginatedAdapter<Cargo>(
                new ArrayList<>(),
                R.layout.item_cargo_note_visitless,
                (holder, cargo) -> {
                    CheckableItemBinding itemBinding = (CheckableItemBinding) holder.getBinding();

                    itemBinding.titleView.setText(cargo.getCargoNoteNo());
                    itemBinding.priceView.setText(cargo.getDeliveryOrderNo());
                    itemBinding.detailView.setText(cargo.getApprovedTime());
                    itemBinding.thumbView.setVisibility(View.GONE);

                    // Clears the listener left from the view's previous cargo before binding, so
                    // only SHIPPING and SHIPPED rows get a new one. Other statuses, including
                    // unknown ones, keep no listener, and an unknown status leaves whatever text
                    // and background the status view had.
                    itemBinding.checkBox.setOnCheckedChangeListener(null);
                    switch (cargo.getCargoStatus()) {
                        case "READY":
                            itemBinding.statusView.setText("Ditugaskan");
                            itemBinding.statusView.setBackground(getResources().getDrawable(R.drawable.button_light_blue));
                            break;
                        case "SHIPPING":
                        case "SHIPPED":
                            itemBinding.statusView.setText("Dalam Proses");
                            itemBinding.statusView.setBackground(getResources().getDrawable(R.drawable.button_yellow));
                            // Checking such a row enables the confirm button and unchecking it
                            // disables it, overriding the pending-cargo state until the next
                            // change.
                            itemBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateConfirmButton(!isChecked));
                            break;
                        case "DELIVERED":
                            itemBinding.statusView.setText("Selesai");
                            itemBinding.statusView.setBackground(getResources().getDrawable(R.drawable.button_green));
                            break;
                    }

                },
                new FilterableListAdapter.FilterListener<Cargo>() {
                    @Override
                    public Cargo matchItem(Cargo item, String constraint) {
                        return null;
                    }

                    @Override
                    public void onNoMatch(String constraint) {

                    }

                    @Override
                    public void onMatched(ArrayList<Cargo> matches) {

                    }
                }
        ) {
            @Override
            public long getItemId(int position) {
                // Stable ids come from the cargo note number, which must parse as a long or this
                // throws NumberFormatException.
                return Long.parseLong(getItems().get(position).getCargoNoteNo());
            }
        };
    }

    private void setupViews() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        createCargoAdapter();

        binding.listView.setAdapter(cargoAdapter);

        // True while any loaded cargo is not delivered, which greys out and disables the confirm
        // button.
        viewModel.getHasPendingCargo().observe(this, pendingStatus -> updateConfirmButton(pendingStatus));
        binding.containerLayout.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);

            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(R.drawable.ic_claim_voucher_confirmation);
            bottomAlertBuilder.setTitle("Anda Yakin Ingin Menyelesaikan Trip?");
            bottomAlertBuilder.setDescription("");
            bottomAlertBuilder.setConfirmText("Selesai");
            bottomAlertBuilder.setCancelText("Tidak");
            // The listener keeps a reference to this activity and reads its coordinates when
            // confirm is pressed, not when the sheet is built.
            bottomAlertBuilder.setListener(new CompleteTripConfirmListener(this));

            bottomAlertBuilder.create(this).show();
        });

        // The view model posts false here on failure, so this one observer shows both the success
        // and the failure sheet.
        viewModel.getCompleteSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                showResultDialog(true, R.drawable.ic_success, "Trip Berhasil Diselesaikan",
                        "Trip kamu berhasil diselesaikan", "OK");
            } else {
                showResultDialog(false, R.drawable.ic_error_alert, "Trip Gagal Diselesaikan",
                        "Trip kamu gagal diselesaikan", "OK");
            }
        });

        viewModel.getOutsideWarehouse().observe(this, outside -> {
            // Only true opens a sheet; the false posted on a successful completion is ignored.
            if (outside) {
                showResultDialog(false, R.drawable.ic_diluar_radius, "Trip Gagal Diselesaikan",
                        "Anda berada di luar warehouse \nPastikan fitur position pada handphone anda aktif!", "Kembali");
            }
        });

        binding.iconView.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);
            super.onBackPressed();
        });
    }

    // true greys out and disables the confirm button, false turns it green and enables it
    private void updateConfirmButton(boolean disable) {
        // Called from both the pending-cargo observer and the checkbox listener, so whichever
        // fires last decides the button state.
        if (disable) {
            binding.containerLayout.setBackground(getResources().getDrawable(R.drawable.button_grey));
            binding.containerLayout.setEnabled(false);
        } else {
            binding.containerLayout.setBackground(getResources().getDrawable(R.drawable.button_green));
            binding.containerLayout.setEnabled(true);
        }
    }

    /**
     * Only a success sheet finishes the activity when its button is pressed. A failure sheet just
     * closes, leaving the driver on the cargo list to try again.
     */
    private void showResultDialog(Boolean isSuccess, int iconId, String title, String description, String buttonText) {
        CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
        bottomAlertBuilder.setIconResId(iconId);
        bottomAlertBuilder.setTitle(title);
        bottomAlertBuilder.setDescription(description);
        bottomAlertBuilder.setConfirmText(buttonText);
        bottomAlertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
                if (isSuccess) {
                    finish();
                }
            }

            @Override
            public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {

            }
        });
        bottomAlertBuilder.create(this).show();
    }

    /**
     * Returns with tripNo unchanged, and so null, when the intent, its extras or the tripNo key is
     * missing.
     */
    private void readTripNoExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("tripNo"))
                    this.tripNo = intent.getStringExtra("tripNo");
            }
        }
    }
}
