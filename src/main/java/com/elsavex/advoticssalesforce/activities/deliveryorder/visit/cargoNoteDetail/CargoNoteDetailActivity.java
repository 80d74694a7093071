/*
 * Shows the details of one cargo note and lets the user go on to confirm it. onCreate reads the
 * Cargo from the intent and hands it to CargoNoteDetailPresenter, which fetches the latest record.
 * The presenter then calls showCargo, which fills the status badge, totals, item list and
 * timestamps, and wires the click listeners with the fetched cargo. The submit button opens
 * CargoNoteConfirmationActivity for a result under request code 101. A successful result is passed
 * on to this screen's caller before the screen finishes.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.databinding3.MenuBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation.CargoNoteConfirmationActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

public class CargoNoteDetailActivity extends BaseActivity implements CargoNoteDetailView {

    private MenuBinding binding;
    private CargoNoteDetailPresenter presenter;
    /**
     * When true, bindCargoDetail leaves the submit button's visibility untouched for shipped
     * cargo.
     */
    private Boolean isVisitless;

    /**
     * Only called from showCargo, so the submit button forwards the fetched cargo rather than the
     * one from the intent.
     */
    private void bindListeners(final Cargo cargo) {
        // Each section header toggles its expanded state and arrow icon.
        binding.setNotificationsEnabled(false);
        binding.headerLayout.setOnClickListener(v -> {
            if(binding.getNotificationsEnabled()) {
                binding.searchIcon.setImageResource(R.drawable.ic_see_bottom);
                binding.setNotificationsEnabled(false);
            }
            else {
                binding.searchIcon.setImageResource(R.drawable.ic_see_up);
                binding.setNotificationsEnabled(true);
            }
        });
        binding.setLocationEnabled(false);
        binding.contentLayout.setOnClickListener(v -> {
            if(binding.getLocationEnabled()) {
                binding.setLocationEnabled(false);
                binding.closeIcon.setImageResource(R.drawable.ic_see_bottom);
            }
            else {
                binding.setLocationEnabled(true);
                binding.closeIcon.setImageResource(R.drawable.ic_see_up);
            }
        });
        binding.setBiometricEnabled(false);
        binding.footerLayout.setOnClickListener(v -> {
            if(binding.getBiometricEnabled()) {
                binding.setBiometricEnabled(false);
                binding.menuIcon.setImageResource(R.drawable.ic_see_bottom);
            }
            else {
                binding.setBiometricEnabled(true);
                binding.menuIcon.setImageResource(R.drawable.ic_see_up);
            }
        });
        // Request code 101 must match the check in onActivityResult. The cargo goes under the same
        // argCargo key that this screen reads in onCreate.
        binding.submitButton.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);
            Intent confirmIntent = new Intent(CargoNoteDetailActivity.this, CargoNoteConfirmationActivity.class);
            confirmIntent.putExtra("argCargo", cargo);
            startActivityForResult(confirmIntent, 101);
        });
    }

    /**
     * Runs right after loadCargo starts, so the note number and back arrow show from the intent's
     * cargo before the request returns.
     */
    private void bindHeader(final Cargo cargo) {
        binding.hintText.setText(cargo.getCargoNoteNo());
        binding.arrowImage.setOnClickListener(v -> onBackPressed());
    }

    /**
     * bindCargoDetail resets the cameraEnabled, darkMode and rememberSession flags to false first,
     * so a null timestamp leaves its flag false.
     */
    private void showApprovedTime(final String approvedTime) {
        binding.setCameraEnabled(true);
        binding.titleText.setText(approvedTime);
    }

    private void showDeliveredTime(final String deliveredTime) {
        binding.setRememberSession(true);
        binding.detailText.setText(deliveredTime);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful confirmation closes this screen, and a cancel leaves it open. The
        // caller receives RESULT_OK with success set to true.
        if (resultCode == RESULT_OK && requestCode == 101) {
            final Intent result = new Intent();
            result.putExtra("success", true);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_cargo);

        // This cargo supplies only the note, order and trip numbers for the fetch and the header.
        // The displayed details come from the response.
        final Cargo cargo = getIntent().getParcelableExtra("argCargo");

        // The flag defaults to false when the extra is absent.
        if (!getIntent().getExtras().containsKey("isVisitless")) {
            isVisitless = false;
        } else {
            isVisitless = getIntent().getBooleanExtra("isVisitless", false);
        }

        final SalesApi service = AppConfig.getInstance().createDialogHandler(this);
        presenter = new CargoNoteDetailPresenter(this, service, errorParser);

        // The request runs asynchronously, and showCargo is called later from its callback.
        presenter.loadCargo(cargo);

        bindHeader(cargo);
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes network callbacks that arrive later skip the view.
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Resets the three timestamp flags, then picks the status badge by cargoStatus, ignoring case.
     * SHIPPED shows in-progress with shipped totals. READY shows assigned with delivered totals.
     * Any other status shows the done text with the caption and delivered totals.
     */
    private void bindCargoDetail(final Cargo cargo) {
        binding.setCameraEnabled(false);
        binding.setDarkMode(false);
        binding.setRememberSession(false);

        if (cargo.getCargoStatus().equalsIgnoreCase("SHIPPED")) {
            binding.valueText.setText(getString(R.string.in_progress));
            binding.valueText.setBackgroundColor(ContextCompat.getColor(this, R.color.orangeF6C358));

            binding.captionText.setVisibility(View.GONE);
            binding.countText.setText(getString(
                    R.string.cargo_note_detail_summary,
                    String.valueOf(cargo.getTotalProduct()),
                    String.valueOf(cargo.getTotalCarton()),
                    String.valueOf(cargo.getTotalUnit())));
            // For shipped cargo, the submit button is made visible unless the screen was opened as
            // visitless.
            if(!isVisitless)
                binding.submitButton.setVisibility(isVisitless ? View.GONE : View.VISIBLE);
        } else if (cargo.getCargoStatus().equalsIgnoreCase("READY")) {
            binding.valueText.setText(getString(R.string.assigned));
            binding.valueText.setBackgroundColor(ContextCompat.getColor(this, R.color.blue1EB1B7));

            binding.captionText.setVisibility(View.GONE);
            binding.countText.setGravity(Gravity.CENTER);
            binding.countText.setText(getString(
                    R.string.cargo_note_detail_summary,
                    String.valueOf(cargo.getTotalProduct()),
                    String.valueOf(cargo.getTotalDeliveredCarton()),
                    String.valueOf(cargo.getTotalDeliveredUnit())));
        } else {
            binding.valueText.setText(getString(R.string.act_done_survey_txt));
            binding.valueText.setBackgroundColor(ContextCompat.getColor(this, R.color.green23BA7B));

            binding.captionText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setGravity(Gravity.CENTER);
            binding.countText.setText(getString(
                    R.string.cargo_note_detail_summary,
                    String.valueOf(cargo.getTotalProduct()),
                    String.valueOf(cargo.getTotalDeliveredCarton()),
                    String.valueOf(cargo.getTotalDeliveredUnit())));
        }

        binding.noteText.setText(cargo.getDeliveryOrderNo());

        binding.itemsList.setAdapter(new CargoItemAdapter(cargo.getItemList(), cargo.getCargoStatus()));

        binding.customerNameText.setText(cargo.getCustomerName());

        binding.footerText.setText(cargo.getDeliveryOrderDeliveryDate());

        binding.dateText.setText(cargo.getCustomerAddress() != null ? cargo.getCustomerAddress() : "-");

        // A null or empty annotation hides the summary card. The text is still set, so a null
        // annotation leaves the text view empty.
        if(cargo.getDeliveryOrderAnnotation() == null || cargo.getDeliveryOrderAnnotation().isEmpty())
            binding.summaryCard.setVisibility(View.GONE);
        binding.statusText.setText(cargo.getDeliveryOrderAnnotation());

        if (cargo.getApprovedTime() != null) showApprovedTime(cargo.getApprovedTime());
        // showCheckIn receives the customer name, which goes into labelText beside the check-in
        // time.
        if (cargo.getCheckInTime() != null) showCheckIn(cargo.getCheckInTime(), cargo.getCustomerName());
        if (cargo.getDeliveredTime() != null) showDeliveredTime(cargo.getDeliveredTime());
    }

    private void showCheckIn(String date, String cargoNo) {
        binding.setDarkMode(true);
        binding.subtitleText.setText(date);
        binding.labelText.setText(cargoNo);
    }

    @Override
    public void showCargo(Cargo cargo) {
        bindCargoDetail(cargo);
        bindListeners(cargo);
    }

    @Override
    public void showLoading() {
        // actionsLayout serves as the loading indicator: visible while the request runs and gone
        // when it ends.
        binding.actionsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.actionsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // The message was produced from the VolleyError by the same errorParser the presenter was
        // given.
        errorParser.showErrorDefault(errorMessage);
    }
}
