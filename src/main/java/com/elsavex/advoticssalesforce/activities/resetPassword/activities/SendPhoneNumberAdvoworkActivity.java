/*
 * Hosts the phone-number step of the password reset. onCreate hands this activity to a
 * SendPhoneNumberActivity whose reference is not kept. When a result for request code 110 comes
 * back as RESULT_OK, this activity reports RESULT_OK to its own caller and finishes.
 */
package com.elsavex.advoticssalesforce.activities.resetPassword.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.activities.resetpassword.SendPhoneNumberActivity;

public class SendPhoneNumberAdvoworkActivity extends AppCompatActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 110:
                // Any other result code, such as a cancel, leaves this screen open for another
                // try.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SendPhoneNumberActivity(this);
    }


}
