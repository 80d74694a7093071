/*
 * Handlers a password-recovery layout binds to: phone number edits and submit.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword;

import android.text.Editable;
import android.view.View;

public interface ForgetPasswordListener {
    void onPhoneNumberChanged(Editable phoneNumber);
    void onSubmit(View view);
}
