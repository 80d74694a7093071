/*
 * Collects a verification code for the phone number passed in the intent and sends both to the
 * server through ApiService.verifyCode. On success it opens ResetPasswordActivity with the
 * returned username and the code. The four input fields pass focus forward and back through text
 * watchers, while the code itself is read from the bound CodeEntryViewModel. When the reset screen
 * returns RESULT_OK for request 2002, this screen also returns RESULT_OK and closes, passing the
 * success up to its own caller.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.verifycode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.UsernameResponse;
import app.databinding3.VerifyCodeBinding;
import app.model.CodeEntryViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword.ResetPasswordActivity;
import com.android.volley.Response;

import org.json.JSONObject;

public class VerifyCodeActivity extends BaseActivity  implements VerifyCodeListener {

    VerifyCodeBinding binding;
    CodeEntryViewModel viewModel;
    /**
     * Stays null when the intent has no "phoneNumber" extra, and onSubmit then does nothing.
     */
    private String phoneNumber = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2002 is the request code onSubmit uses; any other result leaves this screen open.
        if(resultCode == RESULT_OK && requestCode == 2002) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new CodeEntryViewModel();
        Intent intent = getIntent();
        if(intent.hasExtra("phoneNumber")){
            phoneNumber = intent.getExtras().getString("phoneNumber");
            // The label shows the number only when the extra exists; otherwise it is never set.
            viewModel.setLabel(getString(R.string.verification_activity_notes, phoneNumber));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        // Assigned right after inflation so they point at this layout's views before onSubmit can
        // call showLoading.
        contentView = binding.rootLayout;
        loadingLayout = binding.inputLayout;
        binding.setFormModel(viewModel);
        binding.setCodeModel(this);
        // Each digit field moves focus forward when filled and back when cleared
        binding.codeInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Focus moves on only when the trimmed text is exactly one character, so typing
                // just a space keeps focus in place.
                if(binding.codeInput1.getText().toString().trim().length()==1) {
                    binding.codeInput2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.codeInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(binding.codeInput2.getText().toString().trim().length()==1) {
                    binding.codeInput3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the second field sends focus back to the first; the first field has no
                // backward step because nothing comes before it.
                if (binding.codeInput2.getText().toString().trim().length()==0) {
                    binding.codeInput1.requestFocus();
                }
            }
        });
        binding.codeInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(binding.codeInput3.getText().toString().trim().length()==1) {
                    binding.codeInput4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.codeInput3.getText().toString().trim().length()==0) {
                    binding.codeInput2.requestFocus();
                }
            }
        });
        binding.codeInput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The last field has no forward move, so focus stays there once the code is complete.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.codeInput4.getText().toString().trim().length()==0) {
                    binding.codeInput3.requestFocus();
                }
            }
        });
    }

    @Override
    public void onSubmit(View view) {
        // A null code or phone number makes the click a silent no-op, with no loading state and no
        // message.
        if(viewModel.getCode() != null && phoneNumber !=null) {
            showLoading(true);
            ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
            // On success the loading state is cleared, the username is read from the JSON
            // response, and the reset screen is started with request 2002 so onActivityResult can
            // close this screen afterwards.
            Response.Listener<JSONObject> usernameResponseListener = response -> {
                showLoading(false);
                UsernameResponse usernameResponse = new UsernameResponse(response);
                Intent intent = new Intent(VerifyCodeActivity.this, ResetPasswordActivity.class);
                intent.putExtra("username", usernameResponse.getUsername());
                intent.putExtra("verificationCode", viewModel.getCode());
                startActivityForResult(intent, 2002);
            };
            // Failures go to the inherited getErrorListener2 instead of this success listener.
            apiService.verifyCode(viewModel.getCode(), phoneNumber, usernameResponseListener, getErrorListener2());
        }
    }
}
