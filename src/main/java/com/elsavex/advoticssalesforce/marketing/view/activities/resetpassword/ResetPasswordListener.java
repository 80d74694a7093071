/*
 * Submit-click callback implemented by ResetPasswordActivity, which passes itself to its layout
 * binding.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword;

import android.view.View;

public interface ResetPasswordListener {
    void onSubmitClicked(View view);
}
