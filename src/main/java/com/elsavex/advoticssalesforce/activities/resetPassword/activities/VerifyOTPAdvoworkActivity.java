/*
 * Hosts the OTP verification step by handing this activity to a VerifyOtpPresenter in onCreate.
 * The shared SmsRetrieverManager receiver is registered on every resume and unregistered when the
 * activity is destroyed. A RESULT_OK for request code 110 is passed up to the caller before
 * finishing, and back press asks for confirmation instead of leaving at once.
 */
package com.elsavex.advoticssalesforce.activities.resetPassword.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.DialogHelper;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetpassword.VerifyOtpPresenter;

public class VerifyOTPAdvoworkActivity extends AppCompatActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 110:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through the confirm action,
        // which runs finish; the other button and dismissing the dialog keep it open.
        DialogHelper.getInstance().showConfirmDialogStyled(
                getString(R.string.dialog_general_cancel),
                "",
                this,
                null,
                () -> finish(),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_yes),
                null,
                R.drawable.button_red,
                R.drawable.button_green);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VerifyOtpPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmsRetrieverManager.getInstance(this).unregisterSmsReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here means the receiver is listening again each time the screen returns to
        // the foreground.
        SmsRetrieverManager.getInstance(this).registerSmsReceiver();
    }

}
