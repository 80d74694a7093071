/*
 * Declares one callback, onVoucherUsageDone, that receives the source view.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.view.View;

public interface VoucherUsageDoneListener {

    public void onVoucherUsageDone(View view);

}
