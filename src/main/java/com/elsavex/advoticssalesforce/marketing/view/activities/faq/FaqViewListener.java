/*
 * Callbacks a FAQ layout binds to: a contact tap and the description text.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.faq;

import android.view.View;

import androidx.databinding.ObservableField;

public interface FaqViewListener {
    void onContactUsClicked(View view);
    ObservableField<String> getDescription();
}
