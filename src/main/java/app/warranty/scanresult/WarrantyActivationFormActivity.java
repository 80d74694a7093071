/*
 * Runs a warranty activation form screen. It fills the product fields from the launching intent,
 * lets the user pick a date, a store, a province and a regency, and collects photos that are
 * uploaded at once or queued when offline. onInitData relies on the view fields assigned in
 * onInitViews. Text watchers and upload callbacks re-run validateForm to toggle the submit button,
 * and submitForm checks it again before reading the last location and posting. The province and
 * regency adapters write provinceCode and regencyCode while they draw their selected rows, so
 * those fields hold whatever the spinners last rendered.
 */
package app.warranty.scanresult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StoreSpinnerAdapter;
import app.api.response.PlainResponse;
import app.api.response.StoreMarketingResponse;
import app.callback.FormMarker;
import app.databinding3.FormBinding4;
import app.feature.FeatureRouter;
import app.common.core.region.CachedRegency;
import app.common.core.region.Province;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;
import app.warranty.dialog.ReviewDeliveryDatePicker;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyActivationSuccessActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyListActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.StoreMarketing;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives photo row events from PhotoInputRowAdapter and date changes from the picker dialog. The
 * host activity passed to the constructor is reached through the inherited activity field.
 */
public class WarrantyActivationFormActivity extends ActivityNavigator implements FormMarker,
        PhotoInputRowAdapter.PhotoInputRowListener, DatePicker.OnDateChangedListener {

    private EditText nameInput;
    private EditText addressInput;
    private EditText phoneInput;
    private EditText postalInput;
    private Spinner provinceSpinner;
    private Spinner regencySpinner;
    private Spinner storeSpinner;
    private Button submitButton;

    private PhotoInputRowAdapter photoAdapter;
    private RecyclerView photoList;
    private TextView dateInput;
    private EditText storeInput;
    private EditText skuInput;
    private EditText serialInput;
    private EditText productBrandInput;
    private EditText productGroupInput;

    /**
     * Copied from the launching intent by readIntentExtras. setupPhotoList reads serialNumber into
     * the upload folder, and submitForm reads serialNumber and productCode.
     */
    private String warrantySku;
    private String serialNumber;
    private String productBrand;
    private String productGroup;
    private String productCode;

    // selected store
    private int storeAdvocateId;
    /**
     * Set from whichever StoreMarketing the store spinner currently shows, both on first load and
     * on each later selection. storeAdvocateId is the value posted on submit.
     */
    private String storeRegencyName;

    /**
     * Hold a 1-based month. onDateChanged adds one to the picker's zero-based month, and initDate
     * seeds all three from DateFormatter.
     */
    private int selectedMonth;
    private int selectedYear;
    private int selectedDay;

    /**
     * The date string that is posted. It changes only in initDate and when the dialog's date
     * button is pressed, so turning the picker alone does not change it.
     */
    private String dateText;

    /**
     * Rebuilt on every validateForm call: a header string followed by one message per empty text
     * field. The photo and reason check adds no message.
     */
    private String validationErrors;

    private RelativeLayout datePickerLayout;

    private FormBinding4 binding;
    private LinearLayout loadingLayout;
    private ScrollView contentScroll;

    /**
     * Written by the adapters' getView as rows are drawn, not by the selection listeners. They are
     * sent as provinceCode and regencyCode in the customer JSON.
     */
    private String provinceCode;
    private String regencyCode;

    /**
     * regencyList is the full cached regency list, filled lazily. districtList is the subset for
     * the current province, and getView maps positions between the two.
     */
    private List<CachedRegency> regencyList;
    private SpinnerAdapter regencyAdapter;
    private List<CachedRegency> districtList;

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        selectedYear = year;
        // DatePicker months are zero-based. Adding one keeps this field in the same 1-based form
        // that initDate stores and formatDate receives.
        selectedMonth = monthOfYear + 1;
        selectedDay = dayOfMonth;
    }

    /**
     * Non-null only for the duration of the populateProvinces call made from the regency adapter;
     * it is reset to null right after.
     */
    private String districtFilter = null;

    /**
     * Remembered by pickPhoto so the camera result handled later in onActivityResultHandled can be
     * applied to the same slot.
     */
    private ImageItem pendingImage;
    private int pendingImagePosition;

    private SpinnerAdapter provinceAdapter;

    /**
     * Kept so a 878 result can reopen the camera with the same bucket path.
     */
    private String imagePath;

    public WarrantyActivationFormActivity(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    private Response.Listener<JSONObject> createStoreListener() {
        return new Response.Listener<JSONObject>() {
            // The first store becomes the default selection, so the store fields are filled even
            // if the user never touches the spinner. The loading overlay is hidden in both
            // branches.
            @Override
            public void onResponse(JSONObject response) {
                StoreMarketingResponse smResponse = new StoreMarketingResponse(response);
                List<StoreMarketing> stores = smResponse.parseStores(smResponse.getStores());
                if (stores.size() > 0) {
                    SpinnerAdapter adapter = new StoreSpinnerAdapter(activity, stores);
                    storeSpinner.setAdapter(adapter);
                    // getSelectedItem returns the item at the spinner's current position right
                    // after setAdapter. The cast holds because StoreSpinnerAdapter is built from
                    // StoreMarketing items.
                    StoreMarketing selected = (StoreMarketing) storeSpinner.getSelectedItem();
                    storeAdvocateId = selected.getStoreAdvocateId();
                    storeRegencyName = selected.getStoreRegencyName();
                    storeInput.setText(storeRegencyName);
                } else {
                    storeInput.setText("Tidak ada data");
                }
                setLoading(false);
            }
        };
    }

    private Response.Listener<JSONObject> createSubmitListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PlainResponse plainResponse = new PlainResponse(response);
                // Only an ok response leads anywhere: it opens the success screen. A non-ok reply
                // leaves the form as it is.
                if (plainResponse.isOk()) {
                    // navigate to success page
                    createIntent(WarrantyActivationSuccessActivity.class);
                    start2();
                }
            }
        };
    }

    private Response.ErrorListener createSubmitErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hands off to the base class error listener. Unlike the photo error listener, it
                // does not touch the loading overlay.
                WarrantyActivationFormActivity.this.createErrorListener().onErrorResponse(error);
            }
        };
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the whole form on every edit. Any watched field can therefore flip
                // the submit button both ways.
                submitButton.setEnabled(validateForm());
            }
        };
    }

    private void readIntentExtras() {
        // Shows the loading overlay until the store list call returns. Either the store listener
        // or the photo error listener hides it again.
        setLoading(true);
        Intent mIntent = activity.getIntent();
        // All five extras must be present. If any one is missing, none are copied, the product
        // fields stay empty and an info dialog opens instead.
        if (mIntent != null && mIntent.getStringExtra("warrantySKU") != null
                && mIntent.getStringExtra("warrantyProductBrand") != null
                && mIntent.getStringExtra("warrantyProductGroup") != null
                && mIntent.getStringExtra("warrantySerialNumber") != null
                && mIntent.getStringExtra("warrantyProductCode") != null) {

            warrantySku = mIntent.getStringExtra("warrantySKU");
            serialNumber = mIntent.getStringExtra("warrantySerialNumber");
            productBrand = mIntent.getStringExtra("warrantyProductBrand");
            productGroup = mIntent.getStringExtra("warrantyProductGroup");
            productCode = mIntent.getStringExtra("warrantyProductCode");

            skuInput.setText(warrantySku);
            serialInput.setText(serialNumber);
            productBrandInput.setText(productBrand);
            productGroupInput.setText(productGroup);
        } else {
            DialogHelper.getInstance().showInfoMessage(activity.getResources().getString(R.string.error_no_network_connection), activity);
        }
    }

    private void showDatePicker() {
        // Opens with the currently selected day, month and year. onDateChanged, passed as this,
        // updates those fields while the user scrolls.
        ReviewDeliveryDatePicker dpd = new ReviewDeliveryDatePicker(activity, selectedYear, selectedMonth, selectedDay, this);
        dpd.show();
        dpd.dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog's date button commits the choice into dateText and the label.
                // Dismissing the dialog any other way leaves the old date in place.
                dateText = dpd.formatDate(selectedDay, selectedMonth, selectedYear);
                dateInput.setText(dateText);
                dpd.dismiss();
            }
        });
    }

    private boolean validateForm() {
        // flag starts true and each failing check clears it. The &= true branches leave it
        // unchanged, so the result is true only when every check passes.
        boolean flag = true;
        validationErrors = activity.getString(R.string.error_service_ticket_submit);
        // nama
        if (nameInput.getText().length() > 0) {
            flag &= true;
        } else {
            flag &= false;
            validationErrors = validationErrors + activity.getString(R.string.error_name_empty);
        }
        // alamat
        if (addressInput.getText().length() > 0) {
            flag &= true;
        } else {
            flag &= false;
            validationErrors = validationErrors + activity.getString(R.string.error_address_empty);
        }
        // phone
        if (phoneInput.getText().length() > 0) {
            flag &= true;
        } else {
            flag &= false;
            validationErrors = validationErrors + activity.getString(R.string.error_phone_empty);
        }
        // pos
        if (postalInput.getText().length() > 0) {
            flag &= true;
        } else {
            flag &= false;
            validationErrors = validationErrors + activity.getString(R.string.error_postal_code_empty);
        }

        // more than one photo and a filled input
        int imgCount = photoAdapter.getItems().size();
        // At least two photo slots are required, counting any empty slot the adapter adds, along
        // with a non-blank reason in etInput. With one slot or an empty reason, the form is
        // invalid whatever the other fields hold.
        if (imgCount > 1 && ValidationUtils.hasValue(binding.etInput.getText().toString())) {
            flag &= true;
        } else {
            flag &= false;
        }
        return flag;
    }

    /**
     * Binds the layout and maps binding fields to form roles. The binding field names do not match
     * the roles they are given here, so this mapping is the only record of which view is which.
     */
    @Override
    protected void onInitViews() {
        // layout reference
        binding = (FormBinding4) DataBindingUtil.setContentView(activity, R.layout.activity_warranty_activation_form);
        setTitleRes(R.string.label_form_garansi);
        setHomeAsUpEnabled(true);

        loadingLayout = binding.layoutForm;
        contentScroll = binding.scrollForm;
        nameInput = binding.etDiscount;
        addressInput = binding.etPrice;
        provinceSpinner = binding.spinnerStatus;
        regencySpinner = binding.spinnerUnit;
        postalInput = binding.etTotal;

        phoneInput = binding.etTax;
        dateInput = binding.tvUnitLabel;
        datePickerLayout = binding.layoutDetail;

        // spinner
        storeSpinner = binding.spinnerCategory;
        storeInput = binding.etDescription;
        skuInput = binding.etName;
        serialInput = binding.etCode;
        productGroupInput = binding.etRemarks;
        productBrandInput = binding.etQuantity;
        photoList = binding.rvItems;
        submitButton = binding.btnAction;

        // attach listener
        nameInput.addTextChangedListener(createTextWatcher());
        addressInput.addTextChangedListener(createTextWatcher());
        phoneInput.addTextChangedListener(createTextWatcher());
        postalInput.addTextChangedListener(createTextWatcher());
        // etInput, the reason field, gets its own watcher because validateForm also requires it to
        // have a value.
        binding.etInput.addTextChangedListener(createTextWatcher());
    }

    /**
     * Goes to the warranty list screen through the base class navigation.
     */
    public void forceLogout() {
        // back to the warranty list
        createIntent(WarrantyListActivity.class);
        start2();
    }

    /**
     * Store loading errors go to the photo error listener because it also hides the loading
     * overlay that readIntentExtras showed.
     */
    public void loadStores() {
        AppConfig.getInstance().createFallbackSyncTask().getStoreList(
                1, 1000, createStoreListener(), createPhotoErrorListener()
        );
    }

    public void submitForm() {
        // A failed validation shows the accumulated messages in validationErrors. The photo and
        // reason check adds no message, so the dialog may show only the header.
        if (validateForm()) {
            // Submission happens inside the location callback. When onLocationUnavailable
            // fires, the form is sent without a location.
            LocationManager2.getInstance().getLastLocation(activity, new LocationManager2.LastLocationCallback() {
                @Override
                public void onLocationReceived(Location location) {
                    // Stay null when no location is available. The API call then receives null
                    // coordinates.
                    Double latitude = null;
                    Double longitude = null;
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }

                    // collect data to be posted
                    JSONObject customerInfo = new JSONObject();
                    // A JSONException is only printed. The post still goes out with whatever keys
                    // were added before the failure.
                    try {
                        customerInfo.put("customerName", nameInput.getText().toString());
                        customerInfo.put("phoneNumber", phoneInput.getText().toString());
                        customerInfo.put("address", addressInput.getText().toString());
                        customerInfo.put("provinceCode", provinceCode);
                        customerInfo.put("regencyCode", regencyCode);
                        customerInfo.put("postalCode", postalInput.getText().toString());
                        // add input
                        if (ValidationUtils.hasValue(binding.etInput.getText().toString())) {
                            customerInfo.put("reason", binding.etInput.getText().toString());
                        }
                    } catch (JSONException e) {
                        // The object is not discarded here, so fields put before the exception are
                        // still sent.
                        e.printStackTrace();
                    }

                    // call api
                    AppConfig.getInstance().createFallbackSyncTask().postWarrantyActivation(
                            serialNumber,
                            storeAdvocateId,
                            dateText,
                            productCode,
                            customerInfo,
                            latitude,
                            longitude,
                            createSubmitListener(),
                            createSubmitErrorListener()
                    );
                }

                @Override
                public void onLocationUnavailable() {
                    // Reuses the success path with a null location, so the form is always posted
                    // once validation passes.
                    onLocationReceived(null);
                }
            });
        } else {
            DialogHelper.getInstance().showInfoMessage(validationErrors, activity);
        }
    }

    /**
     * Replacing the adapter makes the spinner redraw its selected row, which can set provinceCode
     * and rebuild the regency list as a side effect.
     */
    private void populateProvinces(String s) {
        provinceAdapter = createProvinceAdapter(s);
        provinceSpinner.setAdapter(provinceAdapter);
    }

    /**
     * The loading layout and the form scroll view are kept mutually exclusive, so exactly one of
     * them is visible.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            contentScroll.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
        }
    }

    private ArrayAdapter<Province> createProvinceAdapter(final String selectedProvince) {
        return new ArrayAdapter<Province>(activity, android.R.layout.simple_dropdown_item_1line, Province.values()) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                // Dropdown rows show the province name instead of the adapter's default text.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);

                Province item = getItem(position);

                if (item != null) {
                    tv.setText(item.getName());
                }

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                Province item;
                item = getItem(position);

                // When a province code was passed in, the closed spinner shows that province
                // whatever position is selected.
                if (selectedProvince != null) {
                    item = Province.findByCode(selectedProvince);
                }

                TextView tv = view.findViewById(android.R.id.text1);

                if (item != null) {
                    // Rebuilds regencies only when the shown province differs from provinceCode,
                    // which prevents a rebuild on every redraw. Example: provinceCode holds code
                    // 12 and a row with code 31 is drawn, so provinceCode becomes 31 and the
                    // regency list is rebuilt for that province.
                    if (!ValidationUtils.hasValue(provinceCode) || (ValidationUtils.hasValue(provinceCode) && !provinceCode.equals(String.valueOf(item.getCode())))) {
                        provinceCode = String.valueOf(item.getCode());
                        tv.setText(item.getName());
                        // The display name, not the code, is passed on. createRegencyAdapter
                        // resolves it with Province.findByName.
                        updateRegencies(item.getName());
                    }
                }

                // A check icon marks a non-empty label and a warning icon marks an empty one.
                if (!TextUtils.isEmpty(tv.getText())) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_primary_24dp, 0);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
                }

                return view;
            }
        };
    }

    private ArrayAdapter<CachedRegency> createRegencyAdapter(final String selectedProvinceCode) {
        // Reloads the full list from the cache when it is missing or empty. Otherwise the earlier
        // copy is reused.
        if (regencyList == null) {
            regencyList = new ArrayList<>(CachedRegency.getCachedRegencies());
        } else {
            if (regencyList.isEmpty()) {
                regencyList = new ArrayList<>(CachedRegency.getCachedRegencies());
            }
        }

        // The argument is a province display name. A name that does not match any province, or a
        // null one, falls back to every cached regency.
        if (selectedProvinceCode != null) {
            Province provinceEnum = Province.findByName(selectedProvinceCode);
            if (provinceEnum != null) {
                districtList = CachedRegency.getRegenciesForProvince(provinceEnum);
            } else {
                districtList = CachedRegency.getCachedRegencies();
            }

        } else {
            districtList = CachedRegency.getCachedRegencies();
        }

        // count and max describe districtList only. getView compares against them to tell whether
        // a position belongs to the filtered list or to the full list.
        final Integer count = districtList.size();
        final Integer max = count - 1;

        return new ArrayAdapter<CachedRegency>(activity, android.R.layout.simple_dropdown_item_1line, districtList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                CachedRegency item = getItem(position);
                tv.setText(item.getName());

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                final CachedRegency item;
                View rv;

                // Positions beyond the filtered list are treated as indexes into the full
                // regencyList. Example: with 5 filtered entries, max is 4, so position 2 takes the
                // plain branch while position 7 looks up regencyList entry 7 by name.
                if ((position > -1 ? position : 0) > max) {
                    final CachedRegency temp = regencyList.get(position);
                    CachedRegency finding = null;
                    int pos = 0;

                    // pos ends at the index of the first name match, or at count when nothing
                    // matches.
                    for (CachedRegency model : districtList) {
                        if (model.getName().equals(temp.getName())) {
                            finding = model;
                            break;
                        }
                        pos++;
                    }

                    // When no match exists, the regency belongs to another province. The province
                    // spinner is rebuilt with that province code as its forced display, then this
                    // view renders position 0.
                    if (pos == count) {
                        districtFilter = temp.getProvinceCode();
                        populateProvinces(districtFilter);
                        rv = super.getView(0, convertView, parent);
                        districtFilter = null;
                    } else {
                        // A match at index 3 renders the row from index 2. The matched entry still
                        // supplies regencyCode and the label text set below. A match at index 0
                        // stays at 0.
                        if (pos != 0) {
                            pos -= 1;
                        }
                        if (finding != null) {
                            regencyCode = finding.getCode();
                        } else {
                            finding = getItem(pos);
                            if (finding != null) {
                                regencyCode = finding.getCode();
                            }
                        }
                        rv = super.getView(pos, convertView, parent);
                    }

                    item = finding;
                } else {
                    // In the plain branch, the row at this position becomes the regency whose code
                    // is posted.
                    item = getItem(position);
                    regencyCode = item.getCode();
                    rv = super.getView(position, convertView, parent);
                }

                TextView tv = rv.findViewById(android.R.id.text1);

                // item stays null after the province switch, so the label keeps the text
                // super.getView produced for row 0.
                if (item != null) {
                    tv.setText(item.getName());
                }

                if (!TextUtils.isEmpty(tv.getText())) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_primary_24dp, 0);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
                }

                return rv;
            }
        };
    }

    /**
     * Called from the province adapter's getView with a province name and from the province
     * selection listener with the row's label text.
     */
    private void updateRegencies(final String filterBy) {
        regencyAdapter = createRegencyAdapter(filterBy);
        regencySpinner.setAdapter(regencyAdapter);
    }

    @Override
    protected void onInitData() {
        // Starts with no forced province, so the spinner shows its selected position and sets
        // provinceCode from it.
        populateProvinces(null);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passes the selected row's label text as the province name. If the row has no
                // text view, it passes null, which shows all regencies.
                if (position >= 0) {
                    String selectedValue = null;
                    TextView textView = view.findViewById(android.R.id.text1);
                    if (textView != null) {
                        selectedValue = textView.getText().toString();
                    }
                    updateRegencies(selectedValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // readIntentExtras must run before setupPhotoList, because the upload folder path includes
        // serialNumber. initDate gives dateText a default before any submit.
        readIntentExtras();
        initDate();
        loadStores();
        setupPhotoList();

        // date picker listener
        datePickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // store picker listener
        storeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the spinner's current item instead of the callback position and keeps the
                // same fields as the initial store load.
                StoreMarketing selected = (StoreMarketing) storeSpinner.getSelectedItem();
                storeAdvocateId = selected.getStoreAdvocateId();
                storeRegencyName = selected.getStoreRegencyName();
                storeInput.setText(storeRegencyName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // submit form listener
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

    }

    /**
     * Defaults the form date to today and shows it, so a submit without opening the picker still
     * sends a date.
     */
    private void initDate() {
        selectedYear = DateFormatter.getInstance().getCurrentYear();
        selectedMonth = DateFormatter.getInstance().getCurrentMonth();
        selectedDay = DateFormatter.getInstance().getCurrentDay();
        dateText = DateFormatter.getInstance().joinDateParts(selectedDay, selectedMonth, selectedYear);

        dateInput.setText(dateText);
    }

    private void setupPhotoList() {
        // These ids and the serial number become parts of the S3 folder format string, along with
        // the year-month, the day and a timestamped photo label.
        final String clientId = String.valueOf(AppPreferences.getInstance().getClientId());
        final String advId = String.valueOf(AppPreferences.getInstance().getAdvocateId());

        Context context = activity;
        // Captured once at setup, so the folder keeps the serial number read from the intent even
        // if the field changes later.
        String serialNumber = WarrantyActivationFormActivity.this.serialNumber;
        final String now = String.valueOf(System.currentTimeMillis());
        final String dt = DateFormatter.getInstance().formatDayOfMonth(new Date());
        String folders = context.getString(R.string.s3_warranty_folder_format,
                clientId,
                DateFormatter.getInstance().formatYearMonth(new Date()),
                dt,
                advId,
                serialNumber,
                "photo - " + now
        );

        // Starts with an empty list; ensureEmptySlot is called after each photo result. This
        // activity is the row listener, which receives pickPhoto, uploadPhoto and previewImage.
        photoAdapter = new PhotoInputRowAdapter(activity, R.layout.photo_input_row_horizontal_medium, folders, true, true, new ArrayList<ImageItem>(), this);
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        photoList.setAdapter(photoAdapter);
    }

    /**
     * Used for the store list request; it hides the loading overlay before delegating to the base
     * class error handling.
     */
    private Response.ErrorListener createPhotoErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setLoading(false);
                WarrantyActivationFormActivity.this.createErrorListener().onErrorResponse(error);
            }
        };
    }

    @Override
    public void showPhotos() {
        photoList.setVisibility(View.VISIBLE);
    }

    @Override
    public void uploadPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        // Marks the slot as loading before work starts. Both upload callbacks clear this state
        // through createUploadRunnable.
        adapter.setItemLoadState(item, true, position);
        String bucket, key;
        // The item's remote URL is used as the bucket and its description as the key, both copied
        // from the camera result in onActivityResultHandled.
        bucket = item.getRemoteImageUrl();
        key = item.getDescription();
        // Also decodes the image and shows it in the slot before the upload begins.
        File uploadingFile = prepareUploadFile(adapter, item, position);
        AppConfig.getInstance().createStorageHelper(activity).uploadFile(uploadingFile, bucket, key, createUploadSuccessListener(item, position), createUploadErrorListener(item, position));
    }

    private Response.Listener<PutObjectResult> createUploadSuccessListener(final ImageItem item, final int position) {
        return putObjectResult -> {
            Logger.getInstance().logDebug2("upload status", "success");
            // Clears the loading state, then marks the slot by passing true to setUploadFailed.
            createUploadRunnable(item, position).run();

            photoAdapter.setUploadFailed(item, true, position);
            // Photo count is part of validation, so the submit button is re-checked after each
            // successful upload.
            submitButton.setEnabled(validateForm());
        };
    }

    @Override
    public void pickPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        // Saved for the result handler, which fills this item with the camera output.
        pendingImage = item;
        pendingImagePosition = position;
        Intent registerPhotoIntent = new FeatureRouter().getCameraIntent(activity);
        registerPhotoIntent.putExtra("requestCode", 10);
        registerPhotoIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        registerPhotoIntent.putExtra("uploadInActivity", false);

        // The bucket path is the adapter's S3 folder plus a compact timestamp and .jpg. It is
        // stored in imagePath for a later 878 retry.
        imagePath = adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg";
        registerPhotoIntent.putExtra("bucketPath", imagePath);

        activity.startActivityForResult(registerPhotoIntent, 10);
    }

    private Response.ErrorListener createUploadErrorListener(final ImageItem item, final int position) {
        return error -> {
            // The base class listener receives a runnable that clears the loading state and passes
            // false to setUploadFailed.
            WarrantyActivationFormActivity.super.createErrorListener(() -> {
                createUploadRunnable(item, position).run();
                photoAdapter.setUploadFailed(item, false, position);
            }).onErrorResponse(error);
        };
    }

    private Runnable createUploadRunnable(final ImageItem item, final int position) {
        return () -> photoAdapter.setItemLoadState(item, false, position);
    }

    /**
     * Decodes the local file into the adapter slot and refreshes that row. It returns the same
     * file for upload.
     */
    private File prepareUploadFile(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        String filePath = item.getLocalImageUrl();

        File file = new File(filePath);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        adapter.setBitmapAt(bitmap, position);
        adapter.notifyItemChanged(position);

        return file;
    }

    public void onActivityResultHandled(int requestCode, Intent data) {
        // Handles only request codes 301 and 878. Any other code is ignored.
        if (requestCode == 301) {

            String imageItems = data.getStringExtra("imageItems");
            try {
                boolean isOffline = AppPreferences.getInstance().isOfflineMode();
                JSONArray jsonArray = new JSONArray(imageItems);
                // Only the first entry of the returned array is used. An empty array throws
                // JSONException, which is caught below, so pendingImage is left unchanged.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                ImageItem mi = new ImageItem(jsonObject);
                pendingImage.setLocalImageUrl(mi.getLocalImageUrl());
                pendingImage.setRemoteImageUrl(mi.getRemoteImageUrl());
                pendingImage.setDescription(mi.getDescription());
                // When offline, the image is queued against the active queue model and only shown
                // locally. When online, it is uploaded at once.
                if (isOffline) {
                    final QueueModel queueModel = new QueueModel();
                    queueModel.setQueueType("uploadServiceTicketCreationImage");
                    queueModel.setBody(mi.getAsJsonObject().toString());
                    queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

                    AppConfig.getInstance().createRequestHandler(activity).addQueue(queueModel, new ResultCallback<Long>() {
                        @Override
                        public void onSuccessResponse(Long result) {
                            queueModel.setId(result);
                            // Runs only after the queue insert succeeds. On failure, the error is
                            // logged and the slot shows no bitmap.
                            prepareUploadFile(photoAdapter, pendingImage, pendingImagePosition);

                            photoAdapter.ensureEmptySlot();
                        }
                    }, new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                            Logger.getInstance().logError(WarrantyActivationFormActivity.class.getCanonicalName(), activity.getString(R.string.error_db_checkin_photo_queue));
                        }
                    });
                } else {
                    // uploadPhoto runs before ensureEmptySlot, so the upload targets the slot that
                    // was picked.
                    uploadPhoto(photoAdapter, pendingImage, pendingImagePosition);
                    photoAdapter.ensureEmptySlot();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 878) {
            // Reopens the camera with the same options and the saved imagePath, so the new shot
            // keeps the earlier bucket path.
            Intent registerPhotoIntent = new FeatureRouter().getCameraIntent(activity);
            registerPhotoIntent.putExtra("requestCode", 10);
            registerPhotoIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
            registerPhotoIntent.putExtra("uploadInActivity", false);
            registerPhotoIntent.putExtra("bucketPath", imagePath);

            activity.startActivityForResult(registerPhotoIntent, 10);
        }
    }

    /**
     * Shows the item in a popup dialog.
     */
    @Override
    public void previewImage(ImageItem item) {
        DialogHelper.getInstance().showImagePopup(item, activity);
    }


}
