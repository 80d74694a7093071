/*
 * Callbacks for a voucher form: a use-voucher click and text changes.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.text.Editable;
import android.view.View;

public interface VoucherInputListener {

    public void onUseVoucher(View view);

    public void onInputChanged(Editable editable);

}
