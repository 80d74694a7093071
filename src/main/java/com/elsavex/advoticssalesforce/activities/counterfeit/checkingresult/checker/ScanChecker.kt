package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker

import app.api.SalesApi
import app.api.response.ProductListResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * products keeps every product added by earlier checkScans calls on this instance and is passed to
 * the listener as a whole.
 */
class ScanChecker(private val elsavexSFAPI: SalesApi) {

    private var counter: CheckingCounter = CheckingCounter()
    private var products: ArrayList<Product> = ArrayList()
    private var listener: ScanListener? = null

    fun setListener(listener: ScanListener) {
        this.listener = listener
    }

    fun checkScans(listScan: ArrayList<String>) {
        // A copy of the scans is sent for validation, duplicates included.
        val barcodes = listScan.toList()

        barcodes.size

        elsavexSFAPI.getSerialNumberCounterfeitChecking(barcodes, object: VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                val rspns = ProductListResponse(response)
                // The counter must be assigned before updateProducts, because updateProducts hands
                // it to the listener.
                counter = computeCounter(rspns.listProduct, listScan, barcodes)
                updateProducts(rspns.listProduct, listScan)
            }
        }, object : AbstractQueueCallback() {
            override fun onErrorResponse(error: VolleyError?) {
                // Passing null makes every sent barcode count as unread.
                counter = computeCounter(null, listScan, barcodes)
                addErrorProducts(barcodes, listScan)
            }
        })
    }

    /**
     * totalScan is the number of scans. With no products returned, every barcode is unread.
     * Otherwise, for example, 3 products with 2 "IDF" give found 2 and unread 1.
     */
    private fun computeCounter(responseProducts : List<Product>?, scans: List<String>, barcodes: List<String>): CheckingCounter {
        val c = CheckingCounter()
        c.totalScan = scans.size

        if (responseProducts == null || responseProducts.isEmpty()) {
            c.unitFound = 0
            c.unitUnread = barcodes.size
        } else {
            responseProducts.forEach {
                if (it.identificationStatusCode == "IDF") {
                    c.unitFound = c.unitFound + 1
                } else {
                    c.unitUnread = c.unitUnread + 1
                }
            }
        }

        return c
    }

    private fun updateProducts(responseProducts : List<Product>, scans : List<String>) {
        responseProducts.forEach {
            // For example, scans [A, A, B] give product A a totalScan of 2.
            it.totalScan = scans.countItem(it.productBarcode)
            products.add(it)
        }
        listener?.onScanChecked(counter, products)
    }

    private fun addErrorProducts(barcodes: List<String>, scans: List<String>) {
        barcodes.forEach {
            val product = Product()
            product.productBarcode = it
            // The "ERROR" status makes the presenter's validateProducts disable submit.
            product.identificationStatusCode = "ERROR"
            product.productImageUrl = "ERROR"
            product.totalScan = scans.countItem(it)

            products.add(product)
        }
        listener?.onScanChecked(counter, products)
    }

    /**
     * Counts exact matches and returns 0 when source is absent.
     */
    private fun List<String>.countItem(source: String): Int {
        var count = 0
        this.forEach {
            if (it == source) {
                count += 1
            }
        }
        return count
    }

    interface ScanListener {
        fun onScanChecked(counter: CheckingCounter, products: ArrayList<Product>)
    }

}
