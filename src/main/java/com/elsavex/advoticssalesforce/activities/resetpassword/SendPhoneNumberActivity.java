/*
 * Runs the first step of a password reset. The user enters either a phone number or a username,
 * depending on app.AppConfig.armUrlEnabled. Submitting first asks SmsRetrieverManager for a phone
 * number hint and then requests a verification code, sending along the user id that onInitData
 * picked. A 200 response opens VerifyOTPAdvoworkActivity for a result; other statuses and request
 * errors show an info dialog. The submit button is disabled while this runs and re-enabled on
 * every outcome.
 */
package com.elsavex.advoticssalesforce.activities.resetpassword;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.InputFormBinding;
import app.util.DialogHelper;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.VerifyOTPAdvoworkActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SendPhoneNumberActivity extends ActivityNavigator {
    /**
     * Holds whatever the visible field contained, which is a username rather than a phone number
     * when armUrlEnabled is false.
     */
    private String phoneNumber;
    /**
     * Set in onInitData and sent only on the armUrlEnabled request path.
     */
    private Integer userId;
    private InputFormBinding binding;

    public SendPhoneNumberActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Parses the error message as JSON, unregisters the SMS receiver and shows statusMessage. If
     * the message is null or not JSON, the catch shows the no-network text instead and the
     * receiver stays registered. Both paths then re-enable the button.
     */
    private Response.ErrorListener createErrorListener11() {
        return (error) -> {
            try {
                JSONObject data = new JSONObject(error.getMessage());
                SmsRetrieverManager.getInstance(activity).unregisterSmsReceiver();
                DialogHelper.getInstance().showInfoWithDefaultIcon(data.optString("statusMessage"), activity, null);
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
                DialogHelper.getInstance().showInfoWithDefaultIcon(activity.getString(R.string.error_no_network_connection), activity, null);
            }
            binding.submitButton.setEnabled(true);
        };
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return (response) -> {
            // A missing or non-numeric statusCode reads as 0 and so takes the dialog branch.
            Integer statusCode = response.optInt("statusCode");
            // This local shadows the field. The server's number goes out as PHONE_NUMBER_ADV,
            // while PHONE_NUMBER_ARM below carries the text the user typed.
            String phoneNumber = response.optString("phoneNumber");
            String clientId = response.optString("clientId");


            if (statusCode == 200) {
                Intent intent = new Intent(activity, VerifyOTPAdvoworkActivity.class);
                // The phone number and client id extras are added only when they hold a value, so
                // the next screen may receive neither.
                if (ValidationUtils.hasValue(phoneNumber))
                    intent.putExtra("PHONE_NUMBER_ADV", phoneNumber);
                if (ValidationUtils.hasValue(clientId)) {
                    intent.putExtra("CLIENTID", clientId);
                }
                intent.putExtra("PHONE_NUMBER_ARM", this.phoneNumber);
                // The result returns to the hosting activity under request code 110.
                activity.startActivityForResult(intent, 110);
            } else {
                DialogHelper.getInstance().showInfoWithDefaultIcon(response.optString("statusMessage"), activity, null);
            }
            binding.submitButton.setEnabled(true);
        };
    }

    private void addTextWatchers() {
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label hides only from two characters on: typing "0" keeps it, and "08" hides
                // it.
                int length = binding.inputField.getText().toString().length();
                if (length > 1) {
                    binding.labelText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.secondInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same two-character rule, applied to the username field's hint text.
                int length = binding.secondInputField.getText().toString().length();
                if (length > 1) {
                    binding.hintText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Registers the SMS receiver before the request is sent. The armUrlEnabled path sends the user
     * id and entered number; the other path sends only the entered text.
     */
    private void requestOtp() {
        SmsRetrieverManager.getInstance(activity).registerSmsReceiver();
        if (app.AppConfig.armUrlEnabled) {
            AppConfig.getInstance().createFallbackSyncTask().sendVerificationCode(userId, phoneNumber, createSuccessListener(), createErrorListener11());
        } else {
            AppConfig.getInstance().createDialogHandler(activity).sendVerificationCode(phoneNumber, createSuccessListener(), createErrorListener11());
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        userId = AppPreferences.getInstance().getClientId();
        // No stored client id: fall back to the build's default value
        if (AppPreferences.getInstance().getClientId() == null) {
            // Math.toIntExact needs API level N, so older devices fall back to 0. It throws
            // ArithmeticException if defaultRequestId does not fit in an int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                userId = Math.toIntExact(app.AppConfig.defaultRequestId);
            } else {
                userId = 0;
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        binding = (InputFormBinding) DataBindingUtil.setContentView(activity, R.layout.activity_send_phone_number_advowork);

        // The flag decides which field is shown and which field's text becomes phoneNumber: the
        // first field in the phone-number mode, the second in the username mode.
        if (app.AppConfig.armUrlEnabled) {
            binding.secondInputField.setVisibility(View.GONE);
            binding.titleText.setText(activity.getString(R.string.masukan_no_handphone));
            binding.submitButton.setOnClickListener(v -> {
                // Disabled first so repeated taps cannot start two requests. The empty-input
                // branch and every later outcome enable it again.
                binding.submitButton.setEnabled(false);
                phoneNumber = binding.inputField.getText().toString();
                if (phoneNumber.isEmpty()) {
                    binding.labelText.setVisibility(View.VISIBLE);
                    binding.labelText.setText("PhoneNumber Tidak Boleh Kosong");
                    binding.submitButton.setEnabled(true);
                } else {
                    forceLogout();
                }
            });
        } else {
            binding.inputField.setVisibility(View.GONE);
            binding.titleText.setText(activity.getString(R.string.masukkan_username_anda));
            binding.submitButton.setOnClickListener(v -> {
                binding.submitButton.setEnabled(false);
                phoneNumber = binding.secondInputField.getText().toString();
                if (phoneNumber.isEmpty()) {
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.hintText.setText("Username Tidak Boleh Kosong");
                    binding.submitButton.setEnabled(true);
                } else {
                    forceLogout();
                }
            });
        }

        binding.rootLayout.setOnClickListener(v -> activity.finish());

        addTextWatchers();
    }

    /**
     * Asks SmsRetrieverManager for a phone number hint and calls requestOtp only on success. On
     * failure it shows a toast and re-enables the button, and no request is sent.
     */
    public void forceLogout() {
        SmsRetrieverManager.getInstance(activity).requestPhoneNumberHint(new SmsRetrieverManager.SmsListener() {
            @Override
            public void onSuccess() {
                requestOtp();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(activity, "Unable to send a SMS, Please try again.", Toast.LENGTH_LONG).show();
                binding.submitButton.setEnabled(true);
            }
        });
    }

}
