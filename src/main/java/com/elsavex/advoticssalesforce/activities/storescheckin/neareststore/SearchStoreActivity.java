/*
 * Collects store search criteria (a required keyword plus a province and a regency, or all
 * regencies) and starts SearchStoreResultActivity with them, the caller's coordinates, the
 * check-in flag, the right and, for the "VSO" right, a set of sales-order flags. On creation it
 * reads those values from the launching intent, reverse-geocodes the coordinates to preselect the
 * province, and loads regencies asynchronously, falling back to a cached list when the request
 * fails. The province listener rebuilds the regency spinner from whichever list was loaded and
 * selects the geocoded regency; the regency listener records the chosen code. When check-in is not
 * needed, a result code of 99 from the results screen closes this activity as well.
 */
package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.api.response.RegencyListResponse;

import app.common.core.region.Province;
import app.common.core.region.CachedRegency;
import app.util.EditTextChecks;
import app.util.Logger;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.base.BaseMapActivity;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SearchStoreActivity extends BaseMapActivity {

    private EditText keywordEdit;
    private CheckBox searchAllCheckBox;
    private Spinner provinceSpinner;
    private Spinner regencySpinner;
    /**
     * Starts from the "filterText" extra and then follows every edit of the keyword field.
     */
    private String keyword;
    /**
     * Last regency picked in the spinner; it is sent only when "search all" is unchecked.
     */
    private String regencyCode;
    /**
     * Stays null until the regency request succeeds or fails; the province listener does nothing
     * while it is null.
     */
    private List<Regency> regencies;
    private Button searchButton;
    /**
     * Boxed values taken from the launching intent and passed on unchanged to the results screen.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Used here only as a holder for the geocoded postal code, sub-district, province code and
     * regency code that drive spinner preselection.
     */
    private Store store;
    private RegencySpinnerAdapter regencyAdapter;
    /**
     * Mode read from the intent; only "VSO" turns on reading and forwarding of the flags below.
     */
    private String right;
    //VSO
    private boolean barcodeEnabled;
    private boolean discountEnabled;
    private boolean merchandiseEnabled;
    private boolean taxEnabled;
    private boolean advanceEnabled;
    private boolean unitEnabled;
    private boolean snapshotEnabled;
    /**
     * Defaults to true and keeps that value when the launching intent lacks the check-in extra;
     * when false, result code 99 finishes this activity.
     */
    private boolean checkInNeeded = true;
    private boolean visitLess;

    /**
     * Scans the current regency adapter for the entry whose code equals the store's regency code
     * in string form and selects it; with no match, for example after failed geocoding, index 0 is
     * selected. If the adapter holds codes "3101" and "3171" and the store's regency code is 3171,
     * index 1 is chosen.
     */
    private void selectCurrentRegency() {
        RegencySpinnerAdapter regencySpinnerAdapter = (RegencySpinnerAdapter) regencySpinner.getAdapter();
        int indexRegency = 0;

        for (int i = 0; i < regencySpinnerAdapter.getCount(); i++) {
            Regency regency = regencySpinnerAdapter.getItem(i);
            if (regency != null) {
                if (regency.getRegencyCode().equals(String.valueOf(store.getRegencyCode()))) {
                    indexRegency = i;
                    break;
                }
            }
        }

        regencySpinner.setSelection(indexRegency);
    }

    /**
     * Only afterTextChanged does any work, so keyword always holds the field's current text when
     * startSearch runs.
     */
    private TextWatcher createKeywordWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
            }
        };
    }

    /**
     * Ties the regency spinner to the chosen province once regencies have loaded.
     */
    private AdapterView.OnItemSelectedListener createProvinceListener(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Province province = (Province) parent.getSelectedItem();
                // Regencies load asynchronously. Until they arrive, choosing a province leaves the
                // regency spinner as it is; their arrival runs this listener again.
                if(regencies!=null) {
                    // A fresh adapter is built for each province selection from the province and
                    // the loaded list, after which the geocoded regency, or else the first entry,
                    // is selected.
                    regencyAdapter = new RegencySpinnerAdapter(SearchStoreActivity.this, R.layout.elsavex_spinner_text,
                            Regency.getRegencies(province, regencies));

                    regencySpinner.setAdapter(regencyAdapter);
                    selectCurrentRegency();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Keeps regencyCode in step with the regency spinner's selection.
     */
    private AdapterView.OnItemSelectedListener createRegencyListener(){
        return new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Regency regency = (Regency)parent.getSelectedItem();
                // Assumes the selected item is a Regency; each selection overwrites the previous
                // code.
                regencyCode = regency.getRegencyCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Handles a successful regency response: hides the loading view, parses the list, then reruns
     * the province logic.
     */
    private Response.Listener<JSONObject> createRegenciesListener(){
        return response -> {
            showLoading(false);
            RegencyListResponse regencyListResponse = new RegencyListResponse(response);
            SearchStoreActivity.this.regencies = regencyListResponse.getRegencies();
            // The province spinner's first selection may have run before the list arrived.
            createProvinceListener().onItemSelected(provinceSpinner, null, provinceSpinner.getSelectedItemPosition(), provinceSpinner.getSelectedItemId());
        };
    }

    /**
     * Packs the search criteria into the intent for the results screen.
     */
    private void startSearch() {
        Province province = provinceSpinner.getSelectedItem() instanceof Province ? (Province) provinceSpinner.getSelectedItem() : null;
        Intent intent = new Intent(this, SearchStoreResultActivity.class);
        // When "search all" is checked the regency extra is left out, while the province code is
        // always sent.
        if (!searchAllCheckBox.isChecked()) {
            intent.putExtra("regencyCode", regencyCode);
        }
        intent.putExtra("provinceCode", province.getCode());
        intent.putExtra("right", right);
        intent.putExtra("keyword", keyword);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("isCheckInNeeded", checkInNeeded);
        if (right!=null && right.equals("VSO")) {
            SalesOrderExtras.putVisitLess(intent, visitLess);
            SalesOrderExtras.putAdvanceEnabled(intent,advanceEnabled);
            SalesOrderExtras.putBarcodeEnabled(intent,barcodeEnabled);
            SalesOrderExtras.putSnapshotEnabled(intent,snapshotEnabled);
            SalesOrderExtras.putDiscountEnabled(intent,discountEnabled);
            SalesOrderExtras.putTaxEnabled(intent,taxEnabled);
            SalesOrderExtras.putMerchandiseEnabled(intent,merchandiseEnabled);
            SalesOrderExtras.putUnitEnabled(intent,unitEnabled);
        }

        // Request code 10 is not checked in onActivityResult, which looks only at the result code.
        startActivityForResult(intent, 10);
    }


    /**
     * While "search all" is checked the regency spinner cannot be used; regencyCode keeps its last
     * value but is not sent.
     */
    private CompoundButton.OnCheckedChangeListener createSearchAllListener(){
        return (buttonView, isChecked) -> {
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
     * For any request code, only the combination of check-in not needed and result code 99 closes
     * this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!checkInNeeded && resultCode == 99) {
            finish();
        }
    }

    /**
     * initViews has to run first: it finds keywordEdit, used just below, and starts the regency
     * load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_store);
        initViews();
        store = new Store();
        Bundle bundle = getIntent().getExtras();

        if(bundle != null){
            keyword = bundle.getString("filterText");
            keywordEdit.setText(keyword);
            // Bundle.getDouble returns 0.0 when a key is missing, so absent coordinates become 0.0
            // rather than null here.
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            // The key is checked so the default of true survives when the extra is absent.
            if (bundle.containsKey("isCheckinNeeded")) {
                checkInNeeded = bundle.getBoolean("isCheckinNeeded");
            }
            if(bundle.containsKey("right")){
                right = bundle.getString("right");
            }
            // Without a right extra onCreate stops here, skipping geocoding and province
            // preselection, so the province spinner stays on its first item.
            if(right == null)
                return;
            if(right.equals("VSO")) {
                advanceEnabled = SalesOrderExtras.isAdvanceEnabled(bundle);
                barcodeEnabled = SalesOrderExtras.isBarcodeEnabled(bundle);
                discountEnabled = SalesOrderExtras.isDiscountEnabled(bundle);
                taxEnabled = SalesOrderExtras.isTaxEnabled(bundle);
                merchandiseEnabled = SalesOrderExtras.isMerchandiseEnabled(bundle);
                unitEnabled = SalesOrderExtras.isUnitEnabled(bundle);
                snapshotEnabled = SalesOrderExtras.isSnapshotEnabled(bundle);
                visitLess = SalesOrderExtras.isVisitLess(bundle);
            } else if(right.equals("VPJ")){
            }
        }

        int indexProvince=0;
        Geocoder geoCoder = new Geocoder(this, Locale.getDefault());

        List<Address> addresses = null;
        // Asks for at most one address. With no extras at all, latitude and longitude are null and
        // unboxing them throws NullPointerException, which the catch below absorbs, as it does a
        // null address list; the store codes then stay unset.
        try {
            addresses = geoCoder.getFromLocation(
                    latitude,
                    longitude,
                    1);
            Logger.getInstance().logDebug("SearchStore", "addresses: " + addresses);

            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<String>();

                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                }

                Logger.getInstance().logDebug("SearchStore", "setProvinceCodeByName: " + address.getAdminArea());
                Logger.getInstance().logDebug("SearchStore", "setRegencyCodeByName: " + address.getSubAdminArea());

                store.setPostalCode(address.getPostalCode());
                store.setSubDistrict(address.getLocality());
                store.setProvinceCodeByName(address.getAdminArea());
                store.setRegencyCodeByName(address.getSubAdminArea());
            }

        } catch (IOException|NullPointerException e) {
            // Catch network or other I/O problems.
            e.printStackTrace();
        }

        //select province based on location;
        for(int i = 0; i < Province.getProvinces().size(); i++ ){
            // Finds the province whose code matches the geocoded one; with no match indexProvince
            // stays 0 and the first province is selected.
            if(Province.getProvinces().get(i).getCode().equals(store.getProvinceCode())){
                indexProvince = i;
                break;
            }
        }
        provinceSpinner.setSelection(indexProvince);
    }

    /**
     * Stores the newest fix in the inherited lastLocation field; startSearch sends the intent's
     * coordinates, not this value.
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
     * Binds views, wires the listeners and starts the regency load.
     */
    void initViews() {
        contentView = findViewById(R.id.content);
        loadingLayout = findViewById(R.id.progress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.store_check_in_CST);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        keywordEdit = (EditText) findViewById(R.id.tv_keyword);
        keywordEdit.addTextChangedListener(createKeywordWatcher());

        regencySpinner = (Spinner) findViewById(R.id.spinner_city);
        regencySpinner.setOnItemSelectedListener(createRegencyListener());

        SpinnerItemAdapter provinceSpinnerAdapter = new SpinnerItemAdapter(SearchStoreActivity.this,
                R.layout.elsavex_spinner_text, Province.getProvinces());
        provinceSpinner = (Spinner) findViewById(R.id.spinner_province);
        provinceSpinner.setOnItemSelectedListener(createProvinceListener());

        provinceSpinner.setAdapter(provinceSpinnerAdapter);

        // Loading stays visible until either the success or the error listener for regencies hides
        // it.
        showLoading(true);

        // On failure a list is built from cached regencies, passing the cached code as both of the
        // first two Regency constructor arguments, and the province logic is rerun just as on
        // success.
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getRegency(
                createRegenciesListener(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoading(false);
                        regencies = new ArrayList<Regency>();
                        for(int i = 0; i < CachedRegency.getCachedRegencies().size(); i++){
                            Regency regency = new Regency(CachedRegency.getCachedRegencies().get(i).getCode(),
                                    CachedRegency.getCachedRegencies().get(i).getCode(),
                                    CachedRegency.getCachedRegencies().get(i).getProvinceCode());
                            regencies.add(regency);
                        }
                        createProvinceListener().onItemSelected(provinceSpinner, null, provinceSpinner.getSelectedItemPosition(), provinceSpinner.getSelectedItemId());
                    }
                }
        );

        searchButton = (Button) findViewById(R.id.button_search_store);
        searchButton.setOnClickListener(view -> {
            // A search needs a non-empty keyword; otherwise the field shows an error and takes
            // focus.
            if(EditTextChecks.isTextEmpty(keywordEdit)){
                keywordEdit.setError(getString(R.string.fill_the_column));
                keywordEdit.requestFocus();
            } else {
                startSearch();
            }
        });

        // Its state is read only when a search starts, so wiring it last is enough.
        searchAllCheckBox = (CheckBox) findViewById(R.id.cb_search_all);
        searchAllCheckBox.setOnCheckedChangeListener(createSearchAllListener());
    }
}
