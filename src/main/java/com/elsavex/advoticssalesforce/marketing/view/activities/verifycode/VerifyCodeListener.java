/*
 * Single submit callback that VerifyCodeActivity implements and hands to its layout binding.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.verifycode;

import android.view.View;

public interface VerifyCodeListener {
    void onSubmit(View view);
}
