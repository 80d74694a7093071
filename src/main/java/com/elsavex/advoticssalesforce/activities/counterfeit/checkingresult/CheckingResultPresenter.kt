/*
 * Connects the checking-result screen to three checkers that each call the sales API. Each public
 * check method registers this presenter as that checker's listener just before starting the
 * request. The listener callbacks then push counters, products and errors into the view. The view
 * is nullable and cleared by detachView, and every view call goes through a safe call, so results
 * that arrive after detaching are dropped. submitProducts sends the list with the last known
 * location and reports success only for status 200.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import android.location.Location
import app.api.SalesApi
import app.api.response.BaseResponse
import app.api.response.OrderItemsResponse
import app.ui.LocationResultCallback
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker.ProductChecker
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker.ResponseChecker
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.checker.ScanChecker
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * view is a var so detachView can clear it; locationProvider may be null, in which case
 * submissions carry no coordinates.
 */
class CheckingResultPresenter(private var view: CheckingResultView?,
                              private val elsavexSFAPI: SalesApi,
                              private val userConfiguration: AppPreferences,
                              private val locationProvider: LocationResultCallback?) : ScanChecker.ScanListener, ProductChecker.ProductListener, ResponseChecker.ResponseListener {

    // Initialize
    private val scanChecker: ScanChecker = ScanChecker(elsavexSFAPI)
    /**
     * Every checker shares the same API instance.
     */
    private val productChecker: ProductChecker = ProductChecker(elsavexSFAPI)
    private val responseChecker: ResponseChecker = ResponseChecker(elsavexSFAPI)

    /**
     * The listener is set even when counter is null, but then no request starts and no callback
     * ever reaches the view.
     */
    fun checkProduct(counter: CheckingCounter?, product: Product, index : Int) {
        productChecker.setListener(this)
        counter?.let {
            productChecker.checkProduct(it, product, index)
        }
    }

    fun checkScans(listScan: ArrayList<String>) {
        scanChecker.setListener(this)
        scanChecker.checkScans(listScan)
    }

    fun checkByCode(code: String?) {
        responseChecker.setListener(this)
        responseChecker.fetchCheckResult(code)
    }

    /**
     * The view is cleared first so the new counter detail and product list replace, rather than
     * add to, whatever was shown before.
     */
    override fun onScanChecked(checkingCounter: CheckingCounter, listProduct: ArrayList<Product>) {
        this.view?.clearResult()
        this.view?.showCounterDetail(checkingCounter)
        this.view?.showProducts(listProduct)
    }

    // Submit is allowed only when no product has the ERROR status
    fun validateProducts(listProduct: List<Product>) {
        // Example: statuses IDF, ERROR, IDF stop at the second product and disable submit; an
        // empty list falls through and enables it.
        for(product: Product in listProduct){
            if(product.identificationStatusCode == "ERROR"){
                this@CheckingResultPresenter.view?.setSubmitEnabled(false)
                return
            }
        }
        this@CheckingResultPresenter.view?.setSubmitEnabled(true)
    }

    /**
     * Updates only one entry: index is passed back unchanged from checkProduct, so the view
     * replaces the product at that position.
     */
    override fun onProductChecked(checkingCounter: CheckingCounter, product: Product, index: Int) {
        this.view?.showCounter(checkingCounter)
        this.view?.showProduct(product, index)
    }

    override fun onResponseChecked(checkingCounter: CheckingCounter, response: OrderItemsResponse) {
        this@CheckingResultPresenter.view?.clearResult()
        this@CheckingResultPresenter.view?.showCounterDetail(checkingCounter)
        this@CheckingResultPresenter.view?.showProducts(response.listProduct)

        // Customer name, regency, contact and phone are shown for every channel except "VIS".
        if(userConfiguration.channel != "VIS") {
            this@CheckingResultPresenter.view?.showCustomer(
                    response.customerName,
                    response.customerRegencyName,
                    response.contactName,
                    response.phone)
        }
    }

    override fun onResponseError(message: String) {
        this.view?.showError(message)
    }

    fun submitProducts(list: List<Product>?) {
        // With no provider or no last location, both coordinates are null and are sent as null.
        val latitude: Double? = locationProvider?.lastLocation?.latitude
        val longitude: Double? = locationProvider?.lastLocation?.longitude
        elsavexSFAPI.getCounterfeitUrl(
                userConfiguration.selectedVisiteeId,
                userConfiguration.visitId.toString(),
                userConfiguration.channel,
                list,
                latitude,
                longitude,
                object : VolleyResponseCallback<JSONObject>() {
                    override fun onResponse(response: JSONObject?) {
                        val rspns = BaseResponse(response)
                        // A missing status, or any other code such as 201, is treated as a failure
                        // and shows the response's message.
                        if (rspns.status == null || rspns.status != 200) {
                            this@CheckingResultPresenter.view?.showError(rspns.message)
                        } else {
                            this@CheckingResultPresenter.view?.showSuccess()
                        }
                    }
                },
                object : AbstractQueueCallback() {
                    // Transport-level failures show the error's localized message, which may be
                    // null; showError accepts a null message.
                    override fun onErrorResponse(error: VolleyError?) {
                        this@CheckingResultPresenter.view?.showError(error?.localizedMessage)
                    }
                })
    }

    /**
     * Pending requests still complete and the checkers keep this presenter as their listener, but
     * their view calls become no-ops.
     */
    fun detachView() {
        this.view = null
    }
}
