/*
 * Screen for building a point-of-sale order: it shows a product list fragment and a basket
 * fragment, and it fills a cart view model and a consumer-detail view model from the launching
 * intent or from a detail load. Data arrives in one of three ways: a parcelled PosModel, a set of
 * barcode-scan extras, or, when neither is present, consumerDetailViewModel.loadDetail. LiveData
 * observers react to load success, load failure and save results by switching between progress,
 * content and footer views, or by returning to PointOfSalesActivity. Leaving the screen while the
 * consumer detail holds a non-empty POS number opens a save prompt, and its choices either submit
 * the cart or fetch the in-progress POS. Both view models come from ViewModelProviders, so they
 * outlive a configuration change while handleIntent runs again on each onCreate.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.DetailToolbarBinding;
import app.network.SalesforceApi;
import app.pos.callbacks.RetryListener;
import app.pos.payment.BasketFragment;
import app.pos.payment.ProductListFragment;
import app.pos.progress.viewmodel.ConsumerDetailViewModel;
import app.pos.viewmodel.PosCartViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;
import com.elsavex.advoticssalesforce.models.pos.PosModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateOrderActivity extends BaseActivity implements RetryListener {

    /**
     * Formats with the device's default locale and time zone; it is used only by currentDate,
     * whose result is passed to submitPayment.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    private DetailToolbarBinding binding;
    private PosCartViewModel cartViewModel;
    private ConsumerDetailViewModel consumerDetailViewModel;
    private SalesforceApi salesforceApi;

    /**
     * Mirrors the cardView visibility that onRetry toggles. It starts true, so the first onRetry
     * hides cardView.
     */
    private boolean footerShown = true;

    /**
     * Runs after handleIntent in onCreate, so the click handlers set here can use both view models
     * and salesforceApi, which are already initialised.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // Called on each onCreate, including after recreation; the fragment transaction uses
        // replace, so the containers are refilled rather than stacked.
        setupFragments();

        binding.textSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewPosDialog();
            }
        });

        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass back handling directly, so it skips this class's
                // onBackPressed and its save prompt.
                CreateOrderActivity.super.onBackPressed();
            }
        });

        binding.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layouts stay like this until the loaded or loadError observer in onCreate
                // switches them again.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.layoutContent.setVisibility(View.GONE);
                consumerDetailViewModel.loadDetail();
            }
        });
    }

    /**
     * The order matters: the PosModel branch runs first, then the scan-barcode branch, which
     * overwrites any cart and consumer fields that both set. The plain consumer extras are written
     * first and are replaced by either branch.
     */
    private void handleIntent() {

        Intent intent = getIntent();
        if (intent != null) {

            cartViewModel.setConsumerName(intent.getStringExtra("CONSUMER_NAME"));
            cartViewModel.setLicenseNumber(intent.getStringExtra("CONSUMER_ID"));
            cartViewModel.setVehicleType(intent.getStringExtra("CONSUMER_DATA"));
            cartViewModel.setPhoneNumber(intent.getStringExtra("CONSUMER_PHONE_NUMBER"));

            // consumerDetailViewModel's consumerName receives the POS number and its posNumber
            // receives the sales-channel reference. The loaded observer copies them back into the
            // cart in the same crossed way, so the two mappings must stay in step.
            PosModel pos = intent.getParcelableExtra("posData");
            if (pos != null) {
                fillCartFromPos(pos);
                consumerDetailViewModel.setConsumerName(pos.getPosNumber());
                consumerDetailViewModel.setPosNumber(pos.getSalesChanelRef());
                consumerDetailViewModel.setSalesChannel(pos.getSalesChannel());
                binding.progressBar.setVisibility(View.GONE);
                binding.layoutFooter.setVisibility(View.VISIBLE);
                binding.layoutContent.setVisibility(View.GONE);
            }

            String isFromScanBarcode = intent.getStringExtra("INTENT_FROM_SCAN_BARCODE");
            if (isFromScanBarcode != null && !isFromScanBarcode.isEmpty()) {
                cartViewModel.setConsumerName(intent.getStringExtra("CONSUMER_NAME_FROM_SCAN_BARCODE"));
                cartViewModel.setLicenseNumber(intent.getStringExtra("CONSUMER_ID_FROM_SCAN_BARCODE"));
                cartViewModel.setVehicleType(intent.getStringExtra("CONSUMER_DATA_FROM_SCAN_BARCODE"));
                cartViewModel.setPhoneNumber(intent.getStringExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE"));
                consumerDetailViewModel.setConsumerName(intent.getStringExtra("POS_NUMBER_FROM_SCAN_BARCODE"));
                consumerDetailViewModel.setPosNumber(intent.getStringExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE"));
                cartViewModel.setPosNumber(intent.getStringExtra("POS_NUMBER_FROM_SCAN_BARCODE"));
                cartViewModel.setSalesChannelRef(intent.getStringExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE"));
                cartViewModel.setCombinedProducts(intent.getParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE"));
                binding.progressBar.setVisibility(View.GONE);
                binding.layoutFooter.setVisibility(View.VISIBLE);
                binding.layoutContent.setVisibility(View.GONE);

            }

            // A detail load starts only when there is no PosModel and the scan extra is absent
            // (null). An empty scan extra skips both the scan branch and this load.
            if (pos == null && isFromScanBarcode == null) {
                consumerDetailViewModel.loadDetail();
            }
        }
    }

    private String currentDate() {
        return DATE_FORMAT.format(new Date());
    }

    private void setupFragments() {
        ProductListFragment productFragment = new ProductListFragment();
        // The cast makes this activity the fragment's host listener, so the fragment's retry
        // events reach onRetry below.
        productFragment.setHostListener((RetryListener) this);

        BasketFragment basketFragment = new BasketFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.product_fragment, productFragment);
        transaction.replace(R.id.basket_fragment, basketFragment);
        transaction.commit();
    }

    /**
     * Both buttons close the dialog, start a network call with salesforceApi, show progress,
     * reload the consumer detail and clear the cart. The loaded observer then copies the POS
     * numbers into the cleared cart again.
     */
    private void showNewPosDialog() {
        final Dialog dialog = new Dialog(binding.getRoot().getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_create_new_pos);
        Button dialogButtonYes = (Button) dialog.findViewById(R.id.button_positive);
        Button dialogButtonNo = (Button) dialog.findViewById(R.id.button_negative);

        dialogButtonYes.setOnClickListener(v -> {
            dialog.dismiss();
            // The false flag differs from showSavePosDialog, which passes true. In both cases the
            // date string comes from currentDate.
            cartViewModel.submitPayment(salesforceApi, false, currentDate());
            binding.layoutFooter.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            consumerDetailViewModel.loadDetail();
            cartViewModel.clearAll();
        });

        dialogButtonNo.setOnClickListener(v -> {
            dialog.dismiss();
            // The cart's POS number is read here, before clearAll below, so the fetch gets the
            // current value.
            cartViewModel.fetchInProgressPos(cartViewModel.getPosNumber(), salesforceApi);
            binding.layoutFooter.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            consumerDetailViewModel.loadDetail();
            cartViewModel.clearAll();
        });

        dialog.show();
    }

    /**
     * Yes submits with the flag set to true and relies on the saveSuccess observer to navigate
     * away; No fetches the in-progress POS and navigates to PointOfSalesActivity immediately.
     */
    private void showSavePosDialog() {
        final Dialog dialog = new Dialog(binding.getRoot().getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_save_pos);
        Button dialogButtonYes = (Button) dialog.findViewById(R.id.button_positive);
        Button dialogButtonNo = (Button) dialog.findViewById(R.id.button_negative);

        dialogButtonYes.setOnClickListener(v -> {
            dialog.dismiss();
            cartViewModel.submitPayment(salesforceApi, true, currentDate());
        });

        dialogButtonNo.setOnClickListener(v -> {
            dialog.dismiss();
            cartViewModel.fetchInProgressPos(cartViewModel.getPosNumber(), salesforceApi);
            Intent intent = new Intent(getApplicationContext(), PointOfSalesActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing PointOfSalesActivity in the task and
            // finishes the activities above it, including this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        dialog.show();
    }

    /**
     * Each call flips cardView between GONE and VISIBLE, using footerShown to track the current
     * state.
     */
    @Override
    public void onRetry() {
        if (footerShown) {
            binding.cardView.setVisibility(View.GONE);
            footerShown = false;
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            footerShown = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The prompt appears only when the consumer detail's posNumber, which holds the
        // sales-channel reference, is non-null and non-empty. Otherwise the user goes to
        // PointOfSalesActivity without the superclass back handling.
        if (consumerDetailViewModel.getPosNumber().getValue() != null && !consumerDetailViewModel.getPosNumber().getValue().isEmpty()) {
            showSavePosDialog();
        } else {
            Intent intent = new Intent(getApplicationContext(), PointOfSalesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before handleIntent, which changes binding views, and the view
        // models must exist before handleIntent writes to them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_order);
        consumerDetailViewModel = ViewModelProviders.of(this).get(ConsumerDetailViewModel.class);
        cartViewModel = ViewModelProviders.of(this).get(PosCartViewModel.class);
        // Built from the application context so the request handler does not keep a reference to
        // this activity.
        salesforceApi = AppConfig.getInstance().createRequestHandler(getApplicationContext());

        binding.setViewModel(consumerDetailViewModel);
        binding.setLifecycleOwner(this);

        handleIntent();

        // Status-bar colouring is only available from API level 21, which is why it is behind this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.redBE1E2E));
        }

        setupToolbar();

        // LiveData delivers its current value when an observer is registered, so a load that
        // finished before a recreation is applied again here.
        consumerDetailViewModel.getLoaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.layoutFooter.setVisibility(View.VISIBLE);
                    binding.layoutContent.setVisibility(View.GONE);
                    binding.textSubtitle.setVisibility(View.VISIBLE);
                    // Copies the crossed fields back into the cart: consumerName (the POS number)
                    // becomes the cart's POS number, and posNumber becomes its sales-channel
                    // reference.
                    cartViewModel.setPosNumber(consumerDetailViewModel.getConsumerName().getValue());
                    cartViewModel.setSalesChannelRef(consumerDetailViewModel.getPosNumber().getValue());
                }
            }
        });

        consumerDetailViewModel.getLoadError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.layoutContent.setVisibility(View.VISIBLE);
                    // On failure the content layout is shown while the footer and subtitle are
                    // hidden. Save is then unavailable until a later load succeeds.
                    binding.layoutFooter.setVisibility(View.GONE);
                    binding.textSubtitle.setVisibility(View.GONE);
                }
            }
        });

        // This is what finishes a Yes from the save prompt; submitPayment itself does not
        // navigate.
        cartViewModel.getSaveSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(getApplicationContext(), PointOfSalesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        cartViewModel.getSaveFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Toast.makeText(CreateOrderActivity.this, "failed to save pos", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Home behaves like onBackPressed. The method returns false for every item, including home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (consumerDetailViewModel.getPosNumber().getValue() != null && !consumerDetailViewModel.getPosNumber().getValue().isEmpty()) {
                showSavePosDialog();
            } else {
                Intent intent = new Intent(getApplicationContext(), PointOfSalesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        return false;
    }

    /**
     * Copies every listed PosModel field into the cart view model. It runs before handleIntent
     * fills consumerDetailViewModel, and the scan-barcode branch may overwrite these values.
     */
    private void fillCartFromPos(PosModel pos) {
        cartViewModel.setPosNumber(pos.getPosNumber());
        cartViewModel.setSalesChannelRef(pos.getSalesChanelRef());
        cartViewModel.setLicenseNumber(pos.getLicenseNumber());
        cartViewModel.setVehicleType(pos.getVehicleType());
        cartViewModel.setConsumerName(pos.getConsumerName());
        cartViewModel.setPhoneNumber(pos.getConsumerPhoneNumber());
        cartViewModel.setCombinedProducts(pos.getListSelectedProduct());
    }
}
