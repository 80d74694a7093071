/*
 * Handlers the login layout binds to: text changes in two fields, and taps on forgot password,
 * login and registration.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.login;

import android.view.View;

public interface MarketingLoginListener {
    void onUsernameTextChanged(CharSequence charSequence, int i, int i1, int i2);
    void onPasswordTextChanged(CharSequence charSequence, int i, int i1, int i2);
    void onForgotPasswordClicked(View view);
    void onLoginSubmittedClicked(View view);
    void onRegistrationClicked(View view);
}
