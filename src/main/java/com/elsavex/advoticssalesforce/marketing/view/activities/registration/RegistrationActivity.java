/*
 * Runs a store registration flow in three stages: a form whose codes and username are checked by
 * the server, a citizen photo step, and, when the arm_submodule_store_photo flag is set, a store
 * photo step. Focus changes send each EditText through validateFieldView, which shows messages
 * from fieldMessages and starts the server checks. Those checks set the model's isActive,
 * isTaxable and isVerified flags, which onSubmit reads before requesting cloud storage credentials
 * and opening the citizen step. A map with reverse geocoding fills the address fields, and two
 * spinners hold the province and the regency. Camera, terms and OTP results come back through
 * onActivityResult and update agreementRead, storePhotoTaken and citizenPhotoTaken, which gate the
 * final button. The final button then calls isGpsEnabled, which either hands everything to the OTP
 * activity or posts the activation and uploads the photos in imageItems.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.api.response.BaseResponse;
import app.api.response.CloudStorageCredentialsResponse;
import app.api.response.ErrorResponse;
import app.api.response.StoreCheckResponse;
import app.api.response.SuggestedUsernameResponse;
import app.api.response.UserInfoResponse;
import app.databinding3.RegistrationBinding;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.model.StoreFormViewModel;
import app.common.core.region.CachedRegency;
import app.common.core.region.Province;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseMapActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ScrollableMapFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.otp.closeRegistration.activities.OTPSubmitPhoneNumberActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding, the map fragment and both photo fragments call back into this one activity through
 * the implemented interfaces, and all registration state lives in its fields.
 */
public class RegistrationActivity extends BaseMapActivity implements RegistrationFormListener,
        View.OnFocusChangeListener, ScrollableMapFragment.TouchCallback, CitizenPhotoFragment.CitizenPhotoListener, StorePhotoFragment.StorePhotoListener {

    /**
     * Groups an input with the TextView that shows its messages and the start icon that validation
     * restores. An iconRes of 0 shows no start icon.
     */
    private class FieldHolder {
        final EditText editText;
        final TextView errorView;
        final int iconRes;

        public FieldHolder(EditText editText, TextView errorView, int iconRes) {
            this.editText = editText;
            this.errorView = errorView;
            this.iconRes = iconRes;
        }
    }

    private AtomicBoolean flag = new AtomicBoolean(false);
    /**
     * Matches a leading run of the prefixes toko, ud, pt or cv, each optionally followed by one
     * non-word character. Every group may repeat zero times, so find() always succeeds, sometimes
     * with an empty match at the start.
     */
    private Pattern storeNamePattern = Pattern.compile("^(((toko)\\W?|(ud)\\W?|(pt)\\W?|(cv)\\W?)*)+");
    /**
     * The camera-move listener sets this flag and the idle listener clears it, so one geocode runs
     * per finished camera move rather than per frame.
     */
    private boolean cameraMoving = false;
    /**
     * While true, the upload error listener does not report the final failure.
     */
    boolean uploadAborted = false;
    int completedUploads = 0;
    /**
     * Set from the terms activity result. Together with the matching photo flag it enables a photo
     * step's positive button and allows the final submit.
     */
    private boolean agreementRead = false;
    private boolean storePhotoTaken = false;
    private boolean citizenPhotoTaken = false;
    /**
     * Holds a province code only while the regency adapter's getView rebuilds the province adapter
     * for a regency outside the filtered list. It is null the rest of the time.
     */
    private String provinceCodeFilter = null;
    /**
     * Counts failed photo uploads. Once it reaches the number of entries in imageItems, the
     * generic upload error is reported.
     */
    int uploadFailureCount = 0;

    /**
     * Holds the map point last passed to a geocode task. isGpsEnabled treats a zero latitude or
     * longitude here as unset.
     */
    private Location selectedLocation = null;
    /**
     * The coordinates sent with the registration. updateMapLocation fills them from the device
     * location, and a non-zero selectedLocation overrides them at submit.
     */
    private double selectedLatitude = 0.0;
    private double selectedLongitude = 0.0;
    private LatLng selectedLatLng = null;
    /**
     * Stays false until the first touch on spinnerCity, so updateStoreFieldsVisibility ignores
     * selection callbacks that arrive before the user has interacted.
     */
    private boolean regencySpinnerTouched = false;
    /**
     * The last position selected in spinnerCity. Position 0 counts as no province chosen.
     */
    private int provinceSpinnerPosition = 0;

    /**
     * Records which photo the last camera launch was for, so that a result code of 878 relaunches
     * the same camera mode.
     */
    private boolean isCitizenshipPhoto = false;
    /**
     * Holds captured photos keyed by the request code they were taken with: 1288 for the store
     * photo and 1289 for the citizen photo. Retaking a photo replaces the earlier entry. The whole
     * map is passed to the OTP activity, or its entries are uploaded after activation.
     */
    private HashMap<Integer, ImageItem> imageItems = new HashMap<>();

    //elements
    StoreFormViewModel registrationModel;
    RegistrationBinding binding;
    private Marker locationMarker;
    private Circle locationCircle;
    private JSONFormCreator additionalForm;
    private StorePhotoFragment shopPhotoFragment;
    private CitizenPhotoFragment citizenPhotoFragment;
    /**
     * Maps each validated EditText to its FieldHolder. Any view passed to onFocusChange,
     * validateFieldView, resetFieldState or checkFieldCondition must be registered here in
     * onCreate.
     */
    private Map<EditText, FieldHolder> fieldHolders = new HashMap<>();
    /**
     * Maps each message TextView to its texts. Index 0 is the field label used inside the
     * please-complete message. Higher indexes hold specific errors, read by validateFieldView and
     * the error listeners.
     */
    private Map<TextView, String[]> fieldMessages = new HashMap<>();
    /**
     * True while spinnerCity is at a position above 0. onSubmit refuses to continue without it.
     */
    private boolean provinceSelected;
    /**
     * The unfiltered regency list, loaded lazily from the cache. The regency adapter indexes into
     * it when a position lies past the filtered list.
     */
    private List<CachedRegency> allRegencies;
    /**
     * The regencies of the displayed province. It backs the regency adapter and is searched by
     * name in its getView.
     */
    private List<CachedRegency> filteredRegencies;
    private SpinnerAdapter provinceAdapter;
    private SpinnerAdapter regencyAdapter;
    /**
     * The code of the regency shown in spinnerType, set by that adapter's getView. isGpsEnabled
     * sends it as the radius value.
     */
    private String regencyCode;
    /**
     * Copied from the store code check response. When true, submission goes through the OTP
     * activity instead of posting the activation directly.
     */
    private boolean otpRequired;
    /**
     * The remote path built when a photo view is clicked; it still contains the
     * {{storeAdvocateId}} placeholder. It is reused when result code 878 relaunches the camera.
     */
    private String bucketPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1287 && resultCode == Activity.RESULT_OK) {
            // A missing extra counts as not read.
            agreementRead = data.getBooleanExtra("is agreement readed", false);
            // With the store photo flag set, the terms checkbox lives on the store step; otherwise
            // it lives on the citizen step. Once the terms are accepted the checkbox is checked
            // and locked.
            if (getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
                if (shopPhotoFragment != null) {
                    shopPhotoFragment.getTermsCheckBox().setChecked(agreementRead);
                    shopPhotoFragment.getTermsCheckBox().setEnabled(!agreementRead);
                    // The button needs both accepted terms and a store photo.
                    shopPhotoFragment.getPositiveButton().setEnabled(agreementRead && storePhotoTaken);
                }
            } else {
                if (citizenPhotoFragment != null) {
                    citizenPhotoFragment.getTermsCheckBox().setChecked(agreementRead);
                    citizenPhotoFragment.getTermsCheckBox().setEnabled(!agreementRead);
                    citizenPhotoFragment.getPositiveButton().setEnabled(agreementRead && citizenPhotoTaken);
                }
            }
        } else if (requestCode == 1288 && resultCode == 301) {
            // The camera returns a JSON array of image items, and only the first element is used.
            String imageItemsJson = data.getStringExtra("imageItems");
            // The flag is set before parsing and reset in the catch, so a malformed result leaves
            // storePhotoTaken false.
            storePhotoTaken = true;
            try {
                JSONArray jsons = new JSONArray(imageItemsJson);
                ImageItem item = new ImageItem(jsons.getJSONObject(0));
                imageItems.put(requestCode, item);
                if (shopPhotoFragment != null) {
                    // The fragment's logout() supplies the ImageView that the preview is decoded
                    // into.
                    loadPhotoPreview(item.getLocalImageUrl(), shopPhotoFragment.logout());
                    shopPhotoFragment.getPositiveButton().setEnabled(agreementRead && storePhotoTaken);
                }
            } catch (Exception e) {
                e.printStackTrace();
                storePhotoTaken = false;
                Logger.getInstance().logError(RegistrationActivity.class.getSimpleName(), e.getLocalizedMessage());
            }
        } else if (requestCode == 1289 && resultCode == 301) {
            // Mirrors the store photo branch, keyed by 1289 and setting citizenPhotoTaken instead.
            String imageItemsJson = data.getStringExtra("imageItems");
            citizenPhotoTaken = true;
            try {
                JSONArray jsons = new JSONArray(imageItemsJson);
                ImageItem item = new ImageItem(jsons.getJSONObject(0));
                imageItems.put(requestCode, item);
                if (citizenPhotoFragment != null) {
                    loadPhotoPreview(item.getLocalImageUrl(), citizenPhotoFragment.logout());
                    // With the store photo step enabled, the terms are accepted on that later
                    // step, so a citizen photo alone enables this button.
                    if (getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
                        citizenPhotoFragment.getPositiveButton().setEnabled(true);
                    } else {
                        citizenPhotoFragment.getPositiveButton().setEnabled(agreementRead && citizenPhotoTaken);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                citizenPhotoTaken = false;
                Logger.getInstance().logError(RegistrationActivity.class.getSimpleName(), e.getLocalizedMessage());
            }
        } else if (requestCode == 1290 && getResources().getBoolean(R.bool.arm_otp)) {
            // The branch runs only when the arm_otp flag is set. Only an OTP result tagged CLOSE
            // moves on to the store photo step; other results are ignored.
            if (data.hasExtra("ARG_REGISTRATION_TYPE") && data.getStringExtra("ARG_REGISTRATION_TYPE").equals("CLOSE")) {
                goToStorePhotoStep();
            }
        } else if (resultCode == 878) {
            // Relaunches the camera for the photo type last chosen in onPhotoViewClicked, with the
            // same extras and the same bucketPath. The retaken photo therefore keeps its remote
            // name and replaces the earlier entry in imageItems.
            if (isCitizenshipPhoto) {
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.CITIZENSHIP.toString());
                cameraIntent.putExtra("uploadInActivity", false);
                cameraIntent.putExtra("keepCacheFile", true);
                cameraIntent.putExtra("fileSize", 1600);
                cameraIntent.putExtra("bucketPath", bucketPath);
                startActivityForResult(cameraIntent, 1289);
            } else {
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.STORE.toString());
                cameraIntent.putExtra("uploadInActivity", false);
                cameraIntent.putExtra("keepCacheFile", true);
                cameraIntent.putExtra("fileSize", 800);
                cameraIntent.putExtra("bucketPath", bucketPath);
                startActivityForResult(cameraIntent, 1288);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // going back from the store photo step refreshes the citizen photo step
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount - 1 > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerFrag);
            if (fragment != null && fragment instanceof StorePhotoFragment) {
                showCitizenPhotoFragment(true);
            }
        }
        if (backStackEntryCount - 1 == 0 && binding.scrollForm.getVisibility() == View.GONE) {
            binding.scrollForm.setVisibility(View.VISIBLE);
        }
        if (backStackEntryCount > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmsRetrieverManager.getInstance(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A Location built with an empty provider starts at 0.0, 0.0, which isGpsEnabled reads as
        // no map point chosen.
        selectedLocation = new Location("");
        shopPhotoFragment = StorePhotoFragment.newInstance();
        citizenPhotoFragment = CitizenPhotoFragment.newInstance();
        shopPhotoFragment.setListener(this);
        citizenPhotoFragment.setListener(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        if (registrationModel == null) {
            registrationModel = new StoreFormViewModel();
        }
        // etNote is the zip field. Its editor action moves focus onward, and postalCodeWatcher
        // copies up to five characters into the model.
        binding.etNote.setOnEditorActionListener(editorActionListener);
        binding.etNote.addTextChangedListener(postalCodeWatcher);
        binding.setViewModel(registrationModel);
        binding.setRegistrationHandler(this);
        binding.setFocusListener(this);
        // contentView and loadingLayout are inherited fields, and setLoadingState toggles between
        // them.
        contentView = binding.scrollForm;
        loadingLayout = binding.layoutProgress;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A null argument lets the province spinner's closed view show the selected row's own
        // province.
        updateProvinceAdapter(null);
        // Any position other than 0 rebuilds spinnerType's regency list from the displayed
        // province name and marks a province as chosen. Position 0 clears that mark.
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provinceSpinnerPosition = position;
                if (position > 0) {
                    // The list is chosen by the row's visible name rather than its position,
                    // because createRegencyAdapter resolves it with Province.findByName.
                    TextView tv = (TextView) view.findViewById(android.R.id.text1);
                    String name = tv != null ? tv.getText().toString() : null;
                    updateRegencyAdapter(name);
                    provinceSelected = true;
                } else {
                    provinceSelected = false;
                }
                updateStoreFieldsVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returning false lets the spinner still handle the touch and open its list.
        binding.spinnerCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                regencySpinnerTouched = true;
                updateStoreFieldsVisibility();
                return false;
            }
        });
        // Starts the additional form request early, so the form's content is hidden behind the
        // loading layout until it returns.
        loadAdditionalForm();
        ScrollView scrollViewRegistration = (ScrollView) findViewById(R.id.scrollViewRegistration);
        ScrollableMapFragment mapFragment = (ScrollableMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync((com.google.android.gms.maps.OnMapReadyCallback) this);
        // Binding the scroll view lets the map receive drags instead of the form scrolling.
        // onMapTouch covers the same case for scrollForm.
        mapFragment.bindScrollView(scrollViewRegistration);
        // Each entry pairs a field with its message view and the start icon that validation
        // restores. The entries are used exactly as bound here.
        fieldHolders.put(binding.etCompany, new FieldHolder(binding.etCompany, binding.tvCompanyLabel, R.drawable.ic_home_registration));
        fieldHolders.put(binding.etZip, new FieldHolder(binding.etZip, binding.tvZipLabel, R.drawable.ic_person_registration));
        fieldHolders.put(binding.etBranch, new FieldHolder(binding.etBranch, binding.tvBranchLabel, R.drawable.ic_home));
        fieldHolders.put(binding.etConfirm, new FieldHolder(binding.etConfirm, binding.tvConfirmLabel, R.drawable.ic_person));
        fieldHolders.put(binding.etReference, new FieldHolder(binding.etReference, binding.tvReference, 0));
        fieldHolders.put(binding.etRegion, new FieldHolder(binding.etRegion, binding.tvRegionLabel, 0));
        fieldHolders.put(binding.etPhone, new FieldHolder(binding.etPhone, binding.tvError, R.drawable.ic_person));
        fieldHolders.put(binding.etAddress, new FieldHolder(binding.etAddress, binding.tvAddressLabel, R.drawable.ic_phone));
        fieldHolders.put(binding.etName, new FieldHolder(binding.etName, binding.tvNameLabel, R.drawable.ic_place));
        fieldHolders.put(binding.etStreet, new FieldHolder(binding.etStreet, binding.tvStreetLabel, 0));
        fieldHolders.put(binding.etNote, new FieldHolder(binding.etNote, binding.tvNoteLabel, 0));
        // Index 1 is shown by createStoreCodeErrorListener when the server rejects the code.
        fieldMessages.put(binding.tvCompanyLabel,
                new String[] {
                        getString(R.string.sfd_store_code),
                        getString(R.string.unregistered_sfd_store_code)
                }
        );
        // Index 1 is shown by createReferralErrorListener when the server rejects the code.
        fieldMessages.put(binding.tvZipLabel,
                new String[] {
                        getString(R.string.referral_code),
                        getString(R.string.unknown_referral_code)
                }
        );
        fieldMessages.put(binding.tvBranchLabel,
                new String[] {
                        getString(R.string.your_store_name)
                }
        );
        fieldMessages.put(binding.tvConfirmLabel,
                new String[] {
                        getString(R.string.your_username)
                }
        );
        // The two password fields share an index layout: 1 means too short and 2 means the two
        // entries differ.
        fieldMessages.put(binding.tvReference,
                new String[] {
                        getString(R.string.label_create_password),
                        getString(R.string.error_password_too_short),
                        getString(R.string.error_password_repassword_mismatch)
                }
        );
        fieldMessages.put(binding.tvRegionLabel,
                new String[] {
                        getString(R.string.label_reenter_password),
                        getString(R.string.error_password_too_short),
                        getString(R.string.error_password_repassword_mismatch)
                }
        );
        fieldMessages.put(binding.tvError,
                new String[] {
                        getString(R.string.your_guardian_name_CST)
                }
        );
        // This label belongs to etAddress, whose value must reach 10 characters; index 1 is the
        // too-short message.
        fieldMessages.put(binding.tvAddressLabel,
                new String[] {
                        getString(R.string.guardian_phone_number),
                        getString(R.string.error_phonenumber_too_short),
                }
        );
        fieldMessages.put(binding.tvNameLabel,
                new String[] {
                        getString(R.string.your_address)
                }
        );
        fieldMessages.put(binding.tvStreetLabel,
                new String[] {
                        getString(R.string.your_regency)
                }
        );
        // This label belongs to etNote, whose value must reach 5 characters; index 1 is the
        // too-short message.
        fieldMessages.put(binding.tvNoteLabel,
                new String[] {
                        getString(R.string.label_zipcode),
                        getString(R.string.error_zipcode_too_short),
                }
        );
    }

    private Response.Listener<JSONObject> createStoreCheckListener() {
        // Handles the store code check that validateFieldView starts for etCompany. On success it
        // marks the field valid, sets the model's active flag required by onSubmit, records
        // otpRequired, and copies any returned postal code, tax id and store name into the model.
        // A returned store name also prefills etConfirm through extractStoreDomain and validates
        // it, which starts the username check whenever the derived text is not empty.
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.progressBar2.setVisibility(View.GONE);
                StoreCheckResponse storeCheckResponse = new StoreCheckResponse(response);
                if (storeCheckResponse.isOk()) {
                    otpRequired = storeCheckResponse.isOtpRequired();
                    showValidIcon(binding.etCompany);
                    registrationModel.setActive(true);
                    otpRequired = storeCheckResponse.isOtpRequired();
                    String storeName = storeCheckResponse.getStoreName();
                    String postalCode = storeCheckResponse.getPostalCode();
                    String taxId = storeCheckResponse.getTaxId();
                    if (ValidationUtils.hasValue(postalCode)) {
                        registrationModel.setPostalCode(postalCode);
                    }
                    if (ValidationUtils.hasValue(taxId)) {
                        registrationModel.setTaxId(taxId);
                    }
                    if (ValidationUtils.hasValue(storeName)) {
                        registrationModel.setStoreName(storeName);
                        binding.etConfirm.setText(extractStoreDomain(storeName));
                        validateFieldView(binding.etConfirm);
                    }
                } else {
                    // A body that is not OK is turned into a VolleyError and sent to the same path
                    // as a transport failure, so either way the user sees one message.
                    BaseResponse bResponse = new ErrorResponse(response);
                    VolleyError error = bResponse.getError();

                    createStoreCodeErrorListener().onErrorResponse(error);
                }
            }
        } ;
    }

    private void updateStoreFieldsVisibility() {
        // Shows tvCityLabel and tvHeader while the province spinner is at position 0 and hides
        // them for any chosen province, but only after the user has touched the spinner.
        if (regencySpinnerTouched) {
            if (provinceSpinnerPosition == 0) {
                binding.tvCityLabel.setVisibility(View.VISIBLE);
                binding.tvHeader.setVisibility(View.VISIBLE);
            } else {
                binding.tvCityLabel.setVisibility(View.GONE);
                binding.tvHeader.setVisibility(View.GONE);
            }
        }
    }

    private Response.Listener<JSONObject> createReferralListener() {
        // Follows the same flow as the store code listener, but for etZip. Success sets the
        // taxable flag required by onSubmit, and the response's postal code field is stored as the
        // model's postal code.
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.progressBar1.setVisibility(View.GONE);
                StoreCheckResponse storeCheckResponse = new StoreCheckResponse(response);
                if (storeCheckResponse.isOk()) {
                    showValidIcon(binding.etZip);
                    registrationModel.setTaxable(true);
                    String storeName = storeCheckResponse.getStoreName();
                    String referralCode = storeCheckResponse.getPostalCode();
                    String taxId = storeCheckResponse.getTaxId();
                    if (ValidationUtils.hasValue(referralCode)) {
                        registrationModel.setPostalCode(referralCode);
                    }
                    if (ValidationUtils.hasValue(taxId)) {
                        registrationModel.setTaxId(taxId);
                    }
                    if (ValidationUtils.hasValue(storeName)) {
                        registrationModel.setStoreName(storeName);
                        binding.etConfirm.setText(extractStoreDomain(storeName));
                        validateFieldView(binding.etConfirm);
                    }
                } else {
                    BaseResponse bResponse = new ErrorResponse(response);
                    VolleyError error = bResponse.getError();

                    createReferralErrorListener().onErrorResponse(error);
                }
            }
        } ;
    }

    private void checkUsername() {
        // The start icon is reset and progressBar3 shown before sending, so stale valid or warning
        // icons disappear while the request runs. The response goes to createUsernameCheckListener
        // and failures go to createStoreCheckErrorListener, which also hides progressBar3.
        String username = binding.etConfirm.getText().toString();
        binding.etConfirm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person, 0, 0, 0);
        binding.progressBar3.setVisibility(View.VISIBLE);

        AppConfig.getInstance().createFallbackSyncTask()
                .validateUsername(username, createUsernameCheckListener(), createStoreCheckErrorListener());
    }

    private void updateProvinceAdapter(String regencyCode) {
        // When the argument is non-null, it is resolved with Province.fromName and shown in the
        // spinner's closed view whatever row is selected.
        provinceAdapter = createProvinceAdapter(regencyCode);
        binding.spinnerCity.setAdapter(provinceAdapter);
    }

    private void updateRegencyAdapter(String provinceCode) {
        // Rebuilds spinnerType from a province name. Filtering and the fallback to all regencies
        // happen in createRegencyAdapter.
        regencyAdapter = createRegencyAdapter(provinceCode);
        binding.spinnerType.setAdapter(regencyAdapter);
    }

    private String extractStoreDomain(String storeName) {
        // Lowercases the name, removes the text matched by storeNamePattern and turns every space
        // into a dot. For example, 'Toko Maju Jaya' matches 'toko ' and yields 'maju.jaya'. With
        // no prefix the match is empty and only the spaces change. String.replace removes every
        // occurrence of the matched text, not just the leading one. Null or empty input gives an
        // empty string.
        String storeDomain = "";
        if (!isNullOrEmpty(storeName)) {
            storeName = storeName.toLowerCase();
            Matcher matcher = storeNamePattern.matcher(storeName);
            if (matcher.find()) {
                String group = matcher.group();
                storeDomain = storeName.replace(group, "").replace(" ", ".");
            }
        }
        return storeDomain;
    }

    private void loadAdditionalForm() {
        // Runs only when the additional_form_registration flag is set. additionalForm is created
        // even without a client id, so isGpsEnabled still serializes it. With a client id, the
        // content stays hidden behind the loading layout until success or error restores it.
        if (isAdditionalFormEnabled()) {
            try {
                Integer clientId = null;
                AppPreferences prefs = AppPreferences.getInstance();
                clientId = prefs.getClientId();

                additionalForm = new JSONFormCreator(binding.root, 0);
                if (clientId != null) {
                    setLoadingState(View.VISIBLE, View.GONE);
                    AppConfig.getInstance().createFallbackSyncTask()
                            .getAdditionalRegistrationFormConfig(clientId,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            // Only a statusCode of 200 inside the body adds
                                            // fields. Any other value just restores the content.
                                            int statusCode = response.optInt("statusCode");
                                            boolean callSucceeded = 200 == statusCode;
                                            setLoadingState(View.GONE, View.VISIBLE);
                                            if (callSucceeded) {
                                                try {
                                                    JSONArray customFields = response.getJSONArray("customFields");
                                                    // Each definition must be set with setData before
                                                    // addElement builds its element. A parse error stops
                                                    // the loop at that entry, and elements already added
                                                    // remain.
                                                    for (int i = 0; i < customFields.length(); i++) {
                                                        JSONObject field = customFields.getJSONObject(i);
                                                        additionalForm.setData(field);
                                                        additionalForm.addElement();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (JSONFormCreator.JSONFormCreatorException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // On error the content is restored, no extra fields
                                            // appear, and a generic snackbar is shown.
                                            setLoadingState(View.GONE, View.VISIBLE);
                                            Snackbar.make(contentView,
                                                    R.string.error_generic,
                                                    Snackbar.LENGTH_SHORT)
                                                    .show();
                                        }
                                    });
                }
            } catch (JSONFormCreator.JSONFormCreatorException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isAdditionalFormEnabled() {
        // The value is read from a boolean resource, so it is fixed for each build configuration.
        return getResources().getBoolean(R.bool.additional_form_registration);
    }

    /**
     * Show Citizen Photo step
     */
    private void goToCitizenPhotoStep() {
        // Passing false pushes the step onto the back stack and hides the form, instead of only
        // refreshing it.
        showCitizenPhotoFragment(false);
    }

    private void goToStorePhotoStep() {
        // This step is reached from the citizen step's button or from an OTP result tagged CLOSE.
        showStorePhotoFragment(false);
    }

    private Response.Listener<JSONObject> createUsernameCheckListener() {
        // The server answers with a suggested username. The entry is accepted only when the
        // suggestion equals it exactly, which sets the verified flag required by onSubmit. For
        // instance, if 'maju.jaya' is sent and 'maju.jaya1' comes back, the field shows a warning
        // and the suggestion appears in the error text.
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.progressBar3.setVisibility(View.GONE);
                SuggestedUsernameResponse suggestedUsernameResponse =
                        new SuggestedUsernameResponse(response);
                if (suggestedUsernameResponse.isOk()) {
                    String suggestedUsername = suggestedUsernameResponse.getSuggestedUsername();
                    if (suggestedUsername.equals(binding.etConfirm.getText().toString())) {
                        showValidIcon(binding.etConfirm);
                        registrationModel.setVerified(true);
                        binding.tvConfirmLabel.setVisibility(View.GONE);
                    } else {
                        showErrorIcon(binding.etConfirm);
                        binding.tvConfirmLabel.setVisibility(View.VISIBLE);
                        binding.tvConfirmLabel.setText(
                                getString(
                                        R.string.error_username_validation_server_error,
                                        suggestedUsername
                                )
                        );
                    }
                } else {
                    BaseResponse bResponse = new ErrorResponse(response);
                    VolleyError error = bResponse.getError();

                    createStoreCheckErrorListener().onErrorResponse(error);
                }
            }
        };
    }

    private Boolean isNullOrEmpty(String text) {
        // Returns a boxed Boolean, which callers unbox in conditions.
        return (text == null || text.isEmpty());
    }

    private void isGpsEnabled() {
        // Submits the registration. The same nine values taken from the model are passed in the
        // same order to the OTP RegistrationModel setters and to postActivateUser. If toJson
        // throws, the catch only logs the exception and neither branch runs.
        try {
            final String storeCode, ownerName, storeName, city, district, postalCode, email, address, radius;
            final JSONObject additionalFormJson;
            storeCode = registrationModel.getStoreCode();
            ownerName = registrationModel.getOwnerName();
            storeName = registrationModel.getStoreName();
            city = registrationModel.getCity();
            district = registrationModel.getDistrict();
            postalCode = registrationModel.getPostalCode();
            email = registrationModel.getTaxId();
            address = registrationModel.getAddress();
            radius = regencyCode;
            additionalFormJson = (additionalForm != null ? additionalForm.toJson() : null);
            showLoading(true);
            // selectedLocation stays at 0.0 until a geocode runs, and onMapFocusClicked resets it
            // to 0.0. In both cases the device coordinates set by updateMapLocation are sent.
            if (selectedLocation.getLatitude() != 0.0) {
                selectedLatitude = selectedLocation.getLatitude();
            }
            if (selectedLocation.getLongitude() != 0.0) {
                selectedLongitude = selectedLocation.getLongitude();
            }
            if (otpRequired) {
                RegistrationModel rm = new RegistrationModel();
                rm.setUsername(storeCode);
                rm.setStoreName(ownerName);
                rm.setPhone(storeName);
                rm.setCityName(city);
                rm.setProvince(district);
                rm.setAddress(postalCode);
                rm.setEmail(email);
                rm.setOwnerName(address);
                rm.setStoreType(radius);
                rm.setLatitude(selectedLatitude);
                rm.setLongitude(selectedLongitude);

                Intent otpIntent = new Intent(this, OTPSubmitPhoneNumberActivity.class);
                Bundle otpArgs = new Bundle();
                // The model goes both into the bundle and directly onto the intent under the same
                // key. putExtras then merges in the bundle, which also carries the photo map.
                otpArgs.putParcelable("ARG_REGISTRATION_MODEL", rm);
                otpIntent.putExtra("ARG_REGISTRATION_TYPE", "CLOSE");
                otpIntent.putExtra("ARG_REGISTRATION_MODEL", rm);
                if (additionalForm != null) {
                    // additionalFormJson is null only when additionalForm is null, so this call is
                    // reached only with a value.
                    otpIntent.putExtra("ARG_REGISTRATION_EXTRA", additionalFormJson.toString());
                }
                otpArgs.putSerializable("ARG_REGISTRATION_PHOTOS", imageItems);
                otpIntent.putExtras(otpArgs);
                startActivityForResult(otpIntent, 1290);
                // Loading is cleared at once because the OTP activity takes over. Its result
                // returns to onActivityResult as request 1290.
                showLoading(false);
            } else {
                // Longitude precedes latitude in this argument list. On success,
                // checkLocationAndRequest uploads the photos.
                AppConfig.getInstance().createFallbackSyncTask()
                        .postActivateUser(storeCode,
                                ownerName,
                                storeName,
                                city,
                                district,
                                postalCode,
                                email,
                                address,
                                radius,
                                selectedLongitude,
                                selectedLatitude,
                                additionalFormJson,
                                null,
                                checkLocationAndRequest(),
                                new RegistrationErrorHandler().createErrorListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private Bitmap decodeBitmap(String localPath) {
        // Decodes the photo file at full size. BitmapFactory returns null for a file it cannot
        // decode.
        return BitmapFactory.decodeFile(localPath);
    }

    /**
     * Once the store is registered, uploads every captured photo that has a remote path.
     */
    private Response.Listener<JSONObject> checkLocationAndRequest() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // On success, every photo with a remote path is uploaded under the returned
                // advocate id, and each upload gets its own RegistrationSuccessListener. Photos
                // without a remote path are skipped. On failure, loading stops and the error goes
                // to getErrorListener2.
                UserInfoResponse userInfoResponse = new UserInfoResponse(response);
                if (userInfoResponse.isOk()) {
                    for (ImageItem imageItem : new ArrayList<>(imageItems.values())) {
                        if (imageItem.getRemoteImageUrl() == null) {
                            continue;
                        }
                        uploadStorePhoto(userInfoResponse.getAdvocateId(),
                                imageItem, new RegistrationSuccessListener(RegistrationActivity.this));
                    }
                } else {
                    showLoading(false);
                    VolleyError error = userInfoResponse.getError();
                    getErrorListener2().onErrorResponse(error);
                }
            }
        };
    }

    /**
     * Change the province id spinner adapter
     *
     * Set text id to its name
     */
    private ArrayAdapter<Province> createProvinceAdapter(final String regencyCode) {
        // Rows come from Province.values(). The drop-down shows each row's name. The closed view
        // shows either the forced province or the selected row, fills the model's radius when it
        // is unset, and rebuilds the regency list.
        return new ArrayAdapter<Province>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                Province.values()) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                Province item = getItem(position);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                if (item != null) {
                    tv.setText(item.getName());
                }
                return view;
            }
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                Province selectedItem = null;
                if (regencyCode != null) {
                    // If fromName finds no match, the text stays as the default adapter set it and
                    // no regency update happens.
                    selectedItem = Province.fromName(regencyCode);
                } else {
                    selectedItem = getItem(position);
                }

                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                if (selectedItem != null) {
                    String name = selectedItem.getName();
                    tv.setText(name);
                    // Radius is filled only while it is still 0, so a value set earlier, for
                    // example by the geocoder, is kept.
                    if (registrationModel != null && registrationModel.getRadius() == 0) {
                        Integer code = Province.getCodeByName(name);
                        registrationModel.setRadius(code.intValue());
                    }
                    // Every redraw of the closed view rebuilds the regency adapter for the
                    // province it shows.
                    updateRegencyAdapter(name);
                }
                // An empty text gets a warning icon, a placeholder row containing PILIH gets no
                // icon, and any other text gets a check icon.
                if (TextUtils.isEmpty(tv.getText())) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
                } else {
                    if (tv.getText().toString().contains("PILIH")) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_check_primary_24dp, 0);
                    }
                }
                return view;
            }
        };
    }

    /**
     * Request the cloud service credential
     */
    private Response.Listener<JSONObject> createCredentialListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only credentials that were fetched and then accepted by saveCredentials open the
                // citizen photo step. Rejected credentials clear loading and show a dialog. A
                // response that is not OK does nothing in this listener.
                CloudStorageCredentialsResponse credentialsResponse = new CloudStorageCredentialsResponse(response);
                final boolean credentialsFetched = credentialsResponse.isOk();

                if (credentialsFetched) {
                    final boolean credentialsSaved = saveCredentials(credentialsResponse.getCloudStorageAccessKey(),
                            credentialsResponse.getCloudStorageSecretKey(),
                            credentialsResponse.getUserToken());
                    if (!credentialsSaved) {
                        showLoading(false);
                        DialogHelper.getInstance().showInfoMessage(getString(R.string.error_credential_fetched), RegistrationActivity.this);
                        return;
                    }
                    goToCitizenPhotoStep();
                }
            }
        };
    }

    private ArrayAdapter<CachedRegency> createRegencyAdapter(final String provinceCode) {

        // allRegencies is loaded from the cache once and reloaded only if it is empty. The restore
        // path in getView indexes into it.
        if (allRegencies == null) {
            allRegencies = new ArrayList<CachedRegency>(CachedRegency.getCachedRegencies());
        } else if (allRegencies.isEmpty()) {
            allRegencies = new ArrayList<CachedRegency>(CachedRegency.getCachedRegencies());
        }

        // Both callers pass the province's displayed name. A null name, or one Province.findByName
        // does not recognise, leaves every regency in the list.
        if (provinceCode != null) {
            Province province = Province.findByName(provinceCode);
            if (province != null) {
                filteredRegencies = CachedRegency.getRegenciesForProvince(province);
            } else {
                filteredRegencies = CachedRegency.getCachedRegencies();
            }
        } else {
            filteredRegencies = CachedRegency.getCachedRegencies();
        }
        // totalRegencies is the last valid index of the filtered list. Any larger position cannot
        // name a filtered row.
        final Integer regenciesSize = filteredRegencies.size();
        final Integer totalRegencies = regenciesSize - 1;

        // The adapter is backed by filteredRegencies, the same list getView searches by name.
        return new ArrayAdapter<CachedRegency>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                filteredRegencies) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                CachedRegency item = getItem(position);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setText(item.getName());
                return view;
            }
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CachedRegency selectedItem = null;
                View view = null;
                // A position past the end of the filtered list is read as an index into
                // allRegencies, and that regency is searched for by name. A negative position
                // counts as 0. For example, with 10 filtered rows (last index 9), position 25
                // reads allRegencies.get(25).
                if ((position > -1 ? position : 0) > totalRegencies) {
                    CachedRegency restoredItem = allRegencies.get(position);
                    CachedRegency matchedItem = null;
                    int i = 0;
                    for (CachedRegency fRegency : filteredRegencies) {
                        if (fRegency.getName().equals(restoredItem.getName())) {
                            matchedItem = fRegency;
                            break;
                        }
                        i++;
                    }
                    // i equals the list size only when the loop ends without a match. In that case
                    // the province spinner is pointed at the regency's own province and row 0 is
                    // drawn.
                    if (i == regenciesSize) {
                        // the regency is not in the filtered list: point the province spinner at its province
                        provinceCodeFilter = restoredItem.getProvinceCode();
                        updateProvinceAdapter(provinceCodeFilter);
                        view = super.getView(0, convertView, parent);
                        provinceCodeFilter = null;
                    } else {
                        // On a match, the index moves back one unless it is 0, and that row's view
                        // is drawn. matchedItem still supplies the name and regencyCode. For
                        // example, a match at index 4 draws row 3 but shows the matched name.
                        if (i != 0) {
                            i -= 1;
                        }
                        selectedItem = matchedItem;
                        if (selectedItem == null) {
                            selectedItem = getItem(i);
                        }
                        if (selectedItem != null) {
                            regencyCode = selectedItem.getCode();
                        }
                        view = super.getView(i, convertView, parent);
                    }
                } else {
                    selectedItem = getItem(position);
                    // In the normal path, the selected row's code becomes regencyCode, which
                    // isGpsEnabled sends.
                    regencyCode = selectedItem.getCode();
                    view = super.getView(position, convertView, parent);
                }
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                if (selectedItem != null) {
                    tv.setText(selectedItem.getName());
                }
                // Uses the same icon rule as the province spinner: warning for empty text, none
                // for a PILIH placeholder, and a check icon otherwise.
                if (TextUtils.isEmpty(tv.getText())) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
                } else {
                    if (tv.getText().toString().contains("PILIH")) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_check_primary_24dp, 0);
                    }
                }
                return view;
            }
        };
    }

    private Response.ErrorListener createReferralErrorListener() {
        // A network failure shows the no-connection text. Any other failure, including a body that
        // createReferralListener found not OK, shows message index 1.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar1.setVisibility(View.GONE);
                binding.tvZipLabel.setVisibility(View.VISIBLE);
                if (handleNetworkError(error, null)) {
                    binding.tvZipLabel.setText(getString(R.string.error_no_network_connection));
                } else {
                    binding.tvZipLabel.setText(fieldMessages.get(binding.tvZipLabel)[1]);
                }
            }
        };
    }

    private Response.ErrorListener createStoreCodeErrorListener() {
        // A network failure shows the no-connection text. Any other failure, including a body that
        // createStoreCheckListener found not OK, shows message index 1.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar2.setVisibility(View.GONE);
                binding.tvCompanyLabel.setVisibility(View.VISIBLE);
                if (handleNetworkError(error, null)) {
                    binding.tvCompanyLabel.setText(getString(R.string.error_no_network_connection));
                } else {
                    binding.tvCompanyLabel.setText(fieldMessages.get(binding.tvCompanyLabel)[1]);
                }
            }
        };
    }

    private Response.ErrorListener createStoreCheckErrorListener() {
        // Serves the username check. Apart from network failures, it shows the server's response
        // text taken from the error, and falls back to the no-connection text if that text cannot
        // be built.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar3.setVisibility(View.GONE);
                binding.tvConfirmLabel.setVisibility(View.VISIBLE);
                showErrorIcon(binding.etConfirm);

                if (handleNetworkError(error, null)) {
                    binding.tvConfirmLabel.setText(getString(R.string.error_no_network_connection));
                } else {
                    try {
                        BaseResponse bResponse = new ErrorResponse(error);
                        binding.tvConfirmLabel.setText(bResponse.getResponseText());
                    } catch (Exception e) {
                        binding.tvConfirmLabel.setText(getString(R.string.error_no_network_connection));
                        e.printStackTrace();
                    }
                }
            }
        };
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            resetFieldState(v);
        } else {
            validateFieldView(v);
        }
    }

    private void validateFieldView(View v) {
        // An empty value shows the please-complete message built from message index 0. For a
        // non-empty etCompany, etZip or etConfirm, a server check starts and the method returns,
        // leaving icons to the response listeners. Other fields get length checks: 6 for both
        // password fields, which must also match, 10 for etAddress and 5 for etNote.
        FieldHolder fieldHolder = fieldHolders.get((EditText) v);
        EditText field = fieldHolder.editText;
        TextView errorView = fieldHolder.errorView;

        // getEditableText can be null, and that case is treated as an empty value.
        String value = field.getEditableText() != null
                ? field.getEditableText().toString()
                : "";
        boolean startLoading = false;
        boolean referenceField = field.equals(binding.etReference);
        boolean regionField = field.equals(binding.etRegion);

        if (value.isEmpty()) {
            // The two password fields never get a status icon.
            if (!referenceField && !regionField) {
                updateFieldIcon(field);
            }
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getString(R.string.please_complete_data, fieldMessages.get(errorView)[0]));
        } else {
            errorView.setVisibility(View.GONE);
            if (field.equals(binding.etCompany)) {
                startLoading = true;
                // The two server-checked fields share one endpoint and differ by the type string.
                // The value sent is read from the model, not from the EditText.
                final String storeCode = getString(R.string.type_str);
                final String code = registrationModel.getStoreCode();
                setStartDrawable(fieldHolder.editText, fieldHolder.iconRes);
                binding.progressBar2.setVisibility(View.VISIBLE);
                AppConfig.getInstance().createFallbackSyncTask()
                        .postValidateAdvocate(storeCode,
                                code,
                                createStoreCheckListener(),
                                createStoreCodeErrorListener());
            } else if (field.equals(binding.etZip)) {
                startLoading = true;
                final String storeCode = getString(R.string.type_sfl);
                final String code = registrationModel.getOwnerName();
                setStartDrawable(fieldHolder.editText, fieldHolder.iconRes);
                binding.progressBar1.setVisibility(View.VISIBLE);
                AppConfig.getInstance().createFallbackSyncTask()
                        .postValidateAdvocate(storeCode,
                                code,
                                createReferralListener(),
                                createReferralErrorListener());
            } else if (field.equals(binding.etConfirm)) {
                startLoading = true;
                checkUsername();
            }
        }
        // Server checks finish asynchronously, so the local length checks are skipped for those
        // fields.
        if (startLoading) {
            return;
        }

        // For example, '12345' (5 characters) passes the zip limit but not the password (6) or
        // phone (10) limits. Only the limit for the field being checked applies.
        boolean passwordTooShort = value.length() < 6;
        boolean phoneTooShort = value.length() < 10;
        boolean zipTooShort = (value.length() < 5);
        if (referenceField) {
            if (passwordTooShort) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fieldMessages.get(errorView)[1]);
            }
        } else if (regionField) {
            // etRegion is compared with etReference. The mismatch message at index 2 shows only
            // after the length check passed, and also when etReference is empty.
            String reenteredPassword = binding.etReference.getEditableText() != null
                    ? binding.etReference.getEditableText().toString()
                    : "";
            if (passwordTooShort) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fieldMessages.get(errorView)[1]);
            } else if (reenteredPassword.isEmpty()
                    || !value.equals(reenteredPassword)) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fieldMessages.get(errorView)[2]);
            }
        } else if (field.equals(binding.etAddress)) {
            if (phoneTooShort) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fieldMessages.get(errorView)[1]);
            }
        } else if (field.equals(binding.etNote)) {
            if (zipTooShort) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fieldMessages.get(errorView)[1]);
            }
        }

        // Finishes by restoring the field's plain start icon.
        setStartDrawable(fieldHolder.editText, fieldHolder.iconRes);
    }

    /**
     * Reset field state
     */
    private void resetFieldState(View v) {
        FieldHolder fieldHolder = fieldHolders.get((EditText) v);
        // Restores the plain start icon and hides the message, so editing starts from a neutral
        // state.
        setStartDrawable(fieldHolder.editText, fieldHolder.iconRes);
        fieldHolder.errorView.setVisibility(View.GONE);
    }

    /**
     * Show error icon
     */
    private void showErrorIcon(TextView tv) {
        FieldHolder fieldHolder = null;
        if (fieldHolders.containsKey(tv)) {
            fieldHolder = fieldHolders.get(tv);
        }
        // Fields not in fieldHolders get no start icon, and the warning is placed at the end.
        int iconRes = fieldHolder != null ? fieldHolder.iconRes : 0;
        tv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_warning, 0);
    }

    /**
     * Show valid icon
     */
    private void showValidIcon(TextView tv) {
        FieldHolder fieldHolder = null;
        if (fieldHolders.containsKey(tv)) {
            fieldHolder = fieldHolders.get(tv);
        }
        // Fields not in fieldHolders get no start icon, and the check mark is placed at the end.
        int iconRes = fieldHolder != null ? fieldHolder.iconRes : 0;
        tv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_check_primary_24dp, 0);
    }

    private void setStartDrawable(EditText et, int iconRes) {
        // This call replaces all four compound drawables, so any end icon is removed.
        et.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /**
     * Check if the fields do not have error
     */
    private Boolean checkFieldRequired(final EditText et, Boolean equalValidator) {
        // required is always true here, so the result is the incoming chained result unless the
        // field is empty.
        return checkFieldCondition(et, true, equalValidator);
    }

    private Boolean checkFieldCondition(final EditText et, Boolean required, Boolean fieldValidator) {
        // An empty field is validated, which shows its message, and fails. A non-empty field with
        // required false is revalidated to show the reason and fails. Otherwise the result is
        // fieldValidator, the outcome of the checks chained after it. For example, a 9-character
        // etAddress yields false, and every check chained after it then yields false too.
        if (isNullOrEmpty(et.getText().toString())) {
            validateFieldView(et);
            return false;
        }
        if (!required) {
            fieldHolders.get(et).errorView.setVisibility(View.GONE);
            validateFieldView(et);
        }
        return required && fieldValidator;
    }

    /**
     * Update icon on field
     */
    private void updateFieldIcon(EditText et) {
        // An empty field gets the warning icon; otherwise it gets the check icon.
        if (isNullOrEmpty(et.getText().toString())) {
            showErrorIcon(et);
        } else {
            showValidIcon(et);
        }
    }

    @Override
    public void onMapFocusClicked(View v) {
        // Recenters the map on the last device location and takes those coordinates for
        // submission. selectedLocation is zeroed so that isGpsEnabled keeps these coordinates.
        if (googleMap != null && lastLocation != null) {
            selectedLatitude = lastLocation.getLatitude();
            selectedLongitude = lastLocation.getLongitude();
            LatLng latLng = new LatLng(selectedLatitude, selectedLongitude);
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
            selectedLocation.setLatitude(0.0);
            selectedLocation.setLongitude(0.0);
        }
    }
    @Override
    public void onSubmit(View v) {
        // With app.AppConfig.useArmProduction set, the field checks, the province check and the
        // credential request are all skipped, and the citizen photo step opens at once.
        if (app.AppConfig.useArmProduction) {
            goToCitizenPhotoStep();
            return;
        }
        // The three server-check flags are set only by the check listeners.
        final Boolean storeCodeChecked = registrationModel.isActive();
        final Boolean referralChecked = registrationModel.isTaxable();
        final Boolean usernameChecked = registrationModel.isVerified();
        // These rules repeat validateFieldView's limits: zip at least 5 characters, both passwords
        // at least 6 and equal, and phone at least 10.
        final Boolean zipValid = binding.etNote.getEditableText().length() >= 5;
        final Boolean passwordValid = (binding.etReference.getEditableText().length() >= 6 &&
                binding.etReference.getEditableText().toString()
                        .equals(binding.etRegion.getEditableText().toString()));
        final Boolean repasswordValid = (binding.etRegion.getEditableText().length() >= 6 &&
                binding.etRegion.getEditableText().toString()
                        .equals(binding.etReference.getEditableText().toString()));
        final Boolean phoneValid = binding.etAddress.length() >= 10;
        // fields are checked from the last one up, each check receiving the result of the ones below it
        final Boolean fRegency = checkFieldRequired(binding.etStreet, true);
        final Boolean fAddress = checkFieldCondition(binding.etAddress, phoneValid, fRegency);
        final Boolean fRepassword = checkFieldCondition(binding.etRegion, repasswordValid, fAddress);
        final Boolean fPassword = checkFieldCondition(binding.etReference, passwordValid, fRepassword);
        final Boolean fPostal = checkFieldCondition(binding.etNote, zipValid, fPassword);
        final Boolean mName = checkFieldRequired(binding.etName, fPostal);
        final Boolean fPhone = checkFieldRequired(binding.etPhone, mName);
        final Boolean fStoreName = checkFieldCondition(binding.etConfirm, usernameChecked, fPhone);
        final Boolean fBranch = checkFieldRequired(binding.etBranch, fStoreName);
        final Boolean fStreet = checkFieldCondition(binding.etZip, referralChecked, fBranch);
        final Boolean fName = checkFieldCondition(binding.etCompany, storeCodeChecked, fStreet);
        // Credentials are requested only when the whole chain passed and a province is chosen. A
        // missing province is reported before any field failure. Otherwise focus returns to
        // etCompany.
        if (fName && provinceSelected) {

            AppConfig.getInstance().createFallbackSyncTask()
                    .getCredential(createCredentialListener(),
                    new RegistrationErrorHandler().createErrorListener(this));

        } else if (!provinceSelected) {
            String failedOnSpinner = getResources().getString(R.string.warning_mandatory_spinner_province);
            Snackbar.make(contentView,
                    failedOnSpinner,
                    Snackbar.LENGTH_LONG).show();
        } else {
            binding.etCompany.requestFocus();
        }
    }

    @Override
    public void onTermAndCondition(View v) {
        // Opens the terms activity as request 1287 from whichever step holds the checkbox. The
        // checkbox is first reset to the stored agreementRead, so only the activity's result can
        // check it.
        if (getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
            if (shopPhotoFragment != null) {
                shopPhotoFragment.getTermsCheckBox().setChecked(agreementRead);
                Intent intent = new Intent(this, TermAndConditionActivity.class);
                intent.putExtra("privacy policy", true);
                intent.putExtra("term and condition", true);
                intent.putExtra("agreement", true);
                startActivityForResult(intent, 1287);
            }
        } else {
            if (citizenPhotoFragment != null) {
                citizenPhotoFragment.getTermsCheckBox().setChecked(agreementRead);
                Intent intent = new Intent(this, TermAndConditionActivity.class);
                intent.putExtra("privacy policy", true);
                intent.putExtra("term and condition", true);
                intent.putExtra("agreement", true);
                //start intent for activity result
                startActivityForResult(intent, 1287);
            }
        }
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        // Each location update moves the marker and circle through updateMapLocation.
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult iLocation) {
                Location lastLocation = iLocation.getLastLocation();
                updateMapLocation(lastLocation);
            }
        };
    }

    /**
     * Shows the citizen photo step, or only refreshes its state when refreshOnly is set
     */
    private void showCitizenPhotoFragment(boolean refreshOnly) {
        if (!refreshOnly && citizenPhotoFragment == null) {
            citizenPhotoFragment = CitizenPhotoFragment.newInstance();
            citizenPhotoFragment.setListener(this);
        }
        ImageItem citizenPhoto;
        // The citizen photo stored under 1289 is decoded again, and the button is enabled only
        // when such a photo exists.
        if (imageItems != null) {
            citizenPhoto = imageItems.get(1289);
        } else {
            citizenPhoto = null;
        }
        if (citizenPhoto != null) {
            citizenPhotoFragment.setPhoto(decodeBitmap(citizenPhoto.getLocalImageUrl()));
        }
        citizenPhotoFragment.setButtonEnabled(citizenPhoto != null);
        // Without the store photo step, the terms checkbox is on this step, so its state is synced
        // here.
        if (!getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
            citizenPhotoFragment.setTermsChecked(agreementRead);
            citizenPhotoFragment.updateViews();
        }
        // Hiding the form and adding this step to the back stack lets onBackPressed show the form
        // again after the last pop.
        if (!refreshOnly) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            binding.scrollForm.setVisibility(View.GONE);
            transaction.replace(R.id.containerFrag, citizenPhotoFragment);
            transaction.addToBackStack("citizenPhoto");
            transaction.commit();
        }
    }

    /**
     * Shows the store photo step, or only refreshes its state when refreshOnly is set
     */
    private void showStorePhotoFragment(boolean refreshOnly) {
        if (!refreshOnly && shopPhotoFragment == null) {
            shopPhotoFragment = StorePhotoFragment.newInstance();
            shopPhotoFragment.setListener(this);
        }
        ImageItem storePhoto;
        if (imageItems != null) {
            // Reads the store photo stored under 1288. This step's terms checkbox state is always
            // synced.
            storePhoto = imageItems.get(1288);
        } else {
            storePhoto = null;
        }
        if (storePhoto != null) {
            shopPhotoFragment.setPhoto(decodeBitmap(storePhoto.getLocalImageUrl()));
        }
        shopPhotoFragment.setTermsChecked(agreementRead);
        // Pushes the store step on top of the citizen step, so back returns there through
        // onBackPressed.
        if (!refreshOnly) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            binding.scrollForm.setVisibility(View.GONE);
            transaction.replace(R.id.containerFrag, shopPhotoFragment);
            transaction.addToBackStack("shopPhoto");
            transaction.commit();
        }
    }

    private TextView.OnEditorActionListener editorActionListener
            = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            binding.etEmail.requestFocus();
            InputMethodManager imManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imManager != null) {
                imManager.hideSoftInputFromWindow(binding.etEmail.getWindowToken(), 0);
            }
            return true;
        }

    };

    /**
     * Keeps at most the first 5 characters of the zip code in the model
     */
    private TextWatcher postalCodeWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The zip text is stored through the model's setEmail, cut to 5 characters, so
            // '123456' stores '12345'.
            if (s.toString().length() > 5) {
                registrationModel.setEmail(s.toString().substring(0,5));
            } else {
                registrationModel.setEmail(s.toString());
            }
            // From 5 characters on, the cursor is kept at the end of the field.
            if (s.toString().length() > 4) {
                binding.etNote.setSelection(binding.etNote.getText().length());
            }
        }
    };

    private LatLng updateMapLocation(Location lastLocation) {
        // Stores the location, then, once the map exists, places or moves the marker and the 2000
        // m circle there. A null location uses a fixed fallback point and leaves selectedLatitude
        // and selectedLongitude unchanged. Returns null while the map is not ready.
        this.lastLocation = lastLocation;
        LatLng location = null;
        if (googleMap != null) {
            location = lastLocation != null
                    ? new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())
                    : new LatLng(-6.1751, 106.865);
            if (lastLocation != null) {
                selectedLatitude = lastLocation.getLatitude();
                selectedLongitude = lastLocation.getLongitude();
            }
            if (locationMarker == null) {
                // The marker icon is the green dot drawable scaled to smaller_icon_size, and the
                // 0.5 anchor centers it on the point.
                int height = getResources().getDimensionPixelSize(R.dimen.smaller_icon_size);
                int width = getResources().getDimensionPixelSize(R.dimen.smaller_icon_size);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources()
                        .getDrawable(R.drawable.ic_greendot);
                Bitmap b = bitmapDrawable.getBitmap();

                Bitmap markerBitmap = Bitmap.createScaledBitmap(b, width, height, false);
                com.google.android.gms.maps.model.BitmapDescriptor icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(markerBitmap);
                com.google.android.gms.maps.GoogleMap map = googleMap;
                com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                options.icon(icon);
                options.anchor(0.5f, 0.5f);
                options.title(getString(R.string.label_where_am_i));
                options.position(location);
                locationMarker = map.addMarker(options);
                com.google.android.gms.maps.GoogleMap circleMap = googleMap;
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(location);
                circleOptions.radius(2000.0);
                circleOptions.strokeColor(ContextCompat.getColor(this, R.color.colorPrimaryLight));
                circleOptions.fillColor(ContextCompat.getColor(this, R.color.colorPrimaryTrans));
                locationCircle = circleMap.addCircle(circleOptions);
            } else {
                locationMarker.setPosition(location);
                locationCircle.setCenter(location);
            }
            createGeocodeTask(locationMarker.getPosition());

            // When the map's own location layer is on, the custom marker is removed from the map.
            if (googleMap.isMyLocationEnabled()) {
                locationMarker.remove();
            }
        }

        return location;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Clears the map, places the marker, and zooms to level 13 on the last known location or
        // the fixed fallback. A camera move sets cameraMoving, and the next idle event clears it
        // and geocodes the new target on a worker thread. One geocode also runs for the initial
        // target.
        super.onMapReady(googleMap);
        if (googleMap != null) {
            googleMap.clear();
        }
        selectedLatLng = updateMapLocation(lastLocation);
        if (selectedLatLng == null) {
            selectedLatLng = new LatLng(-6.1751, 106.865);
        }
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(selectedLatLng, 13.0f));
        googleMap.setOnCameraIdleListener(() -> {
            // the camera stopped after a move: geocode the new target
            if (cameraMoving) {
                cameraMoving = false;
                LatLng latLng = googleMap.getCameraPosition().target;
                new Thread(createGeocodeTask(latLng)).start();
            }
        });
        googleMap.setOnCameraMoveListener(() -> {
            //check here if camera position is changing
            if (!cameraMoving) {
                cameraMoving = true;
            }
        });
        LatLng latLng = googleMap.getCameraPosition().target;
        new Thread(createGeocodeTask(latLng)).start();
    }

    private void setSelectedLocation(LatLng location) {
        // Records the point that the geocoder resolves, which later overrides the device
        // coordinates in isGpsEnabled.
        selectedLocation.setLatitude(location.latitude);
        selectedLocation.setLongitude(location.longitude);
    }

    private Runnable createGeocodeTask(final LatLng latLng) {
        // Builds a task for a worker thread that stores the point and reverse geocodes it to one
        // address. The task fills the model's address, the zip through setEmail, the notes, and,
        // when Province.getCodeByName and CachedRegency.getRegencyIdByName recognize the areas,
        // the radius and the quota. An IOException is only logged.
        return new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(RegistrationActivity.this, Locale.getDefault());
                try {
                    setSelectedLocation(latLng);
                    List<Address> addressList =
                            geocoder.getFromLocation(
                                    selectedLocation.getLatitude(),
                                    selectedLocation.getLongitude(), 1);
                    if (addressList != null && addressList.size() > 0){
                        final Address address = addressList.get(0);
                        final List<String> addressLines = new ArrayList<>();
                        // The address line index is inclusive, hence <=. A value of -1 means no
                        // lines and gives an empty address.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            addressLines.add(address.getAddressLine(i));
                        }
                        // Views and the bound model must change on the main thread, so the results
                        // are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String value = TextUtils.join(System.getProperty("line.separator"), addressLines);
                                registrationModel.setAddress(value);
                                if (registrationModel.getAddress() != null &&
                                        !TextUtils.isEmpty(registrationModel.getAddress())) {
                                    showValidIcon(binding.etName);
                                }
                                // A null postal code is stored as is, and only a non-null one
                                // marks etNote valid.
                                registrationModel.setEmail(address.getPostalCode());
                                if (address.getPostalCode() != null) {
                                    showValidIcon(binding.etNote);
                                }
                                final String noteValue = address.getLocality();
                                if (noteValue != null ) {
                                    registrationModel.setNotes(noteValue);
                                    showValidIcon(binding.etStreet);
                                } else {
                                    registrationModel.setNotes("");
                                }
                                Integer radiusCode = Province.getCodeByName(address.getAdminArea());
                                if (radiusCode != null) {
                                    registrationModel.setRadius(radiusCode.intValue());
                                }
                                Integer quotaCode = CachedRegency.getRegencyIdByName(address.getSubAdminArea());
                                if (quotaCode != null) {
                                    registrationModel.setQuota(quotaCode.intValue());
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onPhotoButtonClicked(ImageView b) {
        // Final submit from the store step: it needs accepted terms and a store photo, otherwise
        // the invalid-registration dialog is shown.
        if (agreementRead && storePhotoTaken) {
            isGpsEnabled();
        }
        else
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_registration_invalid), (Context) RegistrationActivity.this);
    }

    @Override
    public void onPhotoButtonClicked2(ImageView b) {
        // With the store photo step enabled, this button only advances. Otherwise it is the final
        // submit and needs accepted terms and a citizen photo.
        if (getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
            goToStorePhotoStep();
        } else {
            if (agreementRead && citizenPhotoTaken) {
                isGpsEnabled();
            }
            else {
                DialogHelper.getInstance().showInfoMessage(getString(R.string.error_registration_invalid), (Context) RegistrationActivity.this);
            }
        }
    }

    private void loadPhotoPreview(String imageUrl, ImageView imageView) {
        // Decodes the local photo at full size and shows it in the given view.
        Bitmap bitmap = BitmapFactory.decodeFile(imageUrl);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onPhotoViewClicked(ImageView iv, String imageViewId) {
        // Launches the camera for the clicked photo: citizen at size 1600 as request 1289, or
        // store at 800 as request 1288. Each click builds a new bucketPath from the client id, the
        // {{storeAdvocateId}} placeholder and a timestamped file name. uploadStorePhoto later
        // fills the placeholder, and isCitizenshipPhoto records the choice for an 878 relaunch.
        // Any other id does nothing.
        int clientId = AppPreferences.getInstance().getClientId();
        if (imageViewId.equals("citizenshipPhoto")) {
            isCitizenshipPhoto = true;
            Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
            cameraIntent.putExtra("requestCode", 10);
            cameraIntent.putExtra("actionMode", CameraActionMode.CITIZENSHIP.toString());
            cameraIntent.putExtra("uploadInActivity", false);
            cameraIntent.putExtra("keepCacheFile", true);
            cameraIntent.putExtra("fileSize", 1600);

            String timestampFileName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
            bucketPath = getString(R.string.s3_store_format_2018,
                    clientId,
                    "{{storeAdvocateId}}",
                    timestampFileName);
            cameraIntent.putExtra("bucketPath", bucketPath);
            startActivityForResult(cameraIntent, 1289);
        } else if (imageViewId.equals("storePhoto")) {
            isCitizenshipPhoto = false;
            Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
            cameraIntent.putExtra("requestCode", 10);
            cameraIntent.putExtra("actionMode", CameraActionMode.STORE.toString());
            cameraIntent.putExtra("uploadInActivity", false);
            cameraIntent.putExtra("keepCacheFile", true);
            cameraIntent.putExtra("fileSize", 800);
            String timestampFileName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
            bucketPath = getString(R.string.s3_store_format_2018,
                    clientId,
                    "{{storeAdvocateId}}",
                    timestampFileName);
            cameraIntent.putExtra("bucketPath", bucketPath);
            startActivityForResult(cameraIntent, 1288);
        }
    }

    private boolean saveCredentials(String accessKey, String secretKey, String userToken) {
        // The three values are stored only when isCredentialsValid accepts them. The returned flag
        // tells createCredentialListener whether to continue.
        AppPreferences prefs = AppPreferences.getInstance();
        if (AppPreferences.getInstance().isCredentialsValid(accessKey, secretKey, userToken)) {
            prefs.setCloudStorageAccessKey(accessKey);
            prefs.setCloudStorageSecretKey(secretKey);
            prefs.setUserToken(userToken);
            return true;
        } else {
            return false;
        }
    }

    private void uploadStorePhoto(Integer storeAdvocateId, ImageItem imageItem, Response.Listener<PutObjectResult> listener) {
        // Uploads the local file under its remote path with {{storeAdvocateId}} replaced by the
        // id; id 42 puts 42 in its place. Success goes to the supplied listener. Each failure
        // stops loading and is counted, and the generic photo error is reported once failures
        // reach the size of imageItems. With two photos, for example, only the second failure
        // reports.
        String path = imageItem.getLocalImageUrl();
        String requestedFileName = imageItem.getRemoteImageUrl()
                .replace("{{storeAdvocateId}}", String.valueOf(storeAdvocateId));
        String description = imageItem.getDescription();
        File cacheFile = new File(path);
        AppConfig.getInstance().createStorageHelper(this)
                .uploadFile(cacheFile, requestedFileName, description, listener, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoading(false);
                        uploadFailureCount++;
                        int requiredUploads = imageItems.size();
                        Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
                        if (uploadFailureCount >= requiredUploads && !uploadAborted) {
                            VolleyError errorMessage = new VolleyError(getString(R.string.error_store_photo_upload_error));
                            getErrorListener2().onErrorResponse(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void onMapTouch() {
        // Stops the form from intercepting the touch, so a drag pans the map instead of scrolling.
        binding.scrollForm.requestDisallowInterceptTouchEvent(true);
    }

    private void setLoadingState(int visibility, int contentVisibility) {
        // The first argument sets the loading layout's visibility and the second sets the
        // content's.
        contentView.setVisibility(contentVisibility);
        loadingLayout.setVisibility(visibility);
    }
}
