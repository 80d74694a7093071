/*
 * The presenter uses these callbacks to correct the input, show messages, approve a valid amount
 * and report the request's loading and result.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.cashback

import com.android.volley.VolleyError

interface CashbackRedeemView {
    fun setPointsInput(value: String)
    fun proceedRedeem(pointsRedeem: Long)
    fun showLoading()
    fun onRedeemSuccess()
    fun hideLoading()
    fun onRedeemError(error: VolleyError?)
    fun showMessage(msg: String)
}
