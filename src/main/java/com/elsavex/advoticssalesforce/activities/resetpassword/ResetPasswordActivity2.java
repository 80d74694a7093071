/*
 * Drives the new-password form of a password reset. onInitData reads the username and verification
 * code from the launching intent's extras, and onInitViews inflates the form, wires the submit
 * button and adds watchers that hide error labels once typing starts. Submitting checks both
 * fields, disables the button and posts the new password through one of two request paths chosen
 * by a config flag. A 200 status shows a success alert whose listener finishes the activity with
 * RESULT_OK. Any other status, or a request error, re-enables the button and shows the server's
 * statusMessage under the confirmation field.
 */
package com.elsavex.advoticssalesforce.activities.resetpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.SecondaryFormBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity2 extends ActivityNavigator {
    private String username;
    private String verificationCode;

    /**
     * Assigned in onInitViews. Every listener and watcher reads it, so they work only after that
     * call.
     */
    private SecondaryFormBinding binding;

    public ResetPasswordActivity2(AppCompatActivity activity) {
        super(activity);
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return responseBody -> {
            // optInt gives 0 when statusCode is missing or not numeric. Such a response skips the
            // alert, shows the statusMessage and enables the button again.
            Integer statusCode = Integer.valueOf(responseBody.optInt("statusCode"));
            // The boxed Integer is unboxed for this comparison, so it compares the numbers
            // themselves.
            if (statusCode == 200) {
                // The alert is built on the UI thread. Its listener gets this navigator so that
                // confirming can close the hosting activity.
                activity.runOnUiThread(() -> {
                    CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
                    bottomAlertBuilder.setIconResId(R.drawable.ic_img_delivery_success);
                    bottomAlertBuilder.setTitle("Perubahan Berhasil Disimpan");
                    bottomAlertBuilder.setDescription("Selamat! Password anda berhasil diubah");
                    bottomAlertBuilder.setConfirmText("OK");
                    bottomAlertBuilder.setListener(new ResetPasswordDialogListener(this));
                    bottomAlertBuilder.create(activity).show();
                });

                // Unlike the other branch, the button stays disabled after success, so the form
                // cannot be sent again while the alert is shown.
                binding.submitButton.setEnabled(false);
            } else {
                activity.runOnUiThread(() -> {
                    binding.submitButton.setEnabled(true);
                    binding.secondLabel.setVisibility(View.VISIBLE);
                    binding.secondLabel.setText(responseBody.optString("statusMessage"));
                });
            }
        };
    }

    /**
     * Checks run in order and stop at the first failure: first field fails hasValue, second field
     * fails hasValue, then the two texts differ. For example, "abc" and "abd" put the mismatch
     * text under the confirmation field. A failed check leaves the button enabled. Only when all
     * checks pass is it disabled and the request sent.
     */
    private void validateAndSubmit() {
        String firstPassword = binding.firstInput.getText().toString();
        String secondPassword = binding.secondInput.getText().toString();

        if (!ValidationUtils.hasValue(firstPassword)) {
            binding.firstLabel.setVisibility(View.VISIBLE);
            binding.firstLabel.setText(activity.getString(R.string.error_cannot_empty, activity.getString(R.string.label_new_password)));
        } else if (!ValidationUtils.hasValue(secondPassword)) {
            binding.secondLabel.setVisibility(View.VISIBLE);
            binding.secondLabel.setText(activity.getString(R.string.error_cannot_empty, activity.getString(R.string.label_new_password_confirm)));
        } else if (!firstPassword.equals(secondPassword)) {
            binding.secondLabel.setVisibility(View.VISIBLE);
            binding.secondLabel.setText(activity.getString(R.string.label_new_password_confirm_error));
        } else {
            binding.submitButton.setEnabled(false);
            // The verification code goes first and the username second, matching the parameter
            // order of resetPassword.
            resetPassword(verificationCode, username);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Each key is read only if present. A missing key leaves its field null, and that null is
        // then passed to the reset request.
        Bundle extras = activity.getIntent().getExtras();
        if (extras.containsKey("USERNAME")) {
            username = extras.getString("USERNAME");
        }
        if (extras.containsKey("VERIFICATION_CODE")) {
            verificationCode = extras.getString("VERIFICATION_CODE");
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Inflates the layout and makes it the activity's content. Everything below uses binding,
        // so this step must come first.
        binding = (SecondaryFormBinding) DataBindingUtil.setContentView(activity, R.layout.activity_reset_password_advowork);

        binding.submitButton.setOnClickListener(v -> validateAndSubmit());

        addTextWatchers();
    }

    public void closeActivity() {
        activity.finish();
    }

    public void addTextWatchers() {
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. From one character on, the empty-field label is
                // hidden. Clearing the field again does not bring the label back.
                int length = binding.firstInput.getText().toString().length();
                if (length > 0) {
                    binding.firstLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same rule for the confirmation field. Because secondLabel also shows the
                // mismatch and server messages, typing here hides those too.
                int length = binding.secondInput.getText().toString().length();
                if (length > 0) {
                    binding.secondLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The first argument is the verification code and the second is the username.
     * app.AppConfig.armUrlEnabled selects the OTP endpoint on the fallback sync task; otherwise
     * the dialog handler's reset call is used. Both send the current firstInput text with the same
     * success and error listeners.
     */
    public void resetPassword(String validationStringAdvoWork, String validationString) {
        if (app.AppConfig.armUrlEnabled) {
            AppConfig.getInstance().createFallbackSyncTask().postResetPasswordWithOtp(validationStringAdvoWork, validationString, binding.firstInput.getText().toString(), createSuccessListener(), createErrorListener());
        } else {
            AppConfig.getInstance().createDialogHandler(this.activity).postResetPassword(validationStringAdvoWork, validationString, binding.firstInput.getText().toString(), createSuccessListener(), createErrorListener());
        }
    }

    @Override
    protected Response.ErrorListener createErrorListener() {
        // Hands the base class's error handling a callback. The callback re-enables the button and
        // tries to parse the error message as JSON to show its statusMessage. A null or non-JSON
        // message only logs the stack trace, so the label stays visible with its previous text.
        return error -> super.createErrorListener(() -> {
            binding.submitButton.setEnabled(true);
            binding.secondLabel.setVisibility(View.VISIBLE);
            try {
                JSONObject data = new JSONObject(error.getMessage());
                binding.secondLabel.setText(data.optString("statusMessage"));
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }).onErrorResponse(error);
    }
}
