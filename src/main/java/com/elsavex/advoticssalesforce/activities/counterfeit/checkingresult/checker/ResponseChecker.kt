/*
 * Fetches a stored check result by code. It tallies the returned products into a newly built
 * counter and hands that counter, together with the whole response, to the listener. Failures
 * reach the listener only as a message string.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker

import app.api.SalesApi
import app.api.response.OrderItemsResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError
import org.json.JSONObject

class ResponseChecker(private val elsavexSFAPI: SalesApi) {

    /**
     * Keeps the most recent computed counter; it is replaced, not accumulated, on each response.
     */
    private var counter:CheckingCounter = CheckingCounter()
    private var listener: ResponseListener? = null

    fun setListener(listener: ResponseListener) {
        this.listener = listener
    }

    fun fetchCheckResult(code: String?) {
        elsavexSFAPI.getCounterfeitUrl(code, object: VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                val rspns = OrderItemsResponse(response)
                val products = rspns.listProduct
                counter = computeCounter(products)

                listener?.onResponseChecked(counter, rspns)
            }
        }, object: AbstractQueueCallback() {
            override fun onErrorResponse(error: VolleyError?) {
                // If the error or its message is null, toString yields the text "null", which is
                // what the listener receives.
                listener?.onResponseError(error?.localizedMessage.toString())
            }
        })
    }

    /**
     * Every status other than IDF, including ERROR, counts as unread. Example: products IDF with 2
     * scans, ERROR with 3, and IDF with 1 add 2 to unitFound, 1 to unitUnread and 6 to totalScan
     * on top of CheckingCounter(0, 0, 0). An empty list returns that counter untouched.
     */
    private fun computeCounter(products: List<Product>): CheckingCounter {
        val c = CheckingCounter(0, 0, 0)

        products.forEach {
            if (it.identificationStatusCode == "IDF") {
                c.unitFound = c.unitFound + 1
            } else {
                c.unitUnread = c.unitUnread + 1
            }
            c.totalScan += it.totalScan
        }

        return c
    }

    interface ResponseListener{
        fun onResponseChecked(counter: CheckingCounter, response: OrderItemsResponse)
        fun onResponseError(message:String)
    }
}
