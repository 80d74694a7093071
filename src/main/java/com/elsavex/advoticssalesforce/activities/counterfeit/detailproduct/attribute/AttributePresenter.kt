/*
 * Loads a product's detail for the attribute tab through the SalesApi and reports results to an
 * AttributeView. Each call shows loading and clears the error state before sending the request. On
 * success the response JSON is wrapped in ProductScanResponse and shown; on failure a message and
 * the error layout are shown; both paths end by hiding loading.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.attribute

import app.api.SalesApi
import app.api.response.ProductScanResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.models.Product
import com.android.volley.VolleyError

import org.json.JSONObject

class AttributePresenter(view: AttributeView?, sfApi: SalesApi, userConfiguration: AppPreferences) {

    private val sfApi: SalesApi = sfApi
    private val userConfiguration: AppPreferences = userConfiguration
    /**
     * This field is nullable and cleared by detachView, so every callback's view call becomes a
     * no-op after detaching.
     */
    private var view: AttributeView? = view

    fun detachView() {
        this.view = null
    }

    fun loadProductDetail(product: Product, checkingNo: String?) {

        view?.showLoading()
        view?.hideError()

        val productCode: String? = product.productBarcode
        // The selected visitee id from preferences goes with the request as the user-mapped id.
        val userMappedId: Int? = userConfiguration.selectedVisiteeId

        // The product barcode is sent as the product code, together with the "productDetail"
        // request name.
        sfApi.getCounterfeitUrl("productDetail", productCode, checkingNo, userMappedId, object : VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject) {
                view?.showProductDetail(ProductScanResponse(response))
                view?.hideLoading()
            }
        }, object : AbstractQueueCallback() {
            override fun onErrorResponse(error: VolleyError) {
                // When the error has no localized message, its toString text is shown instead.
                view?.showMessage(error.localizedMessage ?: error.toString())
                view?.showError()
                view?.hideLoading()
            }
        })
    }

}
