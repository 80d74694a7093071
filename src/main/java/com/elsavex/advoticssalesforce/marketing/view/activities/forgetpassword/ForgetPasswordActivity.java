/*
 * Collects a phone number for password recovery, asks the server to resend a verification code,
 * then opens VerifyCodeActivity. Text edits go into the bound view model, and onSubmit checks the
 * number and sends the request. When verification reports success, this screen closes as well.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ForgetPasswordBinding;
import app.model.ForgetPasswordCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeActivity;

import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordListener{

    private ForgetPasswordBinding binding;
    private ForgetPasswordCallback viewModel;

    @Override
    public void onPhoneNumberChanged(Editable charSequence) {
        // Copies every edit into the view model, because onSubmit reads the number only from
        // there.
        this.viewModel.setPhoneNumber(charSequence.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code used to start VerifyCodeActivity; an OK result from there
        // finishes this screen too.
        if(requestCode == 2001) {
            if(resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ForgetPasswordCallback();
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        // Gives the inherited contentView and loadingLayout fields the form and loading views from
        // the binding.
        this.contentView = this.binding.formLayout;
        this.loadingLayout = this.binding.loadingLayout;
        this.binding.setUiState(this.viewModel);
        this.binding.setViewModel(this);
    }

    @Override
    public void onSubmit(View view) {

        String phoneNumber = this.viewModel.getPhoneNumber();

        // A null number shows the "Cannot Empty" toast. An empty string is not null, so it goes on
        // to the length check and gets the length toast.
        if(phoneNumber != null) {
            // The number needs more than six characters: "1234567" goes through, while "123456"
            // gets the length toast.
            if(phoneNumber.length() > 6) {
                this.loadingLayout.setVisibility(View.VISIBLE);
                // The loading layout stays visible until the success lambda hides it; failures go
                // to the inherited error listener.
                AppConfig.getInstance().createFallbackSyncTask().resendVerificationCode(phoneNumber, (JSONObject response) -> {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, VerifyCodeActivity.class);
                    intent.putExtra("phoneNumber",phoneNumber);
                    startActivityForResult(intent, 2001);
                }, getErrorListener2());
            } else {
                Toast.makeText(this, "Submission is invalid length", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Cannot Empty", Toast.LENGTH_SHORT).show();
        }
    }
}
