/*
 * Reads a four-digit OTP, typed by hand or taken from an incoming SMS, and submits the
 * registration with it. onInitData loads the model, type, extra JSON and photos from the intent,
 * then sets the SMS listener and the per-digit text watchers; onInitViews must already have set
 * binding and the inputs. A five-minute countdown shows progress until the resend option appears,
 * and onPrimaryClick requests a new code. Submission picks the close or open endpoint by
 * registrationType; on close success, photos with a remote URL are uploaded and the first upload
 * success shows the dialog that leads to login. The digitsEdited and suppressTextChanges flags
 * decide whether the typed digits or the SMS code are sent.
 */
package app.marketing.otp.registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.RegistrationFormBinding2;
import app.pin.listeners.PinClickListener;
import app.sms.SmsCodeListener;
import app.sms.SmsRetrieverReceiver;
import app.api.response.ErrorResponse;
import app.api.response.UserInfoResponse;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerificationActivity extends ActivityNavigator implements PinClickListener {

    /**
     * True while the countdown ticks; set false when it finishes and when a resend request fails.
     */
    private boolean timerRunning;
    /**
     * Code taken whole from the SMS; forceLogout returns it, and it is sent when digitsEdited is
     * false.
     */
    private String otpCode;
    /**
     * Per-field digits copied by the text watchers; buildOtpCode joins the four in order.
     */
    private String digit1;
    private String digit2;
    private String digit3;
    private String digit4;
    private RegistrationFormBinding2 binding;
    private LinearLayout resendLayout;
    private LinearLayout progressLayout;
    private CoordinatorLayout coordinatorLayout;
    private EditText digitInput1;
    private EditText digitInput2;
    private EditText digitInput3;
    private EditText digitInput4;
    private Button submitButton;
    private TextView timerText;
    private CountDownTimer countDownTimer;
    private RegistrationModel registrationModel;
    private String registrationType;
    private JSONObject registrationExtra;
    private List<ImageItem> imageItems;
    private HashMap<Integer, ImageItem> photoMap = new HashMap<>();
    /**
     * Counts finished photo uploads, success or failure; the upload error handler compares it with
     * the number of photos that have a remote URL.
     */
    private int uploadedCount = 0;
    /**
     * Set once the success dialog is shown, so later upload callbacks neither repeat it nor report
     * an upload error.
     */
    private boolean registrationDone = false;
    /**
     * Set true by any watcher run and reset to false by the SMS listener; onSecondaryClick sends
     * buildOtpCode when true and otpCode when false.
     */
    private boolean digitsEdited = false;
    /**
     * Cached result of isInputIncomplete, which also writes it.
     */
    private boolean inputIncomplete = false;
    /**
     * Makes all four watchers return early; set while the SMS code is written into the fields and
     * reset only by clearDigits.
     */
    private boolean suppressTextChanges = false;

    public OtpVerificationActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Add listener for each edit text
     *
     */
    private void addTextWatchers() {
        // Each watcher, unless suppressed, moves focus on once its field holds one character,
        // enables submit only when all four fields are filled, marks the input as edited and
        // copies its text into the matching digit field.
        digitInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (suppressTextChanges) {
                    return;
                }
                if (digitInput1.getText().toString().length() == 1) {
                    digitInput2.requestFocus();
                }
                inputIncomplete = isInputIncomplete();
                submitButton.setEnabled(!inputIncomplete);

                digitsEdited = true;
                setDigit1(digitInput1.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        digitInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (suppressTextChanges) {
                    return;
                }
                if (digitInput2.getText().toString().length() == 1) {
                    digitInput3.requestFocus();
                }
                inputIncomplete = isInputIncomplete();
                submitButton.setEnabled(!inputIncomplete);

                digitsEdited = true;
                setDigit2(digitInput2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        digitInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (suppressTextChanges) {
                    return;
                }
                if (digitInput3.getText().toString().length() == 1) {
                    digitInput4.requestFocus();
                }
                inputIncomplete = isInputIncomplete();
                submitButton.setEnabled(!inputIncomplete);

                digitsEdited = true;
                setDigit3(digitInput3.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        digitInput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (suppressTextChanges) {
                    return;
                }
                if (digitInput4.getText().toString().length() == 1) {
                    // After the last digit, focus wraps back to the first field.
                    digitInput1.requestFocus();
                }
                inputIncomplete = isInputIncomplete();
                submitButton.setEnabled(!inputIncomplete);

                digitsEdited = true;
                setDigit4(digitInput4.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Function to resend OTP
     */
    private void resendOtp() {
        // Only when the resend option is showing does this swap to the progress view, clear a full
        // set of digits and restart the countdown; the request below is sent in either case.
        if (resendLayout.getVisibility() == View.VISIBLE) {
            resendLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);

            if (!isInputIncomplete()) {
                clearDigits();
            }
            startCountdown();
        }

        // Only "OPEN" requests the open-registration OTP with the phone number alone; every other
        // type also sends the username. registrationType must have been set from
        // ARG_REGISTRATION_TYPE, or equals throws.
        if(registrationType.equals("OPEN")) {
            AppConfig.getInstance()
                    .createFallbackSyncTask()
                    .postRequestOpenRegisOtp(AppPreferences.getInstance().getClientId(),
                            registrationModel.getEmail(),
                            createResendSuccessListener(),
                            createResendErrorListener());
        } else {
            AppConfig.getInstance()
                    .createFallbackSyncTask()
                    .postRequestOtpMessage(AppPreferences.getInstance().getClientId(),
                            registrationModel.getEmail(),
                            registrationModel.getUsername(),
                            createResendSuccessListener(),
                            createResendErrorListener());
        }
    }

    /**
     * Function to handle countdown timer
     */
    private void startCountdown() {
        // 300000 ms with 1000 ms ticks gives five minutes, matching the "05:00" set in
        // onInitViews.
        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(formatCountdown(millisUntilFinished));
                timerRunning = true;
            }

            @Override
            public void onFinish() {
                // When time runs out, the resend option replaces the progress view.
                resendLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                timerRunning = false;
            }
        }.start();
    }

    /**
     * Function to cancel countdown timer
     */
    private void cancelCountdown() {
        // Null until startCountdown has run once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Function to clear edit text value
     */
    private void clearDigits() {
        // Resets the flag so the watchers handle these clears; each setText("") fires its watcher,
        // which disables submit and stores an empty digit.
        suppressTextChanges = false;
        digitInput1.setText("");
        digitInput2.setText("");
        digitInput3.setText("");
        digitInput4.setText("");
    }

    /**
     * Task for clearing the digits
     */
    private Runnable createClearDigitsTask() {
        // Given as a dialog callback; it empties the fields only when all four are filled.
        return () -> {
            if (!isInputIncomplete()) {
                clearDigits();
            }
        };
    }

    /**
     * Function for create callback of create listener
     */
    private Response.Listener<JSONObject> createRegistrationListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfoResponse userInfoResponse = new UserInfoResponse(response);
                if (userInfoResponse.isOk()) {
                    boolean uploadStarted = false;
                    // imageItems is null when no photos were passed, and then the loop runs over
                    // an empty list.
                    for (ImageItem item : imageItems != null ? imageItems : new ArrayList<ImageItem>()) {
                        if (item.getRemoteImageUrl() == null) {
                            /*
                            When remote url is not provided for image item, it will not be uploaded.
                             */
                            continue;
                        }
                        uploadStarted = true;
                        uploadPhoto(userInfoResponse.getAdvocateId(), item, new Response.Listener<PutObjectResult>() {
                            @Override
                            public void onResponse(PutObjectResult response) {
                                // Successes and failures both count toward uploadedCount, which
                                // the upload error handler compares with the photos that have a
                                // remote URL.
                                uploadedCount++;
                                if (!registrationDone) {
                                    registrationDone = true;
                                    DialogHelper.getInstance()
                                            .showInfoWithDismissCallback(activity.getString(R.string.dialog_registration_success),
                                                    activity, R.drawable.ic_check_primary_24dp, createLoginRedirect(), createLoginRedirect());
                                }
                            }
                        });
                    }
                    // No photo had a remote URL, so no upload callback will show the dialog.
                    if (!uploadStarted) {
                        registrationDone = true;
                        DialogHelper.getInstance()
                                .showInfoWithDismissCallback(activity.getString(R.string.dialog_registration_success),
                                        activity, R.drawable.ic_check_primary_24dp, createLoginRedirect(), createLoginRedirect());
                    }
                } else {
                    VolleyError error = userInfoResponse.getError();
                    createErrorListener().onErrorResponse(error);
                }

            }

        };
    }

    /**
     * Used by the open path, which shows the success dialog without uploading any photos.
     */
    private Response.Listener<JSONObject> createSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DialogHelper.getInstance()
                        .showInfoWithDismissCallback(activity.getString(R.string.dialog_registration_success),
                                activity, R.drawable.ic_check_primary_24dp, createLoginRedirect(), createLoginRedirect());
            }

        };
    }

    /**
     * Function for redirect to login page
     */
    private Runnable createLoginRedirect() {
        // Passed for both callback arguments of the success dialog, so either path starts the
        // login activity.
        return () -> activity.startActivity(new Intent(activity, MarketingLoginActivity.class));
    }

    /**
     * Maps the server status to a dialog: 432 to username_existing, 436 and 437 to email_existing,
     * anything else to wrong_data. Each dialog gets the clear-digits task.
     */
    private Response.ErrorListener createErrorListener5() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // The server error body is expected as JSON in the localized message. If it
                    // does not parse, the wrong-data dialog is shown.
                    String message = error.getLocalizedMessage();
                    // A null message becomes "", which fails to parse and falls to the catch
                    // below.
                    JSONObject jsonObject = new JSONObject(message != null ? message : "");
                    ErrorResponse errorResponse = new ErrorResponse(jsonObject);
                    switch (errorResponse.getStatus()) {
                        case 432: {
                            DialogHelper.getInstance()
                                    .showInfoWithDefaultIcon(activity.getResources().getString(R.string.username_existing), OtpVerificationActivity.this.activity, createClearDigitsTask());
                            break;
                        }
                        case 436: {
                            DialogHelper.getInstance()
                                    .showInfoWithDefaultIcon(activity.getResources().getString(R.string.email_existing), OtpVerificationActivity.this.activity, createClearDigitsTask());
                            break;
                        }
                        case 437: {
                            DialogHelper.getInstance()
                                    .showInfoWithDefaultIcon(activity.getResources().getString(R.string.email_existing), OtpVerificationActivity.this.activity, createClearDigitsTask());
                            break;
                        }
                        default: {
                            DialogHelper.getInstance()
                                    .showInfoWithDefaultIcon(activity.getResources().getString(R.string.wrong_data), OtpVerificationActivity.this.activity, createClearDigitsTask());
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    DialogHelper.getInstance()
                            .showInfoWithDefaultIcon(activity.getResources().getString(R.string.wrong_data), OtpVerificationActivity.this.activity, createClearDigitsTask());
                }

            }

        };

    }

    /**
     * Function for checking whether all digit is entered or not
     */
    private boolean isInputIncomplete() {
        // Only emptiness is checked, not length or content; the result is also stored in
        // inputIncomplete.
        String digit1Text = digitInput1.getText().toString();
        String digit2Text = digitInput2.getText().toString();
        String digit3Text = digitInput3.getText().toString();
        String digit4Text = digitInput4.getText().toString();

        inputIncomplete = digit1Text.isEmpty() ||
                digit2Text.isEmpty() ||
                digit3Text.isEmpty() ||
                digit4Text.isEmpty();
        return inputIncomplete;
    }

    /**
     * Function for build the OTP code
     */
    private String buildOtpCode() {
        // Concatenates the four digit fields in order, e.g. "4", "0", "1", "7" gives "4017"; both
        // branches build the same string, and String.join needs API 26.
        String otpResult = "";
        String[] digits = {getDigit1(), getDigit2(), getDigit3(), getDigit4()};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            otpResult = String.join("", digits);
        } else {
            StringBuilder resultBuilder = new StringBuilder();
            for (String digit : digits) {
                resultBuilder.append(digit);
            }
            otpResult = resultBuilder.toString();
        }
        return otpResult;
    }

    /**
     * Function for when resend OTP got error
     */
    private Response.ErrorListener createResendErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Shows the server's message from the JSON error body; a parse failure or
                    // NullPointerException is only printed, with no other feedback.
                    JSONObject errorMsg = new JSONObject(error.getMessage());
                    Snackbar.make(coordinatorLayout, errorMsg.optString("message"), Snackbar.LENGTH_SHORT).show();
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

        };
    }

    /**
     * Function when resend OTP got success response
     */
    private Response.Listener<JSONObject> createResendSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A full set of old digits is cleared so the new code can be typed.
                if (!isInputIncomplete()) {
                    clearDigits();
                }

                Snackbar.make(coordinatorLayout, activity.getResources().getString(R.string.otp_request_code_success), Snackbar.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Function for call API submit close registration
     */
    private void submitCloseRegistration(String otpCode) {
        // Each getter reads the field RegistrationActivity filled for the same postActivateUser
        // argument, so the values reach the same slots as a direct submission.
        String username = registrationModel.getUsername();
        String fullName = registrationModel.getStoreName();
        String email = registrationModel.getPhone();
        String noIdCard = registrationModel.getCityName();
        String address = registrationModel.getProvince();
        String kabupaten = registrationModel.getAddress();
        String cpPhone = registrationModel.getEmail();
        String negotiatedBy = registrationModel.getOwnerName();
        String notes = registrationModel.getStoreType();
        double lng = registrationModel.getLatitude();
        double lat = registrationModel.getLongitude();


        // Uses createRegistrationListener, which also uploads the photos, and the shared
        // status-based error listener.
        AppConfig.getInstance()
                .createFallbackSyncTask()
                .postActivateUser(username,
                        fullName,
                        email,
                        noIdCard,
                        address,
                        kabupaten,
                        cpPhone,
                        negotiatedBy,
                        notes,
                        lat,
                        lng,
                        registrationExtra,
                        otpCode,
                        createRegistrationListener(),
                        createErrorListener5());

    }

    /**
     * Function for call API submit open registration
     */
    private void submitOpenRegistration(String otpCode) {
        // The client id from preferences is sent as advocateId.
        int advocateId = AppPreferences.getInstance().getClientId();
        String noIdCard = registrationModel.getUsername();
        String region = registrationModel.getPhotoPath();
        String storeName = registrationModel.getReferralCode();
        String storeDistrict = registrationModel.getCompanyName();
        String storeKabupaten = registrationModel.getAddress();
        String storeAddress = registrationModel.getAddressLine();
        String storeLocationsLinkGMaps = registrationModel.getPostalCode();
        String handphoneNumber = registrationModel.getCountry();
        String storeIdentityNumber = registrationModel.getStoreType();
        String storePhoneNumber = registrationModel.getProvinceName();
        String storeType = registrationModel.getEmail();
        AppConfig.getInstance()
                .createFallbackSyncTask()
                .postOpenRegistration(advocateId,
                        noIdCard,
                        region,
                        storeDistrict,
                        storeKabupaten,
                        storeName,
                        storeAddress,
                        storeLocationsLinkGMaps,
                        handphoneNumber,
                        storeIdentityNumber,
                        storePhoneNumber,
                        registrationExtra,
                        storeType,
                        otpCode,
                        createSuccessListener(),
                        createErrorListener5());
    }

    /**
     * function to start waiting SMS
     */
    public void startSmsListener() {
        // Registers a listener on SmsRetrieverReceiver; when a code arrives it is written into the
        // fields and submitted at once, without the submit button.
        SmsRetrieverReceiver.setListener(new SmsCodeListener() {
            @Override
            public void onCodeReceived(String code) {
                try {
                    digitsEdited = false;
                    inputIncomplete = false;

                    // A code that yields fewer than four pieces throws
                    // ArrayIndexOutOfBoundsException, caught below, so nothing is submitted.
                    String[] digits = code.split("");

                    // Silences the watchers so these setText calls leave digitsEdited false and
                    // the digit fields untouched; the flag stays set until clearDigits.
                    suppressTextChanges = true;
                    digitInput1.setText(digits[0]);
                    digitInput2.setText(digits[1]);
                    digitInput3.setText(digits[2]);
                    digitInput4.setText(digits[3]);
                    setOtpCode(code);

                    if (!isInputIncomplete()) {
                        if (progressLayout.getVisibility() == View.VISIBLE) {
                            progressLayout.setVisibility(View.GONE);
                            resendLayout.setVisibility(View.INVISIBLE);
                        }

                        // Stops the timer so its onFinish does not bring back the resend option
                        // after the automatic submission.
                        cancelCountdown();

                        if(registrationType.equals("CLOSE")) {
                            // forceLogout returns the otpCode just stored.
                            submitCloseRegistration(forceLogout());
                        } else {
                            submitOpenRegistration(forceLogout());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSmsTimeout() {

            }
        });
    }

    /**
     * Returns the SMS code stored by setOtpCode, or null if none has arrived.
     */
    public String forceLogout() {
        return otpCode;
    }

    public String getDigit1() {
        return digit1;
    }

    public void setDigit1(String digit1) {
        this.digit1 = digit1;
    }

    public String getDigit2() {
        return digit2;
    }

    public void setDigit2(String digit2) {
        this.digit2 = digit2;
    }

    public String getDigit3() {
        return digit3;
    }

    public void setDigit3(String digit3) {
        this.digit3 = digit3;
    }

    public String getDigit4() {
        return digit4;
    }

    public void setDigit4(String digit4) {
        this.digit4 = digit4;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    @Override
    public void onPrimaryClick(View v) {
        // Requests a phone-number hint first; only on success is a new OTP requested through
        // resendOtp.
        SmsRetrieverManager.peekInstance()
                .requestPhoneNumberHint(new SmsRetrieverManager.SmsListener() {
                    @Override
                    public void onSuccess() {
                        resendOtp();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Stops the timer and brings back the resend option so the user can try
                        // again.
                        cancelCountdown();
                        resendLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                        timerRunning = false;
                        Toast.makeText(activity, "Unable to send a SMS, Please try again.", Toast.LENGTH_LONG)
                                .show();
                    }
                });
    }

    @Override
    public void onSecondaryClick(View v) {
        DialogHelper.createClickThrottler().throttleClick(v, new Runnable() {
            @Override
            public void run() {
                // Does nothing while any field is empty; after sending, submit stays disabled
                // until a watcher re-enables it.
                if (!isInputIncomplete()) {
                    submitButton.setEnabled(false);
                    // Typed input uses the digit fields; an SMS-filled form, where digitsEdited is
                    // false, sends the stored otpCode.
                    if (digitsEdited) {
                        if (registrationType.equals("CLOSE")) {
                            submitCloseRegistration(buildOtpCode());
                        } else {
                            submitOpenRegistration(buildOtpCode());
                        }
                    } else {
                        if (registrationType.equals("CLOSE")) {
                            submitCloseRegistration(forceLogout());
                        } else {
                            submitOpenRegistration(forceLogout());
                        }
                    }
                }
            }
        }, 1000);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Extras are read without a null check, and binding must already be set by onInitViews.
        Bundle arguments = activity.getIntent().getExtras();

        if (arguments.containsKey("ARG_REGISTRATION_MODEL")) {
            registrationModel = activity.getIntent().getParcelableExtra("ARG_REGISTRATION_MODEL");
            binding.setRegistration(registrationModel);
        }

        if (arguments.containsKey("ARG_REGISTRATION_TYPE")) {
            registrationType = arguments.getString("ARG_REGISTRATION_TYPE");
        }

        try {
            if (arguments.containsKey("ARG_REGISTRATION_EXTRA")) {
                // A missing extra becomes an empty JSON object, so both submit calls get a
                // non-null extra unless parsing fails, which leaves it null.
                registrationExtra = new JSONObject(arguments.getString("ARG_REGISTRATION_EXTRA"));
            } else {
                registrationExtra = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (arguments.containsKey("ARG_REGISTRATION_PHOTOS")) {
            photoMap = (HashMap<Integer, ImageItem>) arguments.getSerializable("ARG_REGISTRATION_PHOTOS");
            // Only the map values are kept, in HashMap iteration order rather than key order.
            imageItems = new ArrayList<>(photoMap.values());

            Logger.getInstance().logDebug2("imageTakenList", String.valueOf(photoMap.size()));
            Logger.getInstance().logDebug2("imageItems", String.valueOf(imageItems.size()));
        }


        binding.setCategory(this);

        startSmsListener();
        addTextWatchers();
    }

    /**
     * Format milliseconds to mins and seconds
     */
    private String formatCountdown(long millis) {
        // Takes the minute and second fields of the millis; minutes always get a leading "0" and
        // seconds get one below 10, e.g. minute 4 and second 7 give "04:07".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        // Get the minutes and seconds from the Calendar
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        // Format the countdown as mm:ss
        String formattedCountdown = String.format("0" + minutes + ":");
        if (seconds < 10) {
            formattedCountdown += String.format("0" + seconds);
        } else {
            formattedCountdown += String.format(String.valueOf(seconds));
        }

        return formattedCountdown;
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Starts the countdown only when some field is empty.
        if (isInputIncomplete()) {
            startCountdown();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Sets binding and the views that onInitData, the watchers and the listeners rely on.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_otp_read_messenger);
        digitInput1 = binding.firstInput;
        digitInput2 = binding.secondInput;
        digitInput3 = binding.thirdInput;
        digitInput4 = binding.fourthInput;
        progressLayout = binding.formLayout;
        resendLayout = binding.actionLayout;
        timerText = binding.footerText;
        submitButton = binding.submitButton;
        coordinatorLayout = binding.coordinatorLayout;

        // Set the countdown TextView to "05:00" initially
        timerText.setText("05:00");
        setTitleRes(R.string.otp_verification_text);
        setHomeAsUpEnabled(true);
    }

    /**
     * Function for upload photo to the server
     */
    private void uploadPhoto(Integer advocateId, ImageItem imageItem, Response.Listener<PutObjectResult> listener) {
        final String localImagePath = imageItem.getLocalImageUrl();
        // Fills the advocate id into the remote path template, e.g.
        // "stores/{{storeAdvocateId}}/a.jpg" with id 42 gives "stores/42/a.jpg".
        final String remoteImagePath = imageItem.getRemoteImageUrl().replace("{{storeAdvocateId}}", String.valueOf(advocateId));
        final String imageName = imageItem.getDescription();

        File file = new File(localImagePath);
        AppConfig.getInstance()
                .createStorageHelper(activity)
                .uploadFile(file, remoteImagePath, imageName, listener, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures count like successes; the error is reported only once every
                        // photo with a remote URL has finished and no success has shown the
                        // dialog, e.g. three such photos all failing bring uploadedCount to 3 of
                        // 3.
                        uploadedCount++;
                        int totalImages = 0;
                        for (ImageItem item : imageItems) {
                            if (item.getRemoteImageUrl() != null) {
                                totalImages++;
                            }
                        }
                        Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
                        if (uploadedCount >= totalImages) {
                            if (!registrationDone) {
                                VolleyError customError = new VolleyError(activity.getString(R.string.error_store_photo_upload_error));
                                createErrorListener().onErrorResponse(customError);
                            }
                        }
                    }
                });
    }

}
