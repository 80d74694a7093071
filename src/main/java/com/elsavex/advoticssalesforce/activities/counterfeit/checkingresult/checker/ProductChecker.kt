/*
 * Re-checks one product by sending its barcode, as a one-element list, to the serial-number check.
 * It reports the outcome with the caller's index. On success, the first returned product keeps the
 * caller's scan count, and the counter is adjusted for its status. A missing or empty product list
 * produces no callback at all. A network error reports the unchanged counter and the original
 * product.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker

import app.api.SalesApi
import app.api.response.ProductListResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError
import org.json.JSONObject

class ProductChecker(private val elsavexSFAPI: SalesApi) {

    /**
     * Holds the last counter handed to the listener; the default instance is only a placeholder
     * until the first successful response.
     */
    private var counter: CheckingCounter = CheckingCounter()
    private var listener: ProductListener? = null

    fun setListener(listener: ProductListener) {
        this.listener = listener
    }

    fun checkProduct(checkingCounter: CheckingCounter, product: Product, index: Int) {
        val barcodes: ArrayList<String> = arrayListOf(product.productBarcode)
        elsavexSFAPI.getSerialNumberCounterfeitChecking(barcodes, object : VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                val rspns = ProductListResponse(response)
                if (!rspns.listProduct.isNullOrEmpty()) {
                    val tempProduct : Product = rspns.listProduct[0]
                    // Overrides the value parsed from the response with the caller's scan count.
                    tempProduct.totalScan = product.totalScan

                    // applyStatusToCounter mutates checkingCounter in place and returns the same
                    // object, so the caller's counter changes too. Example: found 3 and unread 5
                    // with status IDF become 4 and 4. Any other status leaves both unchanged.
                    this@ProductChecker.counter = applyStatusToCounter(tempProduct.identificationStatusCode, checkingCounter)

                    listener?.onProductChecked(this@ProductChecker.counter, tempProduct, index)
                }
            }
        }, object : AbstractQueueCallback() {
            override fun onErrorResponse(error: VolleyError?) {
                // On failure the listener still fires with the untouched counter and product, so
                // the view redraws that row as it was.
                listener?.onProductChecked(checkingCounter, product, index)
            }
        })
    }

    // A unit identified as found is no longer counted as unread
    private fun applyStatusToCounter(status: String, counter: CheckingCounter): CheckingCounter {
        if (status == "IDF") {
            counter.unitFound = counter.unitFound + 1
            counter.unitUnread = counter.unitUnread - 1
        }

        return counter
    }

    interface ProductListener {
        fun onProductChecked(counter: CheckingCounter, product: Product, index : Int)
    }
}
