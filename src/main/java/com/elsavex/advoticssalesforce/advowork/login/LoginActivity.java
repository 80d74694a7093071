/*
 * Login screen that collects three text inputs, runs the login through a presenter and, once the
 * server accepts it, takes a selfie before sending the user on to the home screen. Pressing submit
 * validates the fields and shows an overlay whose single row, once bound, calls attemptLogin. The
 * presenter then reports back through the LoginView methods. A first login branches through the
 * phone-number and OTP screens, whose OK result resumes the stored response through retryLogin.
 * Success stores a bucket path and opens the camera, and the camera's result fetches popups and
 * starts a delayed move to home that is held back while a popup dialog is open.
 */
package com.elsavex.advoticssalesforce.advowork.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.FormBinding3;
import app.databinding3.SubtitleImageBinding;
import app.feature.FeatureRouter;
import app.api.SalesApi;
import app.api.StorageService;
import app.ui.LoadingOverlay;
import app.ui.LocationResultCallback;
import app.ui.SubtitleModel;
import app.util.DeviceIdProvider;
import app.util.DialogHelper;
import app.util.SmsRetrieverManager;

import com.obroza.ui.edittext.AdvoEditText;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.SendPhoneNumberAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.VerifyOTPAdvoworkActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.TextWatcherAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.services.RouteSyncService;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseLocationActivity implements LoginView {

    private SubtitleImageBinding subtitleBinding;

    /**
     * Request code for the selfie camera; onActivityResult matches it to record the selfie and
     * continue toward home.
     */
    private static final int REQ_CODE_CAMERA_ADVOWORK_LOGIN = 11;
    /**
     * Request code for the OTP verification screen; an OK result resumes the stored first-login
     * response through presenter.retryLogin.
     */
    private static final int REQUEST_CODE_TOKEN_EXPIRED_LOGIN = 110;
    private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 112;

    private LoginPresenter presenter;
    private FormBinding3 binding;
    /**
     * Holds the latest location; it is handed to the base class through getLocationProvider and
     * read by attemptLogin.
     */
    private LocationResultCallback locationCallback = new LocationResultCallback();
    /**
     * Set either by the advertising-id task started in onCreate or, below Android Q, from the
     * device id read in attemptLogin; it stays null until one of them delivers.
     */
    private String imei;
    private LoginItemsBuilder itemsBuilder;
    private PopupManager popupManager;
    /**
     * Reused across attempts, so any field not overwritten on a retry keeps its earlier value,
     * such as the coordinates when no location is known.
     */
    private LoginRequest loginRequest = new LoginRequest();

    /**
     * Null until onLoginSuccess; once set, the submit button skips the login and opens the camera
     * directly.
     */
    private String bucketPath;
    /**
     * Empty by default so navigateToHome adds the extra only when the camera returned image items.
     */
    private String imageItems = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advowork_login);

        DialogHelper.setStatusBarColor(this, R.color.advoStatusBar);

        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(this);
        StorageService storageService = AppConfig.getInstance().createStorageHelper(this);
        presenter = new LoginPresenter(this, salesApi, storageService, AppPreferences.getInstance());

        popupManager = new PopupManager(this);

        // The presenter stores the name input under the company id key and the note input under
        // the frontliner id key when remember is checked, so they come back into the same fields.
        // Both must be present for the fields to be filled and the box ticked.
        String companyId = AppPreferences.getInstance().getRememberedCompanyId();
        String frontlinerId = AppPreferences.getInstance().getRememberedFrontlinerId();

        if (ValidationUtils.hasValue(companyId) && ValidationUtils.hasValue(frontlinerId)) {
            binding.agreeCheckBox.setChecked(true);

            binding.nameInput.setText(companyId);
            binding.noteInput.setText(frontlinerId);
        }

        // Each watcher only clears its field's error state once the field has text; errors are set
        // solely by validateInputs.
        final EditText editTextName = binding.nameInput.getEditText();
        TextWatcherAdapter textWatcherName = new TextWatcherAdapter();
        textWatcherName.setOnTextChangedListener(s -> {
            if (s.length() > 0) {
                binding.nameInput.showNormal();
            }
        });
        editTextName.addTextChangedListener(textWatcherName);

        final EditText editTextNote = binding.noteInput.getEditText();
        TextWatcherAdapter textWatcherNote = new TextWatcherAdapter();
        textWatcherNote.setOnTextChangedListener(s -> {
            if (s.length() > 0) {
                binding.noteInput.showNormal();
            }
        });
        editTextNote.addTextChangedListener(textWatcherNote);

        final EditText editTextAddress = binding.addressInput.getEditText();
        TextWatcherAdapter textWatcherAddress = new TextWatcherAdapter();
        textWatcherAddress.setOnTextChangedListener(s -> {
            if (s.length() > 0) {
                binding.addressInput.showNormal();
            }
        });
        editTextAddress.addTextChangedListener(textWatcherAddress);

        // After a successful login bucketPath is set, so a later submit goes straight to the
        // selfie camera; otherwise the overlay is shown and its row starts the login.
        binding.submitButton.setOnClickListener(v -> {
            if (validateInputs()) {
                if (ValidationUtils.hasValue(bucketPath)) {
                    openSelfieCamera();
                }
                else {
                    locationTracker.show();
                    itemsBuilder.setOverlay(locationTracker);
                }
            }
        });

        binding.titleText.setOnClickListener(v -> {
            presenter.openSendPhoneNumber();
        });

        AppConfig.getInstance().showUpdateDialogIfNeeded(this, getIntent());

        presenter.setShowDailyTaskFlag(SharedPrefsHelper.getInstance(this));

        // Reset here so openSelfieCamera will launch the camera for this visit; the camera's OK
        // result sets it back to true.
        AppPreferences.getInstance().setLoginSelfieTaken(false);

        fetchAdvertisingId();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    @Override
    protected List<SubtitleModel> createLocationRequests() {
        // The builder is kept because the submit handler later gives it the overlay.
        itemsBuilder = new LoginItemsBuilder(this);
        return itemsBuilder.buildLoginItems();
    }

    @Override
    protected RecyclerAdapter.Binder<SubtitleModel> createLocationSource() {
        // Binds each overlay row and attaches attemptLogin as its task, which LoginItemsBuilder
        // runs two seconds after binding. The last bound row's binding is kept so error and
        // success updates can redraw its icon and text.
        return (binder, item) -> {
            subtitleBinding = (SubtitleImageBinding) binder.getBinding();
            subtitleBinding.setSubtitleModel(item);

            item.bind(subtitleBinding);

            item.setTask(() -> attemptLogin());

        };
    }

    private void attemptLogin() {
        // Skips a second attempt while a request is already loading.
        if (isLoading()) return;

        // With no known location the coordinates keep whatever an earlier attempt set, which is
        // null on the first attempt.
        Location location = locationCallback.getLastLocation();
        if (location != null) {
            loginRequest.setLatitude(location.getLatitude());
            loginRequest.setLongitude(location.getLongitude());
        }

        loginRequest.setUsername(binding.nameInput.getText());
        loginRequest.setPassword(binding.noteInput.getText());
        loginRequest.setCompanyCode(binding.addressInput.getText());

        // Below Android Q the device id is read directly; on newer versions the value delivered by
        // fetchAdvertisingId is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imei = DeviceIdProvider.getInstance().getDeviceId(this);
        }
        loginRequest.setImei(imei);

        loginRequest.setDeviceToken(AppPreferences.getInstance().getOneSignalUserId());


        String batteryLevel = AppPreferences.getInstance().getBatteryLevel();

        // The stored battery level string is parsed into the request's version code, and
        // Integer.valueOf throws NumberFormatException if that string is null or not a number.
        loginRequest.setVersionCode(Integer.valueOf(batteryLevel));

        // Stops before any request when there is no id or the parsed value is 0, for example a
        // stored level of "0". The message appears only when the phone-state permission is already
        // held; otherwise the method returns silently.
        if (loginRequest.getImei() == null || loginRequest.getVersionCode() == 0) {

            if (DeviceIdProvider.getInstance().hasPhoneStatePermission(this)) {
                DialogHelper.getInstance().showInfoMessage(getString(R.string.error_no_battery), (Context) this);
            }

            return;
        }


        // The checkbox decides whether the presenter saves or clears the remembered inputs.
        presenter.login(loginRequest, binding.agreeCheckBox.isChecked());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK from the OTP screen finishes the stored first-login response; any other code cancels
        // the overlay.
        if (requestCode == REQUEST_CODE_TOKEN_EXPIRED_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.retryLogin();
            }
            else {
                if (locationTracker != null)
                    locationTracker.cancel();
            }
        }
        if (requestCode == REQ_CODE_CAMERA_ADVOWORK_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Marking the selfie as taken stops openSelfieCamera from launching the camera
                // again.
                AppPreferences.getInstance().setLoginSelfieTaken(true);

                // Image items returned by the camera screen
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().containsKey("imageItems")) {
                        imageItems = data.getExtras().getString("imageItems");
                    }
                }

                // navigateToHome checks after one second whether a popup dialog is showing; if one
                // is, PopupManager calls it again from the dialog's button.
                popupManager.fetchPopups();
                navigateToHome();
            }
            else if (resultCode == 878) {
                openSelfieCamera();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup dialog first and finishes the screen only when none is open.
        if (popupManager.isDialogShowing()) {
            popupManager.dismissDialog();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Nulls the presenter's view so late network callbacks, which check for null, no longer
        // reach this destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted phone-state permission shows the overlay again, restarting the login row; a
        // denial shows the no-id message.
        if (requestCode == PERMISSION_REQUEST_READ_PHONE_STATE) {

            if (DeviceIdProvider.getInstance().hasPhoneStatePermission(this)) {
                locationTracker.show();
            } else {
                DialogHelper.getInstance().showInfoMessage(getString(R.string.error_no_imei), (Context) this);
            }
        }
    }

    private void fetchAdvertisingId() {
        // The task's callback writes the advertising id into imei, which attemptLogin sends on
        // Android Q and above.
        DeviceIdProvider.AdvertisingIdTask task = new DeviceIdProvider.AdvertisingIdTask(LoginActivity.this, advertisingId -> imei = advertisingId);
        task.execute(new String[0]);
    }


    private boolean validateInputs() {
        // Checks every field without stopping at the first empty one, so each empty field shows
        // its error and focus ends on the last empty field. Example: empty name and address marks
        // both, focuses address and returns false.
        boolean valid = true;

        AdvoEditText[] fields = new AdvoEditText[] {
                binding.nameInput,
                binding.noteInput,
                binding.addressInput,
        };

        for (AdvoEditText field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                field.showError(getString(R.string.fill_the_column));
                field.requestFocus();

                valid = false;
            }
            else {
                field.showSuccess();
            }
        }

        return valid;
    }

    private void openSelfieCamera() {
        // Launches the camera only while no selfie has been recorded for this visit.
        if (!AppPreferences.getInstance().isLoginSelfieTaken()) {
            Intent intent = new FeatureRouter().getCameraIntent(this);
            intent.putExtra("requestCode", REQ_CODE_CAMERA_ADVOWORK_LOGIN);
            intent.putExtra("actionMode", CameraActionMode.LOGIN.toString());
            // The camera screen gets the bucket path the presenter built from the company, user
            // and login-event ids.
            intent.putExtra("bucketPath", bucketPath);
            intent.putExtra("uploadInActivity", true);
            intent.putExtra("isLoginOk", true);
            intent.putExtra("keepCacheFile", true);

            startActivityForResult(intent, REQ_CODE_CAMERA_ADVOWORK_LOGIN);
        }
    }

    @Override
    public void showSendPhoneNumberScreen() {
        Intent intent = new Intent(getApplicationContext(), SendPhoneNumberAdvoworkActivity.class);
        startActivityForResult(intent, 10);
    }

    @Override
    public void showVerifyOtpScreen(String armPhoneNumber, String advPhoneNumber) {
        // The SMS receiver is registered before the OTP screen opens, and showServerError
        // unregisters it.
        SmsRetrieverManager.getInstance(this).registerSmsReceiver();
        Intent intent = new Intent(getApplicationContext(), VerifyOTPAdvoworkActivity.class);
        // The ADV number is added only when non-empty, while the ARM value is always passed. That
        // value is the password the presenter used for the login request.
        if (ValidationUtils.hasValue(advPhoneNumber)) {
            intent.putExtra("PHONE_NUMBER_ADV", advPhoneNumber);
        }
        intent.putExtra("PHONE_NUMBER_ARM", armPhoneNumber);
        startActivityForResult(intent, REQUEST_CODE_TOKEN_EXPIRED_LOGIN);
    }

    @Override
    public void showErrorMessage(VolleyError e) {
        // Marks the last bound overlay row with a red error icon and the message, then shows the
        // same message in the overlay's error dialog with an empty callback.
        String message = locationTracker.getErrorMessage(e);

        LoadingOverlay overlay = locationTracker;
        SubtitleImageBinding binding = subtitleBinding;
        overlay.setRowState(binding.iconImage, binding.subtitleText, R.drawable.ic_error, R.color.colorRed, message, null);

        locationTracker.showErrorDialog(message, () -> { });
    }

    @Override
    public void showServerError(VolleyError error) {
        try {
            // Verification failed, so the SMS receiver registered for the OTP screen is removed.
            SmsRetrieverManager.getInstance(this).unregisterSmsReceiver();
            // The error message is parsed as JSON to read its statusMessage. A non-JSON message
            // (JSONException) or a null (NullPointerException) falls back to the no-network text.
            JSONObject errorDetail = new JSONObject(error.getMessage());
            DialogHelper.getInstance().showInfoWithDefaultIcon(errorDetail.optString("statusMessage"), this, null);
        } catch (JSONException | NullPointerException e1) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), this, null);
        }
    }

    @Override
    public void onLoginSuccess(String bucketPath) {
        // Clears the overlay callback and shows a check icon on the row before the route sync
        // starts and the camera opens.
        locationTracker.setCallback((LoadingOverlay.Callback) null);
        locationTracker.setRowIcon(subtitleBinding.iconImage, R.drawable.ic_check_white, null);

        startRouteSyncService();

        // Stored so later submits go straight to the camera.
        this.bucketPath = bucketPath;

        openSelfieCamera();

    }

    void navigateToHome() {
        // Runs one second later and does nothing if the screen is gone or a popup dialog is open.
        // PopupManager calls this again from each dialog's button, so home opens once the last
        // popup is closed.
        new Handler().postDelayed(() -> {
            if (isDestroyed()) {
                return;
            }
            if (!popupManager.isDialogShowing()) {
                Intent intent = new FeatureRouter().getHomeIntent(this);
                // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task, so going
                // back from home does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


                if (ValidationUtils.hasValue(imageItems)) {
                    intent.putExtra("imageItems", imageItems);
                }

                startActivityForResult(intent, 10);
            }
        }, 1000);
    }

    private void startRouteSyncService() {
        startService(new Intent(this, RouteSyncService.class));
    }


}
