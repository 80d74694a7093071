/*
 * Edits the address part of a store handed in through the "store" intent extra, then submits that
 * store for creation. onCreate fills the form from the store. It loads the regency list from the
 * server, or from the bundled cache if the request fails, and limits the city spinner to the
 * chosen province. Continue copies the form back into the store and calls createStore. On success
 * the store is also saved locally when a position is known, then passed on to
 * AddStoreDocumentationActivity; on failure a dialog offers a retry of the whole submission.
 */
package com.elsavex.advoticssalesforce.activities.addstore;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.common.core.region.Province;
import app.common.core.region.CachedRegency;
import app.ui.LocationResultCallback;
import app.network.ResultCallback;
import app.api.response.ErrorResponse;
import app.api.response.RegencyListResponse;
import app.api.response.StoreIdResponse;
import app.util.DialogHelper;
import app.util.EditTextChecks;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.dranorel.usefulviews.LabelledSpinner;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public  class AddStoreAddressActivity extends BaseLocationActivity {
    private EditText addressInput;
    private LabelledSpinner provinceSpinner;
    private LabelledSpinner citySpinner;
    private EditText subDistrictInput;
    private EditText postalCodeInput;
    private Button continueButton;
    private Button backButton;
    /**
     * Keeps the inherited lastLocation current with each location result, so submitStore can use
     * it when the store itself carries no coordinates.
     */
    private LocationResultCallback locationCallback = new LocationResultCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            lastLocation = locationResult.getLastLocation();
        }
    };

    /**
     * The store being created: read from the intent in onCreate, overwritten by fillStoreFromForm,
     * given an id or queue id by the responses, and forwarded to the next activity.
     */
    private Store store;
    /**
     * Stays null until the regency request succeeds or its error handler builds the cached list;
     * the province listener checks for null before using it.
     */
    private List<Regency> regencies;

    //region << UI Modifier >>
    private void selectRegencySpinnerItem() {
        // Searches the adapter now in the city spinner for the store's regency, comparing codes as
        // text; if nothing matches, selectedItem stays 0 and the first city is shown.
        RegencySpinnerAdapter regencySpinnerAdapter = (RegencySpinnerAdapter) citySpinner.getSpinner().getAdapter();
        int selectedItem = 0;
        for (int i = 0; i < regencySpinnerAdapter.getCount(); i++) {
            Regency regency = regencySpinnerAdapter.getItem(i);
            if (regency != null) {
                if (regency.getRegencyCode().equals(String.valueOf(store.getRegencyCode()))) {
                    selectedItem = i;
                    break;
                }
            }
        }
        citySpinner.setSelection(selectedItem);
    }

    private void populateCitySpinner() {
        Province selectedRegion = (Province) provinceSpinner.getSpinner().getSelectedItem();
        // Replaces the city adapter on each province change with Regency.getRegencies applied to
        // the selected province and the full list, then restores the store's regency if it is in
        // the new list.
        citySpinner.setCustomAdapter(new RegencySpinnerAdapter(this, R.layout.spinner_layout_form, Regency.getRegencies(selectedRegion, regencies)));
        selectRegencySpinnerItem();
    }
    //endregion

    //region << Listener >>

    private View.OnClickListener createContinueClickListener() {
        return view -> {
            try {
                // Only the address is required; sub-district, postal code and the spinners are
                // submitted as they are.
                if (EditTextChecks.isTextEmpty(addressInput)) {
                    addressInput.setError(getString(R.string.fill_the_column));
                    addressInput.requestFocus();
                }else {
                    submitStore(createSubmitResponseListener());
                }
            } catch (Exception e) {
                showLoading(false);
                DialogHelper.getInstance().showInfoMessage("Error on AddStoreInfo", this);
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    private Runnable createRetryRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Resubmits with a fresh listener, and submitStore re-reads the form, so any edits
                // made since the failure are sent.
                submitStore(createSubmitResponseListener());
            }
        };
    }

    //endregion

    //region << Listener [Component] >>

    private LabelledSpinner.OnItemChosenListener createProvinceChosenListener() {
        return new com.dranorel.usefulviews.LabelledSpinner.OnItemChosenListener() {
            @Override
            public void onItemChosen(View labelledSpinner, AdapterView<?> adapterView, View itemView, int position, long id) {
                // Choices made before the regency list has loaded leave the city spinner alone;
                // both regency callbacks call populateCitySpinner themselves once the list exists.
                if (regencies != null) {
                    populateCitySpinner();
                }
            }

            @Override
            public void onNothingChosen(View labelledSpinner, AdapterView<?> adapterView) {
            }
        };
    }
    //endregion

    //region << Basic Addstore>>
    private void fillStoreFromForm() {
        store.setAddress(addressInput.getText().toString());

        Province regionSelected = (Province) provinceSpinner.getSpinner().getSelectedItem();
        // Integer.valueOf parses the province code text, so a code such as "31" becomes 31.
        store.setProvinceCode(Integer.valueOf(regionSelected.getCode()));

        Regency cityselected = (Regency) citySpinner.getSpinner().getSelectedItem();
        // With no city selected, the store keeps whatever regency code it already had.
        if (cityselected != null) {
            store.setRegencyCode(Integer.valueOf(cityselected.getRegencyCode()));
        }
        store.setSubDistrict(subDistrictInput.getText().toString());
        store.setPostalCode(postalCodeInput.getText().toString());
    }

    //endregion

    //region << Activity Method>>
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store);

        contentView = findViewById(R.id.scrollView_addStoreAddressContent);
        loadingLayout = findViewById(R.id.progress);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView fragmentBackButton = findViewById(R.id.imageView_back);
        fragmentBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Without a "store" extra the field stays null, and the store.getAddress() call below
        // would throw, so callers must pass it.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("store")) {
            store = getIntent().getExtras().getParcelable("store");
        }

        //region << GET ALL >>
        addressInput = (EditText) findViewById(R.id.EditText_address);
        addressInput.setText(store.getAddress());

        citySpinner = (LabelledSpinner) findViewById(R.id.spinner_city);
        SpinnerItemAdapter provinceSpinnerAdapter = new SpinnerItemAdapter(this, R.layout.spinner_layout_form, Province.getAll());

        provinceSpinner = (LabelledSpinner) findViewById(R.id.spinner_province);
        // The listener is attached before the adapter so it is already in place when the adapter
        // and later selections arrive.
        provinceSpinner.setOnItemChosenListener(createProvinceChosenListener());
        provinceSpinner.setCustomAdapter(provinceSpinnerAdapter);

        // The loading view stays up until either the regency success listener or the error
        // listener below hides it.
        showLoading(true);
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getRegency(createRegenciesResponseListener(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Fall back to the locally bundled regency list
                showLoading(false);
                // Each cached entry is copied into a Regency with its code, name and province
                // code, so the city spinner can be filled without the server.
                regencies = new ArrayList<>();
                for (int i = 0; i < CachedRegency.getCachedRegencies().size(); i++) {
                    Regency regency = new Regency(CachedRegency.getCachedRegencies().get(i).getCode(), CachedRegency.getCachedRegencies().get(i).getName(), CachedRegency.getCachedRegencies().get(i).getProvinceCode());
                    regencies.add(regency);
                }
                populateCitySpinner();
            }
        });

        // Falls back to index 0, the first province, when no province code matches the store's.
        int provinceSelection = 0;
        for (int i = 0; i < Province.getAll().size(); i++) {
            if (Province.getAll().get(i).getCode().equals(store.getProvinceCode())) {
                provinceSelection = i;
                break;
            }
        }
        provinceSpinner.setSelection(provinceSelection);

        subDistrictInput = (EditText) findViewById(R.id.editText_subdistrict);
        subDistrictInput.setText(store.getSubDistrict());

        postalCodeInput = (EditText) findViewById(R.id.editText_postalCode);
        postalCodeInput.setText(store.getPostalCode());

        continueButton = (Button) findViewById(R.id.Button_continue);
        continueButton.setOnClickListener(createContinueClickListener());

        backButton = (Button) findViewById(R.id.Button_back);
        backButton.setOnClickListener(createBackClickListener());
        //endregion
    }
    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    //endregion

    //region << Submission>>
    private VolleyResponseCallback<JSONObject> createSubmitResponseListener() {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Moves the UI work onto the main thread, because the result may arrive from the
                // request machinery.
                runOnUiThread(() -> {
                    showLoading(false);

                    // In offline mode the response describes a queued request and is stored as the
                    // active queue model; online, it carries the new store id.
                    if (AppPreferences.getInstance().isOfflineMode()) {
                        QueueModel queueModel = new QueueModel(jsonObject);
                        AppPreferences.getInstance().setActiveQueueModel(queueModel);
                    } else {
                        StoreIdResponse storeIdResponse = new StoreIdResponse(jsonObject);
                        store.setStoreId(storeIdResponse.getStoreId());
                    }
                    // RESULT_OK is set before finish() so the caller of this activity sees
                    // success.
                    setResult(RESULT_OK);


                    Intent intent = new Intent(AddStoreAddressActivity.this, AddStoreDocumentationActivity.class);
                    // The updated store is passed on under the same "store" key this activity
                    // reads in onCreate.
                    intent.putExtra("store", store);
                    startActivityForResult(intent, 10);
                    finish();
                });
            }
        };
    }

    private Response.Listener<JSONObject> createRegenciesResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showLoading(false);
                // Replaces any earlier regency list with the one parsed from the server response.
                RegencyListResponse regencyListResponse = new RegencyListResponse(response);
                regencies = regencyListResponse.getRegencies();
                populateCitySpinner();
            }
        };
    }

    private void submitStore(VolleyResponseCallback<JSONObject> successResponseListener) {
        showLoading(true);

        // The form must be copied into the store first, because every value sent below is read
        // back from the store.
        fillStoreFromForm();

        // Builds a client reference from the user id and the current time in milliseconds, e.g.
        // user 42 at 123456789 gives "42-123456789".
        String clientRef = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        Long salesmanId = System.currentTimeMillis();
        String storeName = store.getStoreName();
        String storeCode = store.getStoreType();
        String contactName = store.getContactName();
        String contactPhone = store.getPhoneNumber();
        String contactMobile = store.getMobilePhoneNumber();
        String address = store.getAddress();
        Integer provinceCode = store.getProvinceCode();
        Integer regencyCode = store.getRegencyCode();
        String subDistrictName = store.getSubDistrict();
        String postalCode = store.getPostalCode();
        final Double latitude = store.getLatitude();
        final Double longitude = store.getLongitude();
        String visitSchedule_day = store.getScheduleDaysOfWeek();
        String visitSchedule_weeks = store.getScheduleWeeksOfMonths();

        final Double capturedLatitude = latitude;
        final Double capturedLongitude = longitude;
        AppConfig.getInstance().createFeatureHandler(getApplicationContext()).createStore(clientRef, salesmanId, storeName, storeCode, contactName, contactPhone, contactMobile, address, provinceCode, regencyCode, subDistrictName, postalCode, latitude, longitude, visitSchedule_day, visitSchedule_weeks, new JSONArray(), new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Coordinates set on the store take priority; only when either is null does the
                // last fix from the location callback replace both.
                Double responseLatitude = capturedLatitude;
                Double responseLongitude = capturedLongitude;
                if (responseLatitude == null || responseLongitude == null) {
                    responseLatitude = lastLocation != null ? lastLocation.getLatitude() : null;
                    responseLongitude = lastLocation != null ? lastLocation.getLongitude() : null;

                    if (responseLatitude == null || responseLongitude == null) {
                        responseLatitude = null;
                        responseLongitude = null;
                    }
                }
                // Only stores with a known position are saved locally
                if (responseLatitude != null && responseLongitude != null) {
                    // The local copy is keyed like the online flow: a creation queue id in offline
                    // mode, otherwise the server's store id.
                    if (AppPreferences.getInstance().isOfflineMode()) {
                        QueueModel queueModel = new QueueModel(response);
                        store.setCreationQueueId(queueModel.getId());
                    } else {
                        store.setStoreId(new StoreIdResponse(response).getStoreId());
                    }
                    store.setDistance(0.0);
                    // Saves the store through the request handler; its success callback does
                    // nothing, and errors go to createDbErrorListener.
                    AppConfig.getInstance().createRequestHandler(AddStoreAddressActivity.this).submitStore(store, new ResultCallback<Void>() {
                        @Override
                        public void onSuccessResponse(Void result) {
                        }
                    }, createDbErrorListener());
                }
                // Runs whether or not the local save happened, and without waiting for submitStore
                // to finish.
                successResponseListener.onResponse(response);
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showLoading(false);
                // The message starts as the error's own text; a network cause replaces it with the
                // no-connection string, otherwise it is parsed as a JSON error body whose
                // description is shown.
                String message = volleyError.getLocalizedMessage();
                // Receives the raw error text, before the message is rewritten for the dialog.
                markFailed(true, volleyError.getLocalizedMessage());
                if (volleyError.getCause() instanceof UnknownHostException || volleyError.getCause() instanceof NetworkErrorException) {
                    message = getString(R.string.error_no_network_connection);
                } else {
                    try {
                        JSONObject errorObject = new JSONObject(message);
                        ErrorResponse errorResponse = new ErrorResponse(errorObject);
                        message = errorResponse.getDescription();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The retry button runs createRetryRunnable, which repeats the whole submission;
                // the cancel button has no action (null), so the user stays on the form.
                DialogHelper.getInstance().showConfirmDialogStyled(
                        getString(R.string.dialog_failed_to_send_data_text), // title
                        message, // message
                        AddStoreAddressActivity.this, // activity
                        createRetryRunnable(), // successAction
                        null, // failedAction
                        getString(R.string.try_again), // successString
                        getString(R.string.common_cancel), // negativeString
                        R.drawable.asset2_02_ic_crossed_document, // iconResId
                        R.drawable.button_green, // successButtonBackground
                        R.drawable.button_red); // negativeButtonBackground
            }
        });
    }
    //endregion
}
