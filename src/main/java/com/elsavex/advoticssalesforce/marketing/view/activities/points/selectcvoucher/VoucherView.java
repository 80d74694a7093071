/*
 * Callbacks the voucher presenter uses to give the screen either the loaded vouchers or a failure,
 * whose error may be null.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.selectcvoucher;

import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.VolleyError;

import java.util.List;

public interface VoucherView {

    void onVouchersLoaded(final List<VendorRedemptionModel> vouchers);

    void onVoucherError(final VolleyError volleyError);

}
