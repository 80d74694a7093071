/*
 * Lets a user set a new password for a username and verification code taken from the starting
 * Intent. The layout binding receives the activity as its listener. A submit runs local checks and
 * then sends the confirmInput text with those extras. On success a bottom sheet appears, and its
 * confirm button returns RESULT_OK and closes the screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding3.ResetPasswordBinding;
import app.model.TextFieldViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordListener {

    private TextFieldViewModel viewModel;
    ResetPasswordBinding binding;

    private CountdownBottomAlert successBottomSheet;

    private String username;

    private String verificationCode;


    /**
     * Builds and stores the success sheet without showing it; the request's success listener shows
     * it later.
     */
    public void showSuccessDialog() {
        CountdownBottomAlert.BottomAlertBuilder successBuilder = new CountdownBottomAlert.BottomAlertBuilder();
        successBuilder.setIconResId(R.drawable.ic_success);
        successBuilder.setTitle(getString(R.string.text_success_password_change));
        successBuilder.setConfirmText(getString(R.string.ok));
        successBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
                // Loading stays on from the submit until this point.
                showLoading(false);
                setResult(RESULT_OK);
                bottomSheetDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
            }
        });

        this.successBottomSheet = successBuilder.create(ResetPasswordActivity.this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        final Intent intent = ResetPasswordActivity.this.getIntent();

        // Each extra is optional; a missing one leaves its field null, and that null is passed on
        // to resetPassword unchanged.
        if (intent.hasExtra("username")) {
            this.username = intent.getExtras().getString("username");
        }

        if (intent.hasExtra("verificationCode")) {
            this.verificationCode = intent.getExtras().getString("verificationCode");
        }

        contentView = binding.container;

        loadingLayout = binding.footer;
        viewModel = new TextFieldViewModel();
        binding.nameInput.setText(this.username);
        // The username is shown but locked, because the request uses the Intent value rather than
        // the field.
        binding.nameInput.setEnabled(false);
        binding.setProfile(viewModel);
        binding.setResetPasswordModel(this);
    }


    @Override
    public void onSubmitClicked(View view) {
        // The sheet is built on every press, before validation, so successBottomSheet is set
        // before the success listener below can run.
        showSuccessDialog();

        // The new password comes from the view model's title, and its confirmation from the
        // subtitle.
        String newPassword = viewModel.getTitle();
        String confirmPassword = viewModel.getSubtitle();

        if (newPassword == null || newPassword.isEmpty()) {
            binding.passwordInput.setError(getString(R.string.error_cannot_empty, getString(R.string.label_new_password)));
            return;
        }

        if (confirmPassword == null || confirmPassword.isEmpty()) {
            binding.confirmInput.setError(getString(R.string.error_cannot_empty, getString(R.string.label_new_password_confirm)));
            return;
        }

        // Checks stop at the first failure. For example, "abc" and "abd" pass both empty checks
        // and fail here, with only confirmInput marked.
        if (!newPassword.equals(confirmPassword)) {
            binding.confirmInput.setError(getString(R.string.label_new_password_confirm_error));
            return;
        }

        showLoading(true);

        ApiService taskExecutor = AppConfig.getInstance().createFallbackSyncTask();

        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successBottomSheet.show();
            }

        };

        // The password sent is confirmInput's current text, not the view model's value; errors go
        // to the inherited getErrorListener2.
        taskExecutor.resetPassword(
            binding.confirmInput.getEditableText().toString(),
            this.username,
            this.verificationCode,
            successListener,
            getErrorListener2()
        );
    }
}
