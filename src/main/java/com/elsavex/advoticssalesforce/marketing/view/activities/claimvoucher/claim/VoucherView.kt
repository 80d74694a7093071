/*
 * The screen contract the presenter drives: progress, check results, Claim button state, errors
 * and claim success.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.claim

import app.api.response.RedeemVoucherResponse
import com.android.volley.VolleyError

interface VoucherView {
    fun showVoucherStatus(response: RedeemVoucherResponse)
    fun hideProgress()
    fun showError(error: VolleyError?)
    fun showProgress()
    fun setClaimEnabled(enabled : Boolean)
    fun onClaimSuccess()
}
