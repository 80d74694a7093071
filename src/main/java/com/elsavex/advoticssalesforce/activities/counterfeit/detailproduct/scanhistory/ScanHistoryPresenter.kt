/*
 * Fetches a product's scan history through SalesApi and drives a ScanHistoryView with the result.
 * loadScanHistory shows the spinner and hides the empty state, then issues one request keyed by
 * the product barcode, the checking number and the selected visitee id. The success and error
 * callbacks each end by hiding the spinner. Every view call goes through the nullable view, so
 * after detachView the callbacks still run but update nothing.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory

import app.api.SalesApi
import app.api.response.ScanHistoryResponse

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError

import org.json.JSONObject

class ScanHistoryPresenter(
    private var view: ScanHistoryView?,
    private val sfapi: SalesApi,
    private val userConfiguration: AppPreferences
) {

    fun detachView() {
        view = null
    }

    fun loadScanHistory(product: Product, checkingNo: String?) {
        view?.showLoading()
        view?.hideEmpty()

        // Both the barcode and checkingNo may be null and are passed on unchanged.
        val barcode = product.productBarcode?.toString()
        val visiteeId = userConfiguration.selectedVisiteeId

        sfapi.getCounterfeitUrl(
            "scanHistory",
            barcode,
            checkingNo,
            visiteeId,
            object : VolleyResponseCallback<JSONObject>() {
                override fun onResponse(response: JSONObject) {
                    val res = ScanHistoryResponse(response)
                    view?.showScanHistory(res)

                    // The list is handed to the view first, so an empty response clears previously
                    // shown rows before the empty layout appears.
                    if (res.serialScanHistories.isNullOrEmpty()) {
                        view?.showEmpty()
                    }
                    view?.hideLoading()
                }
            },
            object : AbstractQueueCallback() {
                override fun onErrorResponse(error: VolleyError) {
                    // Some Volley errors (e.g. timeouts) carry no message
                    view?.showMessage(error.localizedMessage ?: error.toString())
                    // On failure, any rows already listed stay, with the empty layout shown
                    // alongside them.
                    view?.showEmpty()
                    view?.hideLoading()
                }
            }
        )
    }


}
