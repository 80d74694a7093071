/*
 * Loads claim voucher history and reports it to a view. loadVouchers first shows loading, then
 * calls getClaimVoucherByCode with the two date strings. On success the JSON is parsed into
 * ClaimVoucherHistoryResponse, loading is hidden, and the list and then the remaining
 * reimbursement amount are pushed to the view. On failure loading is hidden and the error is
 * passed on. Every view call uses ?., so once detachView clears the view, callbacks that arrive
 * later do nothing.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.history

import app.api.ApiService
import app.api.response.ClaimVoucherHistoryResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.android.volley.VolleyError
import org.json.JSONObject

class ClaimVoucherHistoryPresenter(

    private var view: ClaimVoucherHistoryView?,
    private val armApi: ApiService
) {

    fun detachView() {
        this.view = null
    }

    fun loadVouchers(currentDate: String?, startDate: String?) {
        view?.showLoading()
        armApi.getClaimVoucherByCode(
            currentDate,
            startDate,
            object : VolleyResponseCallback<JSONObject>() {
                override fun onResponse(response: JSONObject) {
                    val voucherHistoryResponse = ClaimVoucherHistoryResponse(response)
                    view?.hideLoading()
                    view?.showVouchers(voucherHistoryResponse.voucherHistory)
                    view?.showTotalAmount(voucherHistoryResponse.reimburseRemaining)
                }
            },
            object : AbstractQueueCallback() {
                override fun onErrorResponse(error: VolleyError) {
                    view?.hideLoading()
                    view?.showError(error)
                }
            }
        )
    }
}
