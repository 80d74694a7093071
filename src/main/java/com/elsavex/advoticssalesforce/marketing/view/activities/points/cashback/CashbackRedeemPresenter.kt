/*
 * Validates a typed points amount and posts a redemption request, reporting every outcome through
 * a CashbackRedeemView. redeemPoints corrects the field, shows a message or calls proceedRedeem.
 * requestRedeem wraps the network call in loading states.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.cashback

import app.api.ApiService
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.android.volley.VolleyError
import org.json.JSONObject

class CashbackRedeemPresenter(
        private var view: CashbackRedeemView?,
        private val armApi: ApiService
) {
    /**
     * After this, every view?. call does nothing, including callbacks of a request still running.
     */
    fun detachView() {
        view = null
    }

    fun redeemPoints(input: String, pointsBalance: Long?) {
        when {
            input.isEmpty() -> view?.setPointsInput("0")
            // A lone "0", such as a cleared field, is refused like an amount off the step.
            input == "0" -> view?.showMessage("Poin yang akan ditukar harus kelipatan 10.000")
            else -> {
                val pointsRedeem = input.toLong()

                // Reached only for non-empty input other than "0". For example, "00" parses to 0
                // and resets the field to "0", and "0500" is rewritten as "500" without being
                // checked.
                when {
                    pointsRedeem == 0L -> view?.setPointsInput("0")
                    input[0] == '0' -> view?.setPointsInput(pointsRedeem.toString())
                    else -> {
                        when {
                            // A null balance counts as 0. With a balance of 30000, an input of
                            // 25000 passes this check but fails the next one, since 25000 % 10000
                            // = 5000.
                            pointsRedeem > (pointsBalance ?: 0L) -> view?.showMessage("Jumlah yang akan ditukar melebihi total poin anda")
                            pointsRedeem % 10000L == 0L -> view?.proceedRedeem(pointsRedeem)
                            else -> view?.showMessage("Poin yang akan ditukar harus kelipatan 10.000")
                        }
                    }

                }
            }
        }

    }

    fun requestRedeem(outletId: Int, pointsRedeem: Long) {
        view?.showLoading()
        armApi.postRedeemableItem(outletId, 1, pointsRedeem.toDouble(), 0.0, 0.0, "{}", object : VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                // Loading is hidden on both the success path and the error path before the result
                // is reported.
                view?.hideLoading()
                view?.onRedeemSuccess()
            }
        }, object : AbstractQueueCallback() {
            override fun onErrorResponse(error: VolleyError) {
                view?.hideLoading()
                view?.onRedeemError(error)
            }
        })
    }
}
