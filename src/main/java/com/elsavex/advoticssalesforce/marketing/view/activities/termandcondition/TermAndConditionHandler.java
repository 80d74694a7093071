/*
 * Contract that the term-and-condition layout binds to: a submit handler plus the observable URL,
 * the agree text and the agreement visibility.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition;

import android.view.View;

import androidx.databinding.ObservableField;

public interface TermAndConditionHandler {
    void onSubmit(View view);
    Integer getAgreementVisibility();
    ObservableField<String> getDocumentUrl();
    ObservableField<String> getAgreeText();
}
