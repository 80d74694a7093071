/*
 * Hosts the password-reset screen by creating a ResetPasswordActivity2 around this activity in
 * onCreate, and on back press lets the framework handle it first, then calls closeActivity on that
 * object.
 */
package com.elsavex.advoticssalesforce.activities.resetPassword.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.activities.resetpassword.ResetPasswordActivity2;

public class ResetPasswordAdvoworkActivity extends AppCompatActivity {
    private ResetPasswordActivity2 presenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ResetPasswordActivity2(this);
    }


}
