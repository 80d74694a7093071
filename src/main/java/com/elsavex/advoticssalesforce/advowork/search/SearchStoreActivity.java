/*
 * Lets the user filter stores by keyword, province and, optionally, regency, then opens
 * SearchStoreResultActivity with those filters. The result intent also carries the incoming
 * coordinates, the check-in flag and, for the "VSO" right, eight sales-order options. onCreate
 * binds the views, starts a regency download that falls back to cached regencies on error, and
 * reverse-geocodes the coordinates to choose a starting province. The province listener rebuilds
 * the regency spinner from the loaded list and reselects the geocoded regency. The regency and
 * text listeners keep regencyCode and keyword up to date.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import app.databinding3.FilterFormBinding;
import app.common.core.region.Province;
import app.common.core.region.CachedRegency;
import app.util.EditTextChecks;
import app.util.Logger;
import app.ui.LocationResultCallback;
import app.api.response.RegencyListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.base.BaseMapActivity;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SearchStoreActivity extends BaseMapActivity {

    private FilterFormBinding binding;

    private EditText keywordEditText;
    /**
     * Seeded from the "filterText" extra, then overwritten after every edit by the watcher from
     * isGpsEnabled.
     */
    private String keyword;

    private Button searchButton;
    private CheckBox allRegenciesCheckBox;

    private Spinner provinceSpinner;

    private Spinner regencySpinner;
    private RegencySpinnerAdapter regencyAdapter;

    /**
     * Set by the regency spinner listener; it is sent only while the all-regencies box is
     * unchecked.
     */
    private String regencyCode;

    /**
     * Null until the regency request either succeeds or fails; while it is null the province
     * listener builds no regency adapter.
     */
    private List<Regency> regencies;

    /**
     * A blank store used only to carry geocoded postal code, sub-district, province and regency
     * codes for preselecting the spinners.
     */
    private Store store;

    /**
     * Read from the "isCheckinNeeded" extra but passed on under "isCheckInNeeded"; it stays true
     * when the extra is absent.
     */
    private boolean isCheckInNeeded = true;

    /**
     * Only "VSO" changes behaviour here: the sales-order options are read in onCreate and
     * forwarded in openSearchResult.
     */
    private String right;

    /**
     * Stays null when the activity gets no extras. Otherwise it is read with getDouble, which
     * gives 0.0 for a missing key.
     */
    private Double latitude;
    private Double longitude;

    // SOD Option(s)
    private boolean vsoOptionOne;
    private boolean vsoOptionTwo;
    private boolean vsoOptionThree;
    private boolean vsoOptionFour;
    private boolean vsoOptionFive;
    private boolean vsoOptionSix;
    private boolean vsoOptionSeven;
    private boolean vsoOptionEight;

    /**
     * Scans the regency adapter for the entry whose code equals the store's regency code, compared
     * as text. Null items are skipped, and it falls back to index 0 when nothing matches, for
     * example when geocoding set no regency.
     */
    private void selectStoreRegency() {
        int index = 0;
        RegencySpinnerAdapter adapter = (RegencySpinnerAdapter) regencySpinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Regency regency = adapter.getItem(i);
            if (regency != null) {
                if (regency.getRegencyCode().equals(String.valueOf(store.getRegencyCode()))) {
                    index = i;
                    break;
                }

            }
        }
        regencySpinner.setSelection(index);
    }

    /**
     * Returns a watcher that copies the whole text into keyword after every change; the other two
     * callbacks do nothing.
     */
    private TextWatcher isGpsEnabled() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        };
    }

    /**
     * Returns the province listener. Each selection filters regencies down to the chosen province
     * with Regency.getRegencies, installs a new adapter on the regency spinner, and then selects
     * the store's regency in it.
     */
    private AdapterView.OnItemSelectedListener checkLocationAndRequest() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                Province province = (Province) adapterView.getSelectedItem();
                if (regencies != null) {
                    regencyAdapter = new RegencySpinnerAdapter(
                            SearchStoreActivity.this,
                            R.layout.elsavex_spinner_text,
                            Regency.getRegencies(province, regencies));
                    regencySpinner.setAdapter(regencyAdapter);

                    selectStoreRegency();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Copies the selected Regency's code into regencyCode; when nothing is selected the previous
     * value is kept.
     */
    private AdapterView.OnItemSelectedListener createRegencySelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                Regency regency = (Regency) adapterView.getSelectedItem();
                regencyCode = regency.getRegencyCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Returns the success handler for the regency request. It parses the JSON into regencies
     * through RegencyListResponse, hides the loading view and reruns the province filter.
     */
    private Response.Listener<JSONObject> createRegenciesResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Returns without touching any view once the activity has been destroyed.
                if (isDestroyed())
                    return;

                showLoading(false);

                RegencyListResponse regencyList = new RegencyListResponse(response);

                regencies = regencyList.getRegencies();
                // The province spinner's first selection may have run before the list arrived.
                checkLocationAndRequest().onItemSelected(provinceSpinner, null, provinceSpinner.getSelectedItemPosition(), provinceSpinner.getSelectedItemId());
            }
        };
    }

    /**
     * Builds the search intent and starts SearchStoreResultActivity with request code 10.
     * onActivityResult looks only at the result code.
     */
    private void openSearchResult() {
        Province first = null;
        if (provinceSpinner.getSelectedItem() instanceof Province) {
            first = (Province) provinceSpinner.getSelectedItem();
        }

        Intent intent = new Intent(this, SearchStoreResultActivity.class);

        // With the box ticked, the regencyCode extra is left out entirely, so only the province
        // code narrows the location.
        if (!allRegenciesCheckBox.isChecked()) {
            intent.putExtra("regencyCode",regencyCode);

        }

        // The selected item must be a Province, because first is read here without a null check.
        intent.putExtra("provinceCode", String.valueOf(first.getCode()));
        intent.putExtra("right", right);
        intent.putExtra("keyword", keyword);
        // Both are put as boxed Double extras and can be null.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);

        intent.putExtra("isCheckInNeeded", isCheckInNeeded);

        // The option numbers map one, two, three, eight, four, five, six and seven to visit-less,
        // advance, barcode, snapshot, discount, tax, merchandise and unit. These match the reads
        // in onCreate.
        if (right != null && right.equals("VSO")) {
            SalesOrderExtras.putVisitLess(intent, vsoOptionOne);
            SalesOrderExtras.putAdvanceEnabled(intent, vsoOptionTwo);
            SalesOrderExtras.putBarcodeEnabled(intent, vsoOptionThree);
            SalesOrderExtras.putSnapshotEnabled(intent, vsoOptionEight);
            SalesOrderExtras.putDiscountEnabled(intent, vsoOptionFour);
            SalesOrderExtras.putTaxEnabled(intent, vsoOptionFive);
            SalesOrderExtras.putMerchandiseEnabled(intent, vsoOptionSix);
            SalesOrderExtras.putUnitEnabled(intent, vsoOptionSeven);
        }

        startActivityForResult(intent, 10);
    }

    /**
     * Ticking the box disables the regency spinner and unticking it re-enables it. regencyCode
     * keeps its value either way; only openSearchResult decides whether to send it.
     */
    private CompoundButton.OnCheckedChangeListener createCheckedChangeListener() {
        return (CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                regencySpinner.setEnabled(false);
                regencySpinner.setSelected(false);
                regencySpinner.setClickable(false);
            } else {
                regencySpinner.setEnabled(true);
                regencySpinner.setSelected(true);
                regencySpinner.setClickable(true);
            }
        };
    }

    /**
     * The request code is not checked, so any child activity that returns 99 counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // if isCheckInNeeded is false, then finish()
        if (!this.isCheckInNeeded && resultCode == 99)
            finish();
    }

    /**
     * showGpsDisabledDialog has to run first, because it assigns keywordEditText and both
     * spinners, which the extras handling and province preselection below use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advowork_search_store);
        showGpsDisabledDialog();

        this.store = new Store();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.keyword = extras.getString("filterText");
            this.keywordEditText.setText(this.keyword);

            // An absent key gives 0.0 here, so geocoding then runs at coordinates 0,0.
            this.latitude = extras.getDouble("latitude");
            this.longitude = extras.getDouble("longitude");

            if (extras.containsKey("isCheckinNeeded")) {
                this.isCheckInNeeded = extras.getBoolean("isCheckinNeeded");
            }

            if (extras.containsKey("right"))
                this.right = extras.getString("right");

            // With no right in the extras, onCreate returns here. It skips geocoding and province
            // preselection, and the province spinner keeps its default selection.
            if (this.right == null)
                return;

            if (this.right.equals("VSO")) {
                // Get SOD Option(s)
                this.vsoOptionTwo = SalesOrderExtras.isAdvanceEnabled(extras);
                this.vsoOptionThree = SalesOrderExtras.isBarcodeEnabled(extras);
                this.vsoOptionFour = SalesOrderExtras.isDiscountEnabled(extras);
                this.vsoOptionFive = SalesOrderExtras.isTaxEnabled(extras);
                this.vsoOptionSix = SalesOrderExtras.isMerchandiseEnabled(extras);
                this.vsoOptionSeven = SalesOrderExtras.isUnitEnabled(extras);
                this.vsoOptionEight = SalesOrderExtras.isSnapshotEnabled(extras);
                this.vsoOptionOne = SalesOrderExtras.isVisitLess(extras);
            }
            else if (this.right.equals("VPJ")) {

            }
        }

        // Reverse-geocodes the coordinates, asking for at most one address.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {

            List<Address> addresses = geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1);
            Logger.getInstance().logDebug("SearchStore", "addresses: " + addresses);

            // The first address's admin area and sub-admin area are matched by name to province
            // and regency codes on the store.
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<String>();

                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                }

                Logger.getInstance().logDebug("SearchStore", "setProvinceCodeByName: " + address.getAdminArea());
                Logger.getInstance().logDebug("SearchStore", "setRegencyCodeByName: " + address.getSubAdminArea());

                this.store.setPostalCode(address.getPostalCode());
                this.store.setSubDistrict(address.getLocality());
                this.store.setProvinceCodeByName(address.getAdminArea());
                this.store.setRegencyCodeByName(address.getSubAdminArea());
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (NullPointerException nullException) {
            nullException.printStackTrace();
        }

        // Finds the province whose code equals the geocoded one. If none matches, for example when
        // geocoding failed, index 0 stays selected.
        int index = 0;
        for (int i = 0; i < Province.getProvinces().size(); i++) {
            if (Province.getProvinces().get(i).getCode().equals(this.store.getProvinceCode())) {
                index = i;
                break;
            }
        }

        // The province listener then filters the regencies for this province and selects the
        // store's regency, provided the regencies have already arrived.
        this.provinceSpinner.setSelection(index);
    }

    /**
     * Records only the latest fix in the inherited lastLocation; the search intent uses the
     * latitude and longitude extras instead.
     */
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
     * Binds the views, listeners and adapters and starts the regency download; onCreate calls it
     * before it uses any view field.
     */
    void showGpsDisabledDialog() {
        // These inherited fields are assigned before showLoading(true) is called below.
        contentView = this.binding.contentLayout;
        loadingLayout = this.binding.appBar.getRoot();

        setSupportActionBar(this.binding.toolbar);
        if (getSupportActionBar() != null) {
            this.binding.innerBinding.titleText.setText(R.string.store_check_in_CST);
            this.binding.innerBinding.backButton.setOnClickListener(v -> onBackPressed());
        }

        this.keywordEditText = this.binding.inputText.getEditText();
        this.keywordEditText.addTextChangedListener(this.isGpsEnabled());

        this.regencySpinner = this.binding.firstSpinner;
        this.regencySpinner.setOnItemSelectedListener(this.createRegencySelectedListener());

        SpinnerItemAdapter provinceSpinnerItemAdapter = new SpinnerItemAdapter(
                this,
                R.layout.elsavex_spinner_text,
                Province.getProvinces());

        this.provinceSpinner = this.binding.secondSpinner;
        // The listener is attached before the adapter; any selection event before the regency list
        // arrives finds regencies null and builds nothing.
        this.provinceSpinner.setOnItemSelectedListener(this.checkLocationAndRequest());
        this.provinceSpinner.setAdapter(provinceSpinnerItemAdapter);

        // The loading view stays up until either the success handler or the error handler hides
        // it.
        showLoading(true);
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getRegency(
                createRegenciesResponseListener(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (isDestroyed())
                            return;

                        showLoading(false);

                        // On failure, regencies is rebuilt from the cached list, passing each
                        // cached code as both the first and second Regency constructor arguments.
                        regencies = new ArrayList<>();

                        // fall back to the locally cached regencies
                        for (int i = 0; i < CachedRegency.getCachedRegencies().size(); i++) {
                            Regency regency = new Regency(
                                    CachedRegency.getCachedRegencies().get(i).getCode(),
                                    CachedRegency.getCachedRegencies().get(i).getCode(),
                                    CachedRegency.getCachedRegencies().get(i).getProvinceCode());

                            regencies.add(regency);
                        }
                        // Reruns the province filter with the fallback list, just as the success
                        // handler does.
                        checkLocationAndRequest().onItemSelected(provinceSpinner, null, provinceSpinner.getSelectedItemPosition(), provinceSpinner.getSelectedItemId());
                    }
                }
        );

        this.searchButton = this.binding.submitButton;
        this.searchButton.setOnClickListener(v -> {
            // Only an empty keyword blocks the search; province and regency are not checked before
            // openSearchResult.
            if (EditTextChecks.isTextEmpty(this.keywordEditText )) {
                this.keywordEditText.setError(getString(R.string.fill_the_column));
                this.keywordEditText.requestFocus();
                return;
            }

            openSearchResult();
        });

        // Ticking this box drops the regency filter from the search intent and locks the regency
        // spinner.
        this.allRegenciesCheckBox = this.binding.agreeCheckBox;
        this.allRegenciesCheckBox.setOnCheckedChangeListener(createCheckedChangeListener());
    }
}
