/*
 * Screen callbacks the presenter drives: phone-number and OTP navigation, error display, and
 * success with a bucket path.
 */
package com.elsavex.advoticssalesforce.advowork.login;

import com.android.volley.VolleyError;

interface LoginView {
    void showSendPhoneNumberScreen();

    void showVerifyOtpScreen(String armPhoneNumber, String advPhoneNumber);

    void showErrorMessage(VolleyError message);

    void showServerError(VolleyError error);

    void onLoginSuccess(String bucketPath);
}
