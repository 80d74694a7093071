/*
 * Runs the sales login screen. The login button checks three inputs and then shows a row sequence
 * through locationTracker. That row waits 2 seconds and then sends the login request with a device
 * id, the battery level and the last location. A good response leads to a fetch of popups tagged
 * "LGI". The task passed on with them saves the session, builds the picture bucket path and either
 * sends an OTP or opens the login camera. Activity results link OTP verification to the camera and
 * the camera to the home screen, with pictureBucketPath, otpRequired and expiryDate holding the
 * state between steps.
 */
package com.elsavex.advoticssalesforce.activities;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.api.StorageService;
import app.api.response.LoginResponse2;
import app.databinding3.SubtitleImageBinding;
import app.feature.FeatureRouter;
import app.ui.LoadingOverlay;
import app.ui.LocationResultCallback;
import app.ui.RowTask;
import app.ui.SubtitleModel;
import app.util.DateFormatter;
import app.util.DeviceIdProvider;
import app.util.DialogHelper;
import app.util.EditTextChecks;
import app.util.Logger;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.SendPhoneNumberAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.VerifyOTPAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraHelper;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.services.RouteSyncService;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesLoginActivity extends BaseLocationActivity {
    private EditText companyIdInput;
    private EditText frontlinerIdInput;
    private EditText passwordInput;
    private CheckBox rememberMeCheckBox;
    private TextView forgetPasswordLabel;
    private Button loginButton;
    private PopupAlert popupBuilder;
    /**
     * Set to true as each popup is shown and set back to false when its button is pressed.
     * onBackPressed reads it to decide whether activeDialog needs dismissing.
     */
    private boolean popupShowing = false;
    /**
     * Position in the popup list read by showPopupQueue. Each call takes the popup at this index
     * and then adds one; it starts at 0.
     */
    private int popupIndex;
    /**
     * Taken from the login response's first-login flag, with null counted as false. The login
     * button and the response handler read it to choose between sendOtp and openUploadActivity.
     */
    private Boolean otpRequired = false;
    /**
     * Set in performLogin from the stored battery level before the request is sent.
     * isPopupApplicable later compares it against battery thresholds.
     */
    Integer batteryLevel;
    List<String> userRoles;
    private AppCompatDialog activeDialog;
    private LocationResultCallback locationTracker2 = new LocationResultCallback();
    /**
     * Stays null until a login response succeeds. The login button uses null to mean "not logged
     * in yet", so giving it a value moves the button into its OTP or camera stage.
     */
    private String pictureBucketPath;
    /**
     * Gets the same value as pictureBucketPath. It is used only when the camera returns result
     * code 878 and is started again.
     */
    private String uploadBucketPath;
    /**
     * Parsed from the token expiration string in the login response, or null when that string has
     * no value. It is saved to preferences when OTP verification returns OK, and also in the
     * new-user branch when no OTP is needed.
     */
    private Date expiryDate;

    /**
     * Builds the Volley error listener for the OTP request. It first unregisters the SMS receiver
     * that sendOtp registered. It then tries to read the error message as JSON and show its
     * statusMessage. A null message or non-JSON text falls into the catch, which shows the
     * no-network string instead.
     */
    private Response.ErrorListener isGpsEnabled() {
        return error -> {
            try {
                SmsRetrieverManager.getInstance(this).unregisterSmsReceiver();
                final JSONObject response = new JSONObject(error.getMessage());
                DialogHelper.getInstance().showInfoWithDefaultIcon(response.optString("statusMessage"), this, null);
            } catch (JSONException | NullPointerException e) {
                DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), this, null);
            }
        };
    }

    /**
     * Clears all three login fields. It runs only when the password-reset screen (request 10)
     * returns RESULT_OK.
     */
    private void checkLocationAndRequest() {
        companyIdInput.setText("");
        frontlinerIdInput.setText("");
        passwordInput.setText("");
    }

    /**
     * Starts the camera in LOGIN mode with pictureBucketPath as the upload target. Its result
     * comes back to onActivityResult under request code 11.
     */
    private void openUploadActivity() {
        final Intent intent = new FeatureRouter().getCameraIntent(SalesLoginActivity.this);
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.LOGIN.toString());
        intent.putExtra("bucketPath", pictureBucketPath);
        intent.putExtra("uploadInActivity", true);
        intent.putExtra("isLoginOk", true);
        startActivityForResult(intent, 11);
    }

    /**
     * Registers the SMS receiver before asking for a verification code for the frontliner id. A
     * success goes to createOtpResponseListener, which opens verification under request 110. A
     * failure goes to the listener from isGpsEnabled, which unregisters the receiver again.
     */
    private void sendOtp() {
        SmsRetrieverManager.getInstance(this).registerSmsReceiver();
        AppConfig.getInstance().createDialogHandler(this).sendVerificationCode(frontlinerIdInput.getText().toString(), createOtpResponseListener(), isGpsEnabled());
    }

    /**
     * The button has three stages, chosen by state. While pictureBucketPath is null it checks the
     * fields and starts the row sequence. After a successful login it sends the OTP again when one
     * is required, and otherwise reopens the login camera.
     */
    private View.OnClickListener createLoginClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureBucketPath == null) {
                    try {
                        boolean hasError = false;
                        // The loop does not stop at the first empty field. Every empty field gets
                        // an error and asks for focus, so focus ends on the last empty one. If all
                        // three are empty, the password field ends up focused.
                        for (EditText input : new EditText[]{companyIdInput, frontlinerIdInput, passwordInput}) {
                            if (EditTextChecks.isTextEmpty(input)) {
                                input.setError(getString(R.string.fill_the_column));
                                input.requestFocus();
                                hasError = true;
                            }
                        }
                        // The row sequence starts only when all three fields have text. Any
                        // exception in this block is logged and reported as a generic sales-login
                        // error.
                        if(!hasError) {
                            locationTracker.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.getInstance().logError(getClass().getCanonicalName(), e.getLocalizedMessage());
                        DialogHelper.getInstance().showInfoMessage(getString(R.string.error_sales_login), SalesLoginActivity.this);
                    }
                } else if (otpRequired) {
                    sendOtp();
                } else {
                    openUploadActivity();
                }
            }
        };
    }

    private void openSendPhoneNumberActivity() {
        // Request code 10 comes back in onActivityResult. An OK result there clears the input
        // fields.
        startActivityForResult(new Intent(getApplicationContext(), SendPhoneNumberAdvoworkActivity.class), 10);
    }

    /**
     * Instructions to create location tasks to a specific implementation of location activity
     * @return location objects with customized request implementations
     */
    @Override
    protected List<SubtitleModel> createLocationRequests() {
        // Builds a list with a single row. Binding that row schedules the login, and its retry
        // action either reports an error or moves on to the popup fetch.
        List<SubtitleModel> dataRequests = new ArrayList<>();

        /*
        Define how the rounded check box will look like while the request runs
        */
        SubtitleModel p1 = new SubtitleModel();
        p1.setTitle(getString(R.string.data_request_txt));
        p1.setCallback(new PopupCallbacks() {
            @Override
            public void onBind(SubtitleImageBinding rowBinder) {
                SubtitleModel parent = rowBinder.getSubtitleModel();
                // The row is marked as loading before the login task is scheduled. Its title text
                // and spinning icon stay in place until createRetryAction sets the final state.
                parent.setLoading(true);

                /*
                Set location textlabel color to white
                */
                locationTracker.setRowText(rowBinder.subtitleText, R.color.white, parent.getTitle());

                /*
                Set check box as spinner while it's loading and start spin animation.
                */
                rowBinder.iconImage.setImageResource(R.drawable.ic_progress_loader);
                DialogHelper.getInstance().startSpinAnimation(rowBinder.iconImage);

                // parent.getTask() is the task that createLocationSource set on the model, and it
                // calls startLogin with this row's binding.
                scheduleRequest(parent.getTask());
            }

            /**
             * Run the request task after 2 seconds unless the requests were stopped.
             */
            public void scheduleRequest(final RowTask retryTask) {
                // The cancel check happens when the 2000 ms delay ends, not when the task is
                // scheduled. Cancelling the sequence during the wait therefore stops the login
                // from being sent. A Handler built with no Looper posts to the calling thread's
                // looper.
                new Handler().postDelayed(() -> {
                    if(!locationTracker.isCancelled()) {
                        retryTask.run();
                    }
                }, 2000);
            }

            /**
             * What happens after the request finished.
             * @return a continuation task in the case everything is ok
             */
            @Override
            public Runnable createRetryAction(VolleyError err, final SubtitleImageBinding rowBinder, final Runnable onDoneTask, int requestCode) {
                // The same action serves both outcomes. createLoginResponseListener passes a null
                // error together with the session-saving task. createErrorListener passes the
                // Volley error together with a task that hides the loading state.
                return () -> {
                    if (err != null) {
                        /*
                        if error is one of exceptions below, set the text to the request error message
                        */
                        String error_message;
                        // An unknown host, a network error or a TLS handshake failure as the cause
                        // all map to one fixed request-error string. Any other error gets its text
                        // from locationTracker.getErrorMessage.
                        if (err.getCause() instanceof UnknownHostException
                                || err.getCause() instanceof NetworkErrorException
                                || err.getCause() instanceof SSLHandshakeException
                                ) {
                            error_message = getString(R.string.data_error_request_txt);
                        } else {
                            error_message = locationTracker.getErrorMessage(err);
                        }

                        /*
                        Set check box as wrong and set text color to red
                        */
                        locationTracker.setRowState(rowBinder.iconImage, rowBinder.subtitleText, requestCode, R.color.colorRed, error_message, null);

                        // onDoneTask goes to showErrorDialog instead of being run here. The return
                        // stops the popup fetch from happening after a failure.
                        locationTracker.showErrorDialog(error_message, onDoneTask);
                        return;
                    }

                    /*
                    If everything is alright up to this point, set check boxes as correct and
                    call the next request.
                    */
                    rowBinder.getSubtitleModel().setSuccess(true);

                    // On success the row is marked done and popups tagged "LGI" are requested.
                    // onDoneTask is handed to both popup listeners, so for a login response the
                    // session is saved only through them.
                    AppConfig.getInstance().createRequestHandler(SalesLoginActivity.this)
                            .getPopups("LGI", new SalesLoginPopupListener(this, rowBinder, requestCode, onDoneTask), new SalesLoginErrorListener(this, rowBinder, requestCode, onDoneTask));
                };
            }
        });

        dataRequests.add(p1);
        return dataRequests;
    }

    /**
     * A callback instructions on what logic will be happen after binding some SubtitleModel. The next request task refer to
     * {@link #startLogin}
     */
    @Override
    protected RecyclerAdapter.Binder<SubtitleModel> createLocationSource() {
        // Each row model is tied to its binding, and its task is set to call startLogin with that
        // same binding. onBind later reads this task through getTask.
        return (holder, model) -> {
            SubtitleImageBinding binding = (SubtitleImageBinding) holder.getBinding();
            binding.setSubtitleModel(model);
            model.bind(binding);

            model.setTask(() -> startLogin(binding));
        };
    }

    /**
     * Callback actions for specific requests.
     * @param requestCode indicating which request will be processed
     * @param resultCode indicating the result of the request
     * @param data extra callback objects
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes are handled here. 110 is OTP verification from
        // createOtpResponseListener, and 11 is the login camera. 10 is shared by the
        // password-reset screen and the home screen started in handleDailyTaskResult.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 110) {
            if(resultCode == Activity.RESULT_OK) {
                // In the OTP path, the expiry date is saved only after verification returns OK,
                // and then the login camera opens.
                if (expiryDate != null) {
                    AppPreferences.getInstance().setExpiryDate(expiryDate);
                }
                openUploadActivity();
            }
        } else if (requestCode == 11) {
            // The selfie flag is set for every camera result, whatever the result code.
            // handleDailyTaskResult then runs before code 878 is checked.
            AppPreferences.getInstance().setLoginSelfieTaken(true);
            handleDailyTaskResult(resultCode, data);
            // Result code 878 starts the camera again under request 11 with uploadBucketPath.
            // Unlike openUploadActivity, this intent carries no isLoginOk extra.
            if (resultCode == 878) {
                final Intent intent = new FeatureRouter().getCameraIntent(SalesLoginActivity.this);
                intent.putExtra("requestCode", 11);
                intent.putExtra("actionMode", CameraActionMode.LOGIN.toString());
                intent.putExtra("bucketPath", uploadBucketPath);
                intent.putExtra("uploadInActivity", true);
                startActivityForResult(intent, 11);
            }
        } else {
            // Request code 10 can come from either the reset screen or the home screen. Only a
            // RESULT_OK result clears the inputs.
            if(requestCode == 10 && resultCode == Activity.RESULT_OK) {
                checkLocationAndRequest();
            }
        }
    }

    /**
     * Dismiss any active dialog when back button is pressed
     */
    @Override
    public void onBackPressed() {
        // While a popup is showing, Back dismisses it. Otherwise Back does nothing on this screen,
        // because no other branch is taken.
        if (popupShowing) {
            activeDialog.dismiss();
        }
    }

    /**
     * Create default view from this activity and initialize listener implementations on view elements.
     * The last part of login process is handled by {@link Response.Listener} objects.
     * @param savedInstanceState saved state of the activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenName = "Login Page";

        // contentView and loadingLayout are fields of the base class. They are set here from this
        // layout, before any showLoading call.
        setContentView(R.layout.activity_login);
        contentView = findViewById(R.id.main_content);
        loadingLayout = findViewById(R.id.progress);

        companyIdInput = findViewById(R.id.EditText_CompanyId);
        frontlinerIdInput = findViewById(R.id.EditText_FrontlinerId);
        passwordInput = findViewById(R.id.EditText_Password);
        rememberMeCheckBox = findViewById(R.id.checkBox_rememberMe);
        loginButton = findViewById(R.id.Button_SalesLogin);
        loginButton.setOnClickListener(createLoginClickListener());
        forgetPasswordLabel = findViewById(R.id.textview_forget_password);

        // An Enter key-down in the password field runs the same path as tapping the login button.
        // Returning false lets the key event carry on to default handling.
        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            loginButton.performClick();
                            break;
                    }
                }
                return false;
            }
        });

        String companyId = AppPreferences.getInstance().getRememberedCompanyId();
        String frontlinerId = AppPreferences.getInstance().getRememberedFrontlinerId();
        // Remember-me starts checked only when both ids are stored. The response handler stores
        // both when the box is checked and clears both to null when it is not.
        if(companyId != null && frontlinerId != null) {
            rememberMeCheckBox.setChecked(true);
            companyIdInput.setText(companyId);
            frontlinerIdInput.setText(frontlinerId);
        } else {
            rememberMeCheckBox.setChecked(false);
        }

        ImageView settingButton = findViewById(R.id.ivSetting);
        settingButton.setOnClickListener(view -> startActivity(new Intent(SalesLoginActivity.this, SettingPageActivity.class)));

        /*
        Update dialog will be shown if needed
        */
        AppConfig.getInstance().showUpdateDialogIfNeeded(this, getIntent());
        forgetPasswordLabel.setOnClickListener(view -> openSendPhoneNumberActivity());

        // The default camera package is saved on every creation. The selfie flag is reset to false
        // here and set again once the camera returns.
        new CameraHelper().saveDefaultCameraPackage(this);
        AppPreferences.getInstance().setLoginSelfieTaken(false);
    }

    /**
     * Continue the login requests once the phone state permission is granted
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 112 is handled. Without the phone-state permission an info message explains
        // the missing id. With it, the row sequence is shown again so the login can retry.
        switch (requestCode) {
            case 112:
                if (!DeviceIdProvider.getInstance().hasPhoneStatePermission(this)) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_no_imei), this);
                } else {
                    locationTracker.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationTracker2;
    }

    /**
     * Does nothing while loading is shown, so a second trigger cannot send a second request. Below
     * Android 10 (Q) the device id comes straight from DeviceIdProvider. On Q and above, an
     * AdvertisingIdTask fetches an id asynchronously and then calls performLogin with it.
     */
    private void startLogin(final SubtitleImageBinding rowBinder) {
        if(!isLoading()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                performLogin(rowBinder, DeviceIdProvider.getInstance().getDeviceId(this));
            } else {
                final DeviceIdProvider.AdvertisingIdTask advertisingIdTask = new DeviceIdProvider.AdvertisingIdTask(SalesLoginActivity.this, s -> performLogin(rowBinder, s));
                advertisingIdTask.execute();
            }
        }
    }

    private Response.Listener<JSONObject> createLoginResponseListener(final SubtitleImageBinding rowBinder) {
        // The overlay callback is cleared when the listener is built, which is when performLogin
        // sends the request, not when the response arrives.
        locationTracker.setCallback((LoadingOverlay.Callback) null);

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                SubtitleModel.RowItemCallback callback = rowBinder.getSubtitleModel().getCallback();

                // The response is fed into the row's retry action with a null error. The lambda
                // below is the onDoneTask that the popup listeners receive after the row turns
                // green.
                runOnUiThread(callback.createRetryAction(null, rowBinder, () -> {

                    // Remember-me applies whatever the outcome, even when lr.isOk() is false
                    // further down.
                    if (rememberMeCheckBox.isChecked()) {
                        String companyId = companyIdInput.getText().toString(),
                                frontlinerId = frontlinerIdInput.getText().toString();
                        AppPreferences.getInstance().setRememberedCompanyId(companyId);
                        AppPreferences.getInstance().setRememberedFrontlinerId(frontlinerId);
                    } else {
                        AppPreferences.getInstance().setRememberedCompanyId(null);
                        AppPreferences.getInstance().setRememberedFrontlinerId(null);
                    }

                    final LoginResponse2 lr = new LoginResponse2(response);
                    if (lr.isOk()) {
                        AppPreferences.getInstance().getClientId();
                        final String fullName = lr.getFullName();
                        final Integer userId = lr.getUserId();
                        final Integer companyId = lr.getCompanyId();
                        final Integer clientId = lr.getClientId();
                        final Integer salesGroupId = lr.getSalesGroupId();
                        final Integer loginEventId = lr.getLoginEventId();
                        final String userTypeRefLogin = lr.getUserTypeRef();
                        final Long liveTrackingUpdateInterval = lr.getLiveTrackingUpdateInterval();
                        final String tokenLogin = lr.getToken();
                        final String clientNameValue = lr.getClientName();
                        final String teamLeaderName = lr.getTeamLeaderName();
                        final String region = lr.getRegion();
                        final String address = lr.getAddress();
                        final String clientRefId = lr.getClientRefId();
                        // A null firstLogin counts as false, so no OTP is needed.
                        otpRequired = lr.getFirstLogin() == null ? false : lr.getFirstLogin();
                        final Boolean offlineMode = lr.getOfflineMode();
                        final Integer photoSizeMin = lr.getPhotoSizeMin();
                        String strTokenExpirationDate = lr.getTokenExpirationDate();
                        // The expiry date is parsed only when the string has a value; otherwise it
                        // becomes null, and any earlier parsed value is replaced.
                        expiryDate = ValidationUtils.hasValue(strTokenExpirationDate) ? DateFormatter.getInstance().parseDateTime(strTokenExpirationDate) : null;
                        final LoginResponse2.OpenOutletType openOutletType = lr.getOpenOutletType();
                        final String newOpenOutletCustomProperties = lr.getNewOpenOutletCustomProperties();

                        userRoles = lr.getRights();

                        Logger.getInstance().logInfo(getClass().getCanonicalName(), "onResponse: " + Arrays.toString(userRoles.toArray()));

                        // Compares the returned userId with the stored one. Both branches save the
                        // same response values, start RouteSyncService and build the bucket path.
                        // Only this branch saves expiryDate before opening the camera when no OTP
                        // is needed.
                        if (!userId.equals(AppPreferences.getInstance().getUserId())) {
                            showLoading(false);
                            AppPreferences.getInstance().setUsername(fullName);
                            AppPreferences.getInstance().setUserId(userId);
                            AppPreferences.getInstance().setCompanyId(companyId);
                            AppPreferences.getInstance().setClientId(clientId);
                            AppPreferences.getInstance().setGroupId(salesGroupId);
                            AppPreferences.getInstance().setUserTypeRef(userTypeRefLogin);
                            AppPreferences.getInstance().setToken(tokenLogin);
                            AppPreferences.getInstance().setRights(userRoles);
                            AppPreferences.getInstance().setLoginEventId(loginEventId);
                            AppPreferences.getInstance().setLiveTrackingUpdateInterval(liveTrackingUpdateInterval);
                            AppPreferences.getInstance().setNewOpenOutletType(openOutletType);
                            AppPreferences.getInstance().setNewOpenOutletTypeProperties(newOpenOutletCustomProperties);
                            AppPreferences.getInstance().setClientName(clientNameValue);
                            AppPreferences.getInstance().setTeamLeader(teamLeaderName);
                            AppPreferences.getInstance().setRegion(region);
                            AppPreferences.getInstance().setAddress(address);
                            AppPreferences.getInstance().setClientRefId(clientRefId);
                            AppPreferences.getInstance().setOfflineMode(offlineMode);
                            AppPreferences.getInstance().setPhotoSizeMin(photoSizeMin);

                            Intent routeSyncService = new Intent(SalesLoginActivity.this, RouteSyncService.class);
                            SalesLoginActivity.this.startService(routeSyncService);

                            final StorageService storageHelper = AppConfig.getInstance().createStorageHelper(SalesLoginActivity.this);
                            // The bucket path is built from companyId, userId and loginEventId.
                            // Once it is set, later login button presses skip validation and go to
                            // the OTP or camera step.
                            pictureBucketPath = storageHelper.formatMessage(R.string.s3_logins_picture_format, companyId, userId, loginEventId);
                            uploadBucketPath = pictureBucketPath;
                            if (otpRequired) {
                                sendOtp();
                            } else {
                                if (expiryDate != null) {
                                    AppPreferences.getInstance().setExpiryDate(expiryDate);
                                }
                                openUploadActivity();
                            }

                        } else {
                            // user did not change
                            showLoading(false);
                            AppPreferences.getInstance().setUsername(fullName);
                            AppPreferences.getInstance().setUserId(userId);
                            AppPreferences.getInstance().setCompanyId(companyId);
                            AppPreferences.getInstance().setClientId(clientId);
                            AppPreferences.getInstance().setGroupId(salesGroupId);
                            AppPreferences.getInstance().setUserTypeRef(userTypeRefLogin);
                            AppPreferences.getInstance().setToken(tokenLogin);
                            AppPreferences.getInstance().setRights(userRoles);
                            AppPreferences.getInstance().setLoginEventId(loginEventId);
                            AppPreferences.getInstance().setLiveTrackingUpdateInterval(liveTrackingUpdateInterval);
                            AppPreferences.getInstance().setNewOpenOutletType(openOutletType);
                            AppPreferences.getInstance().setNewOpenOutletTypeProperties(newOpenOutletCustomProperties);
                            AppPreferences.getInstance().setClientName(clientNameValue);
                            AppPreferences.getInstance().setTeamLeader(teamLeaderName);
                            AppPreferences.getInstance().setRegion(region);
                            AppPreferences.getInstance().setAddress(address);
                            AppPreferences.getInstance().setClientRefId(clientRefId);
                            AppPreferences.getInstance().setOfflineMode(offlineMode);
                            AppPreferences.getInstance().setPhotoSizeMin(photoSizeMin);

                            Intent routeSyncService = new Intent(SalesLoginActivity.this, RouteSyncService.class);
                            SalesLoginActivity.this.startService(routeSyncService);

                            final StorageService storageHelper = AppConfig.getInstance().createStorageHelper(SalesLoginActivity.this);
                            pictureBucketPath = storageHelper.formatMessage(R.string.s3_logins_picture_format, companyId, userId, loginEventId);
                            uploadBucketPath = pictureBucketPath;
                            if (otpRequired) {
                                sendOtp();
                            } else {
                                openUploadActivity();
                            }
                        }
                    } else {
                        // A response that is not OK goes through the shared error listener, so the
                        // row shows the failure and loading is hidden.
                        createErrorListener(rowBinder).onErrorResponse(lr.getError());
                    }
                },R.drawable.ic_check_white));
            }
        };
    }

    private Response.Listener<JSONObject> createOtpResponseListener() {
        return response -> {
            // optInt returns 0 for a missing field, so the verification screen opens only for an
            // explicit 200. Any other status does nothing here.
            Integer statusCode = response.optInt("statusCode");
            String phoneNumberFromAdvowork = response.optString("phoneNumber");
            if (statusCode == 200) {
                Intent i = new Intent(getApplicationContext(), VerifyOTPAdvoworkActivity.class);
                // The server's phone number is added only when it has a value. The frontliner id
                // is always sent as PHONE_NUMBER_ARM.
                if(ValidationUtils.hasValue(phoneNumberFromAdvowork)) {
                    i.putExtra("PHONE_NUMBER_ADV", phoneNumberFromAdvowork);
                }
                i.putExtra("PHONE_NUMBER_ARM", frontlinerIdInput.getText().toString());
                startActivityForResult(i, 110);
            }
        };
    }

    private void performLogin(final SubtitleImageBinding rowBinder, final String did) {
        String companyId = companyIdInput.getText().toString(),
                frontlinerId = frontlinerIdInput.getText().toString(),
                password = passwordInput.getText().toString();

        /*
            Send information to server to do login request
         */
        batteryLevel = Integer.valueOf(AppPreferences.getInstance().getBatteryLevel());
        // The login request is sent only with a device id and a non-zero battery level. If either
        // is missing, the battery message shows only when the phone-state permission is held;
        // otherwise nothing is shown.
        if (did != null && batteryLevel != 0) {
            showLoading(true);
            /*
            Obtaining OneSignal User Id
             */
            String oneSignalUserId = AppPreferences.getInstance().getOneSignalUserId();
            Location loc = locationTracker2.getLastLocation();
            Double longitude = null, latitude = null;
            // With no last known location both coordinates stay null and are sent as null.
            if (loc != null) {
                longitude = loc.getLatitude();
                latitude = loc.getLongitude();
            }
            AppConfig.getInstance().createDialogHandler(getApplicationContext())
                    .login(longitude, latitude, frontlinerId, password, did, batteryLevel, companyId, oneSignalUserId, createLoginResponseListener(rowBinder), createErrorListener(rowBinder));

        } else if(DeviceIdProvider.getInstance().hasPhoneStatePermission(this)) {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_no_battery), this);
        }
    }

    /**
     * Shared failure path for a failed request and for a login response that is not OK. It runs
     * the row's retry action with the error on the UI thread, with a done task that hides loading.
     */
    protected Response.ErrorListener createErrorListener(final SubtitleImageBinding rowBinder) {
        return error -> runOnUiThread(rowBinder.getSubtitleModel().getCallback().createRetryAction(error, rowBinder, () -> showLoading(false), R.drawable.ic_error));
    }

    /**
     * Row callback of the login screen; the popup listeners reach this screen through it.
     */
    abstract class PopupCallbacks implements SubtitleModel.RowItemCallback {
        final SalesLoginActivity salesLoginActivity = SalesLoginActivity.this;
    }

    /**
     * Marks the row with the given icon and hands onDoneTask on.
     */
    final void markRowDone(ImageView icon, int iconResId, Runnable onDoneTask) {
        locationTracker.setRowIcon(icon, iconResId, null);
        onDoneTask.run();
    }

    /**
     * Show the applicable popups one by one. After the last popup the row is marked as done.
     * @param popups popups to be shown
     * @param errorButton icon of the row
     * @param requestCode row request code
     * @param onDoneTask task to run when all popups are handled
     */
    final void showPopupQueue(final List<Popup> popups, final ImageView errorButton, int requestCode, final Runnable onDoneTask) {
        // Shows popups one after another through recursion. Each call takes the popup at
        // popupIndex and adds one to the index. An applicable popup is shown with a callback that
        // calls this method again, while an inapplicable one is skipped at once. Running past the
        // end throws IndexOutOfBoundsException, which marks the row and runs onDoneTask. For
        // example, with [A shown, B skipped, C shown] starting at 0: A is shown; on Ok, B is
        // skipped and C is shown; on Ok, index 3 is past the end, so the row is done. An empty
        // list finishes at once.
        try {
            Popup popup = popups.get(popupIndex);
            popupIndex ++;
            if(isPopupApplicable(popup)) {
                Runnable call = () -> showPopupQueue(popups, errorButton, requestCode, onDoneTask);
                showConfirmPopup(popup.getDescription(), "LGI", "Ok", call);
            } else {
                showPopupQueue(popups, errorButton, requestCode, onDoneTask);
            }

        } catch(IndexOutOfBoundsException e) {
            markRowDone(errorButton, requestCode, onDoneTask);
            e.printStackTrace();
        }
    }

    /**
     * Display a popup with specific task to be called after completing the pop up. In case there is no callback specified on the parameter,
     * the popup is shown without one.
     * @param message popup message
     * @param title popup title
     * @param buttonText text of the popup button
     * @param callback task to run when the button is pressed
     */
    public void showConfirmPopup(String message, String title, String buttonText, final Runnable callback) {
        // Set before the dialog exists, so a Back press in between sees the flag while
        // activeDialog may still hold the previous dialog or null.
        popupShowing = true;

        PopupAlert.PopupAlertBuilder builder = new PopupAlert.PopupAlertBuilder();
        builder.setTitle(title);
        builder.setDescription(message);
        builder.setSubtitle(buttonText);
        builder.setActionListener(new PopupAlert.PopupAlertListener() {
            @Override
            public void onAction(View view, AppCompatDialog activeDialog) {
                // Cleared before the callback, which may show the next popup.
                popupShowing = false;
                if (callback != null) {
                    callback.run();
                }
                activeDialog.dismiss();
            }
        });

        // Building and showing run through runOnUiThread, so this method works whichever thread
        // calls it.
        runOnUiThread(() -> {
            popupBuilder = builder.create(SalesLoginActivity.this);
            // The shown dialog is kept so that Back can dismiss it.
            activeDialog = popupBuilder.getDialog();
            if (callback != null) {
                popupBuilder.showWithCallback(callback);
            } else {
                popupBuilder.show();
            }
        });
    }

    public Boolean isPopupApplicable(Popup p) {

        // A popup is shown unless a BatteryCheck rule suppresses it. An empty attribute list,
        // written as the text "[]", always counts as applicable.
        Boolean result = true;

        if (!p.getAttrList().equals("[]")) {

            List<?> attList = p.getAttJsonArray();
            List<Map> attListMap = new ArrayList<>();
            for (int i = 0; i < attList.size(); i++) {

                try {
                    // Each attribute element is wrapped in brackets and read as a one-item array,
                    // and its first object is turned into a map. Elements that fail to parse are
                    // skipped, which shifts later entries down one position.
                    JSONArray arr = new JSONArray("[" + attList.get(i).toString() + "]");
                    JSONObject jobj = arr.getJSONObject(0);
                    attListMap.add(p.getMapFromJsonObj(jobj));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Entry 0's dataValue names the check. Any type other than BatteryCheck leaves result
            // as true.
            String type = (String) attListMap.get(0).get("dataValue");

            if(type.equals("BatteryCheck")) {
                /*
                    Checking batteryCheck if to show corresponding popUp
                 */

                for (int i = 1; i < attListMap.size(); i++) {
                    // Entries from index 1 onward are battery thresholds stored as strings. The
                    // popup is hidden if the current level is at or above any of them. With a
                    // level of 40 and a threshold of 30 it is hidden; with a level of 20 it is
                    // shown.
                    int battery = Integer.valueOf((String) attListMap.get(i).get("dataValue"));
                    if (batteryLevel >= battery) {
                        result = false;
                    }
                }
            }

            return result;
        } else {
            return result;
        }
    }

    private void handleDailyTaskResult(int resultCode, Intent data) {
        // The daily-task flag is set for every camera result, including failed or cancelled ones.
        SharedPrefsHelper.getInstance(this).putBoolean("showDailyTask", true);
        if (resultCode == RESULT_OK) {
            Intent homeActivity = new FeatureRouter().getHomeIntent(SalesLoginActivity.this);
            // On RESULT_OK the home screen opens in a new task that clears this one. The
            // imageItems string extra is forwarded only when the returned bundle has that key.
            homeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("imageItems"))
                homeActivity.putExtra("imageItems", data.getExtras().getString("imageItems"));
            startActivityForResult(homeActivity, 10);
        }
    }
}
