/*
 * Callbacks that VoucherRedeemer drives: loading state around a request, then success or the
 * network error.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher;

import com.android.volley.VolleyError;

public interface VoucherRedeemView {
    void showRedeemSuccess();
    void showError(VolleyError error);
    void hideLoading();
    void showLoading();
}
