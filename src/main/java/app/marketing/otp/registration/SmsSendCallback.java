/*
 * Relays the phone-number hint result for OtpSubmitPhoneActivity: on success the owner requests
 * the OTP, and on failure a toast is shown on the owner's activity.
 */
package app.marketing.otp.registration;

import android.widget.Toast;

import app.util.SmsRetrieverManager;

class SmsSendCallback implements SmsRetrieverManager.SmsListener {

    final OtpSubmitPhoneActivity owner;

    SmsSendCallback(OtpSubmitPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.requestOtp();
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(owner.activity, "Unable to send a SMS, Please try again.", Toast.LENGTH_LONG).show();
    }

}
