/*
 * Two click callbacks, for guidelines and for submit, each receiving the clicked view.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.listener;

import android.view.View;

public interface BillActionListener {
    void onGuidelines(View view);
    void onSubmit(View view);
}
