/*
 * Shows one trip's cargo notes grouped by customer, with a bottom sheet of trip totals and a
 * confirm button for trips opened for confirmation. onCreate reads the tripNo, statuses and
 * isConfirmTrip extras and builds the views. It then asks CargoNoteViewModel for the first page of
 * cargo notes and the trip summary, and observes its LiveData. Status "1", "2" and "3" set the
 * header badge, whether the sheet and confirm button show, and whether customer rows offer a
 * check-in. Confirming calls cancelTrip, and the resulting event opens a CountdownBottomAlert that
 * either goes to check-in and finishes or retries.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CheckableItemBinding;
import app.databinding3.HeaderListBinding;
import app.databinding3.StatusCardBinding;
import app.databinding3.SubtitleListBinding;

import app.feature.FeatureRouter;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.singleCheckIn.SingleCheckInActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoNoteByCustomerName;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Map;

public class ListCargoNoteActivity extends BaseActivity{
    private CargoNoteViewModel viewModel;
    private HeaderListBinding activityBinding;
    private StatusCardBinding bottomSheetBinding;
    private PaginatedAdapter<CargoNoteByCustomerName> adapter;
    private String tripNo;
    /**
     * The raw trip status extra, compared as a string everywhere; it stays null when the extra is
     * absent.
     */
    private String status;
    /**
     * Null when the extra is absent; every check uses Boolean.TRUE.equals, so null counts as
     * false.
     */
    private Boolean isConfirmTrip;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Needs tripNo and status already read. It calls setupBottomSheet last, which relies on the
     * bottomSheetBehavior set in onCreate.
     */
    private void setupViews() {
        activityBinding.tripNoText.setText(String.format("Trip. %s", tripNo));

        // With no status, the badge keeps its layout visibility; an unknown status hides it.
        if (ValidationUtils.hasValue(status)) {
            switch (status) {
                case "1":
                    activityBinding.statusText.setVisibility(View.VISIBLE);
                    activityBinding.statusText.setText(getString(R.string.assigned));
                    activityBinding.statusText.setBackgroundResource(R.drawable.button_light_blue);
                    break;
                case "2":
                    activityBinding.statusText.setVisibility(View.VISIBLE);
                    activityBinding.statusText.setText(getString(R.string.in_progress));
                    activityBinding.statusText.setBackgroundResource(R.drawable.button_yellow);
                    break;
                case "3":
                    activityBinding.statusText.setVisibility(View.VISIBLE);
                    activityBinding.statusText.setText(getString(R.string.do_completed));
                    activityBinding.statusText.setBackgroundResource(R.drawable.border_green_round_corner);
                    break;
                default:
                    activityBinding.statusText.setVisibility(View.GONE);
                    break;
            }
        }

        activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        // Every bind builds a fresh inner adapter for the customer's cargos and collapses the row
        // with setVisible(false), because a recycled row would otherwise keep another customer's
        // expanded state.
        adapter = new PaginatedAdapter<CargoNoteByCustomerName>(new ArrayList<>(), R.layout.item_cargo_note_by_customer_name, (holder, item) -> {
            SubtitleListBinding binding = (SubtitleListBinding) holder.getBinding();
            binding.setVisible(false);

            RecyclerAdapter<Cargo> cargoRecyclerAdapter = new RecyclerAdapter<Cargo>(new ArrayList<>(), R.layout.item_cargo_note_visitless, (holder1, item1) -> {
                CheckableItemBinding binding1 = (CheckableItemBinding) holder1.getBinding();
                binding1.titleView.setText(item1.getCargoNoteNo());
                binding1.priceView.setText(item1.getDeliveryOrderNo());
                binding1.detailView.setText(item1.getApprovedTime());
                // Any status other than the four listed sets nothing, so the badge keeps whatever
                // a recycled view last showed.
                switch (item1.getCargoStatus()) {
                    case "READY":
                        binding1.statusView.setText("Ditugaskan");
                        binding1.statusView.setBackground(getResources().getDrawable(R.drawable.button_light_blue));
                        break;
                    case "SHIPPING":
                    case "SHIPPED":
                        binding1.statusView.setText("Dalam Proses");
                        binding1.statusView.setBackground(getResources().getDrawable(R.drawable.button_yellow));
                        break;
                    case "DELIVERED":
                        binding1.statusView.setText("Selesai");
                        binding1.statusView.setBackground(getResources().getDrawable(R.drawable.button_green));
                        break;
                }

                binding1.container.setOnClickListener(new CargoNoteDetailClickListener(ListCargoNoteActivity.this, item1));
            });
            cargoRecyclerAdapter.setItems(item.getCargoNoteList());
            cargoRecyclerAdapter.refresh();

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(cargoRecyclerAdapter);
            binding.label.setText(item.getCustomerName());

            // Toggles this customer's cargo list; the arrow icon and the show/hide label follow
            // the visible flag.
            binding.container.setOnClickListener((v) -> {
                ButtonStyles.disableForOneSecond(v);
                if (binding.getVisible()){
                    binding.setVisible(false);
                    binding.image.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    binding.body.setText("Tampilkan Cargo Note");
                }else{
                    binding.setVisible(true);
                    binding.image.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    binding.body.setText("Sembunyikan Cargo Note");
                }
            });
            // Check-in is offered only while the trip is in progress (status "2"). The subtitle
            // click listener below is attached on every row, but it can only be reached when the
            // subtitle is visible.
            if (ValidationUtils.hasValue(status) && status.equals("2")) {
                binding.subtitle.setVisibility(View.VISIBLE);
            }

            binding.subtitle.setOnClickListener(view -> {
                // Sends the group's customer id and name as storeId and storeName, along with the
                // delivery order module string.
                Intent intent = new Intent(ListCargoNoteActivity.this, SingleCheckInActivity.class);
                intent.putExtra("storeId", item.getCustomerId());
                intent.putExtra("storeName", item.getCustomerName());
                intent.putExtra("module", getString(R.string.delivery_order_));
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });

        }, new FilterableListAdapter.FilterListener<CargoNoteByCustomerName>() {
            @Override
            public CargoNoteByCustomerName matchItem(CargoNoteByCustomerName cargoNoteByCustomerName, String s) {
                return null;
            }

            @Override
            public void onMatched(ArrayList<CargoNoteByCustomerName> arrayList) {

            }

            @Override
            public void onNoMatch(String s) {

            }
        }) {
            @Override
            public long getItemId(int position) {
                return Long.parseLong(items.get(position).getCustomerName());
            }
        };

        activityBinding.recyclerView.setAdapter(adapter);

        activityBinding.backButton.setOnClickListener(v -> {
            ButtonStyles.disableForOneSecond(v);
            super.onBackPressed();
        });

        setupBottomSheet();
    }

    /**
     * Each field is set only when its key is present, so missing extras leave tripNo, status or
     * isConfirmTrip null for the calls that follow.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras().containsKey("tripNo")) {
                tripNo = intent.getStringExtra("tripNo");
            }
            if (intent.getExtras().containsKey("statuses")) {
                status = intent.getStringExtra("statuses");
            }

            if (intent.getExtras().containsKey("isConfirmTrip")) {
                isConfirmTrip = intent.getBooleanExtra("isConfirmTrip", false);
            }
        }
    }

    private void setupBottomSheet() {
        // A null status is mapped to "" so the string switch does not throw. "" matches no case,
        // so showBottomSheet keeps its layout value.
        switch (status == null ? "" : status) {
            case "1":
                // An assigned trip shows the sheet only when it was opened for confirmation.
                if (Boolean.TRUE.equals(isConfirmTrip)) {
                    activityBinding.setShowBottomSheet(true);
                } else {
                    activityBinding.setShowBottomSheet(false);
                }
                break;
            case "2":
                // An in-progress trip shows the totals but hides the confirm button.
                activityBinding.setShowBottomSheet(true);
                bottomSheetBinding.confirmButton.setVisibility(View.GONE);
                break;
            case "3":
                activityBinding.setShowBottomSheet(false);
                break;
        }

        // Runs whatever case matched above, so the sheet always starts collapsed at the _50sdp
        // peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen._50sdp));

        bottomSheetBinding.arrowButton.setOnClickListener(v -> {
            ButtonStyles.disableForOneSecond(v);
            // Any state other than expanded, including dragging or settling, expands on tap.
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBinding.arrowButton.setImageResource(R.drawable.ic_circle_arrow_down);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBinding.arrowButton.setImageResource(R.drawable.ic_circle_arrow_right);
            }
        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Keeps the arrow in step when the user drags the sheet. It reads getState()
                // rather than newState, and intermediate states leave the icon unchanged.
                switch (bottomSheetBehavior.getState()) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheetBinding.arrowButton.setImageResource(R.drawable.ic_circle_arrow_down);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        bottomSheetBinding.arrowButton.setImageResource(R.drawable.ic_circle_arrow_right);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // Without isConfirmTrip, the confirm button gets no listener.
        if (Boolean.TRUE.equals(isConfirmTrip)) {
            bottomSheetBinding.confirmButton.setOnClickListener(v -> {
                // The button stays disabled with the spinner shown until showResultSheet restores
                // it, which happens only when a cancelled or error event arrives.
                v.setEnabled(false);
                v.setBackground(getResources().getDrawable(R.drawable.button_grey));
                bottomSheetBinding.progressBar.setVisibility(View.VISIBLE);

                viewModel.cancelTrip(tripNo);
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and BottomSheetBehavior must exist before setupViews runs, and the view
        // model must exist before any click can call cancelTrip.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_list_cargo_note);
        bottomSheetBinding = activityBinding.bottomSheet;
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBinding.bottomSheetLayout);

        viewModel = ViewModelProviders.of(this).get(CargoNoteViewModel.class);

        // Extras are read first because setupViews and both load calls use tripNo and status.
        readIntentExtras();
        setupViews();
        // tripNo fills the masterTripNo position of loadCargoNotes; every other filter is null,
        // and only page 1 with 10 per page is requested.
        viewModel.loadCargoNotes(null, null, null, null, null, null, tripNo, null,null,1,10);
        viewModel.loadTripSummary(tripNo);

        viewModel.getStoreCount().observe(this, aLong -> {
            bottomSheetBinding.actionText.setText(aLong + " Toko");
        });
        viewModel.getDeliveryOrderCount().observe(this, aLong -> {
            bottomSheetBinding.titleText.setText(aLong + " Delivery Order");
        });

        // Builds "count key" pairs in reverse keySet order, joined by ", ". For example, keys [A,
        // B] with values 3 and 5 give "5 B, 3 A".
        viewModel.getStatusCounts().observe(this, new Observer<Map<String, Integer>>() {
            @Override
            public void onChanged(Map<String, Integer> map) {
                StringBuilder value = new StringBuilder();
                ArrayList<String> keys = new ArrayList<>(map.keySet());
                for (int i = keys.size() - 1; i >= 0; i--) {
                    value.append(map.get(keys.get(i).toString()));
                    value.append(" ");
                    value.append(keys.get(i));
                    if (i != 0) {
                        value.append(", ");
                    }
                }
                bottomSheetBinding.descriptionText.setText(value);
            }
        });

        // Only refreshes; the list itself reaches the adapter through the loadSuccess observer
        // below.
        viewModel.getCargoNoteGroups().observe(this, items -> {
            adapter.refresh();
        });

        viewModel.getLoadSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadSuccess) {
                // setItems takes customerGroups' current value, which is still null if no page has
                // returned cargos yet. A failed load also hides the bottom sheet.
                if (loadSuccess) {
                    adapter.setItems(viewModel.getCargoNoteGroups().getValue());
                    adapter.refresh();
                    activityBinding.setShowError(false);
                } else {
                    activityBinding.setShowError(true);
                    activityBinding.setShowBottomSheet(false);
                }
            }
        });

        // A cancelledEvent is shown as a confirmed trip through the success sheet.
        viewModel.getCancelledEvent().observe(this, v -> runOnUiThread(() -> showResultSheet(true, R.drawable.ic_barang_siap_dikirim,
                getResources().getString(R.string.trip_confirmed_success), getResources().getString(R.string.trip_confirmed_success_sub), "OK!")));

        viewModel.getErrorEvent().observe(this, e -> {
            String defaultError = getString(R.string.trip_confirmed_failed);
            // The parsed message chooses the icon, with ic_error_alert as the fallback; the retry
            // sheet calls cancelTrip again.
            String errorMessage = super.errorParser.getErrorMessageWithFallback(e, defaultError);
            int errorIcon = super.errorParser.getErrorIcon(errorMessage, R.drawable.ic_error_alert);

            runOnUiThread(() -> showResultSheet(false, errorIcon, errorMessage,
                    getResources().getString(R.string.trip_confirmed_failed_sub), "Coba Lagi"));
        });
    }

    /**
     * The alert can only be closed with its button. Confirming a success starts the check-in
     * screen from FeatureRouter and finishes this activity; confirming a failure retries
     * cancelTrip with the same tripNo.
     */
    private void showResultSheet(Boolean isSuccess, int icon, String title, String description, String confirmText) {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(icon);
        builder.setTitle(title);
        builder.setDescription(description);
        builder.setConfirmText(confirmText);
        builder.setCancelable(false);
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog dialog) {
                dialog.dismiss();

                if (isSuccess) {
                    Intent checkIn = new FeatureRouter().getCheckInIntent(getApplicationContext());
                    startActivity(checkIn);
                    finish();
                } else {
                    viewModel.cancelTrip(tripNo);
                }
            }

            @Override
            public void onCancel(View v, BottomSheetDialog dialog) {

            }
        });
        builder.create(ListCargoNoteActivity.this).show();

        // Undoes the disabled, grey, loading state set by the confirm click, so the button works
        // again once a result is shown.
        bottomSheetBinding.confirmButton.setEnabled(true);
        bottomSheetBinding.confirmButton.setBackground(getResources().getDrawable(R.drawable.button_green));
        bottomSheetBinding.progressBar.setVisibility(View.GONE);
    }
}
