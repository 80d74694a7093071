/*
 * Payment screen of the point-of-sale order flow. It copies the consumer details and product list
 * from the launching intent into a PosCheckoutViewModel bound to the layout, then hosts a product
 * review fragment and a price input fragment. Location arrives by two paths: a one-off last known
 * fix when GPS is on, and the continuous callback handed to the base class. Both paths write the
 * coordinates into the view model. Leaving by back or by the toolbar arrow rebuilds the same
 * values under new keys and returns to CreateOrderActivity, so the keys read here and written
 * there must stay paired.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.AppBarBinding2;
import app.pos.payment.PriceInputFragment;
import app.pos.payment.ProductReviewFragment;
import app.pos.viewmodel.PosCheckoutViewModel;
import app.ui.LocationResultCallback;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;

public class PaymentActivity extends BaseLocationActivity {

    /**
     * Generated binding for the payment layout; it is set in onCreate and setupToolbar reads its
     * toolbar.
     */
    private AppBarBinding2 binding;
    private PosCheckoutViewModel viewModel;

    /**
     * System location service, used here only to check whether the GPS provider is on.
     */
    private LocationManager locationManager;
    /**
     * Snapshot of the GPS provider state taken in initLocation; nothing refreshes it later.
     */
    private boolean gpsEnabled;

    /**
     * Shows an up arrow instead of the title, then attaches the fragments, so they are added only
     * after onCreate has filled the view model.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }
        setupFragments();
    }

    /**
     * Each extra goes into one view model field, and a missing extra passes null to its setter.
     * The key-to-field pairing is mirrored when leaving: for example "CONSUMER_NAME" lands in the
     * phone number field and goes back out as CONSUMER_NAME_FROM_SCAN_BARCODE.
     */
    private void populateFromIntent() {
        Intent intent = getIntent();
        viewModel.setPhoneNumber(intent.getStringExtra("CONSUMER_NAME"));
        viewModel.setConsumerName(intent.getStringExtra("CONSUMER_ID"));
        viewModel.setLicenseNumber(intent.getStringExtra("CONSUMER_DATA"));
        viewModel.setReferenceNumber(intent.getStringExtra("CONSUMER_PHONE_NUMBER"));
        viewModel.setVehicleType(intent.getStringExtra("POS_NUMBER"));
        viewModel.setAccountNumber(intent.getStringExtra("SALES_CHANNEL_REF_ID"));
        viewModel.setProducts(intent.getParcelableArrayListExtra("LIST_PRODUCT"));
    }

    /**
     * A last known fix is requested only when the GPS provider is enabled; otherwise only the base
     * class callback can supply a location. Any exception is printed and swallowed, so onCreate
     * carries on.
     */
    private void initLocation() {
        try {
            locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnabled) {
                LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        // The fix is kept in the inherited lastLocation field and pushed to the
                        // view model only when non-null, because a last known fix can be absent.
                        lastLocation = location;
                        if (lastLocation != null) {
                            viewModel.setDiscountAmount(lastLocation.getLatitude());
                            viewModel.setPaidAmount(lastLocation.getLongitude());
                        }
                    }

                    @Override
                    public void onLocationUnavailable() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fragments go into their own containers of the payment layout in one transaction and are
     * committed together. Replace drops whatever those containers already held, for example
     * fragments restored after a recreation.
     */
    private void setupFragments() {
        PriceInputFragment priceInputFragment = new PriceInputFragment();
        ProductReviewFragment productReviewFragment = new ProductReviewFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.product_review_fragment, productReviewFragment);
        transaction.replace(R.id.price_input_fragment, priceInputFragment);
        transaction.commit();
    }

    /**
     * Requests fine location with request code 111, which onRequestPermissionsResult matches.
     * Nothing is requested when the permission is already granted.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 111);
        }

    }

    @Override
    public void onBackPressed() {
        // The same intent is built in onOptionsItemSelected, so a change to either copy must be
        // made in the other.
        Intent intent = new Intent(getApplicationContext(), CreateOrderActivity.class);
        intent.putExtra("INTENT_FROM_SCAN_BARCODE", "INTENT_FROM_SCAN_BARCODE");
        intent.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.getConsumerName());
        intent.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.getLicenseNumber());
        intent.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.getPhoneNumber());
        intent.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.getReferenceNumber());
        intent.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.getVehicleType());
        intent.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.getAccountNumber());
        // The product list is cast because putParcelableArrayListExtra accepts only an ArrayList;
        // the cast throws ClassCastException if getProducts returns another List type.
        intent.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", (ArrayList<? extends Parcelable>) viewModel.getProducts());
        // CLEAR_TOP removes the activities above an existing CreateOrderActivity in the task;
        // finish then closes this screen in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the view model must exist and be bound before populateFromIntent and
        // initLocation write to it. setLifecycleOwner lets the binding observe lifecycle-aware
        // values in the model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        // The model is scoped to this activity and survives configuration changes, but
        // populateFromIntent re-applies the intent extras on every onCreate.
        viewModel = ViewModelProviders.of(this).get(PosCheckoutViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
        populateFromIntent();
        initLocation();
        // Colours the status bar on API 21 and above, where setStatusBarColor exists;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.redBE1E2E));
        }
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back; false is returned in every case.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getApplicationContext(), CreateOrderActivity.class);
            intent.putExtra("INTENT_FROM_SCAN_BARCODE", "INTENT_FROM_SCAN_BARCODE");
            intent.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.getConsumerName());
            intent.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.getLicenseNumber());
            intent.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.getPhoneNumber());
            intent.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.getReferenceNumber());
            intent.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.getVehicleType());
            intent.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.getAccountNumber());
            intent.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", (ArrayList<? extends Parcelable>) viewModel.getProducts());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 111 is handled. A grant reruns initLocation, while a denial or an
        // empty result, as from a cancelled dialog, asks again.
        if (requestCode == 111) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                requestLocationPermission();
            }
        }

    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    viewModel.setPaidAmount(lastLocation.getLongitude());
                    viewModel.setDiscountAmount(lastLocation.getLatitude());
                }
            }
        };
    }
}
