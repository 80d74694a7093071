/*
 * Display callbacks the registration presenter uses to show and clear field errors and to show a
 * model.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration;

import android.widget.EditText;
import android.widget.TextView;

import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

public interface OpenRegistrationView {
    void clearError(EditText editText, EditText textChangeEvent, TextView textView);

    void showEmptyError(EditText editText, EditText textChangeEvent, TextView textView, String message);

    /**
     * The presenter calls this when a non-empty field passes its checks.
     */
    void showInvalidInput();

    void showError(EditText editText, EditText textChangeEvent, TextView textView, String message);

    void showModel(RegistrationModel registrationModel);
}
