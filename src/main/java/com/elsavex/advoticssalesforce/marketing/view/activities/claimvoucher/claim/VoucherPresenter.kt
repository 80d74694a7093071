/*
 * Runs the two voucher requests and turns their callbacks into calls on a VoucherView.
 * checkVoucher shows progress, fetches details, shows the parsed status and enables or disables
 * claiming. claimVoucher shows progress and then reports success or an error. The view is nullable
 * so detachView can cut it off, and every callback uses safe calls, so responses after detach are
 * ignored.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.claim

import app.api.ApiService
import app.api.response.RedeemVoucherResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.android.volley.VolleyError
import org.json.JSONObject

class VoucherPresenter constructor(
    private var view: VoucherView?,
    private val api: ApiService
) {

    fun detachView() {
        view = null
    }

    fun checkVoucher(voucherCode: String) {
        view?.showProgress()
        api.getClaimVoucherDetail(
            voucherCode,
            object : VolleyResponseCallback<JSONObject>() {
                override fun onResponse(response: JSONObject?) {
                    // A null response becomes the text "null", which does not parse as a JSON
                    // object, so parseResponse reports an error; Claim is still enabled
                    // afterwards.
                    parseResponse(response.toString())
                    view?.hideProgress()
                    view?.setClaimEnabled(true)
                }
            },
            object : AbstractQueueCallback() {
                override fun onErrorResponse(error: VolleyError?) {
                    // the error message is parsed as a voucher status body as well
                    try {
                        // A message that is not JSON throws here and falls back to the generic
                        // error. Both paths end with progress hidden and Claim disabled.
                        view?.showVoucherStatus(RedeemVoucherResponse(JSONObject(error?.message)))
                    } catch (ex: Exception) {
                        view?.showError(error)
                    }
                    view?.hideProgress()
                    view?.setClaimEnabled(false)
                }
            }
        )
    }


    fun claimVoucher(voucherCode: String) {
        view?.showProgress()
        api.getClaimVoucher(
            voucherCode,
            object : VolleyResponseCallback<JSONObject>() {
                override fun onResponse(response: JSONObject?) {
                    view?.hideProgress()
                    view?.onClaimSuccess()
                }
            },
            object : AbstractQueueCallback() {
                override fun onErrorResponse(error: VolleyError?) {
                    view?.hideProgress()
                    view?.showError(error)

                }
            }
        )
    }

    /**
     * Any parse failure, including one inside RedeemVoucherResponse, is reported as an empty
     * VolleyError and its stack trace is printed.
     */
    private fun parseResponse(responseText: String) {
        try {
            val responseObject = JSONObject(responseText)
            val response = RedeemVoucherResponse(responseObject)
            view?.showVoucherStatus(response)
        } catch (ex: Exception) {
            view?.showError(VolleyError())
            ex.printStackTrace()
        }
    }
}
