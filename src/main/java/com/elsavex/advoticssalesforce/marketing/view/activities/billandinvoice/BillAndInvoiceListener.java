/*
 * Callbacks that the bill and invoice layout invokes, implemented by BillAndInvoiceActivity, which
 * binds itself as the handler.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice;

import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

public interface BillAndInvoiceListener {
    void afterTextChanged(Editable s);
    void onCheckedChanged(RadioGroup group, int checkedId);
    void onGuidelines(View btn);
    void onSubmit(View btn);
}
