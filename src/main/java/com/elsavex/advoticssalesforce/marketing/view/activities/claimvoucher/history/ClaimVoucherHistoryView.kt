/*
 * Callbacks the presenter uses to drive the history screen: loading on and off, errors, the
 * voucher list and the total.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.history

import com.elsavex.advoticssalesforce.models.ClaimVoucherHistory
import com.android.volley.VolleyError

interface ClaimVoucherHistoryView {

    fun showLoading()

    fun showError(error: VolleyError)

    fun showTotalAmount(amount: Double?)

    fun showVouchers(vouchers: List<ClaimVoucherHistory>?)

    fun hideLoading()
}
