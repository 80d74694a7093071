/*
 * This interface lists the display callbacks AttributePresenter uses to drive the product-detail
 * tab's content, loading spinner, error layout and messages.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.attribute

import app.api.response.ProductScanResponse

interface AttributeView {

    fun showProductDetail(response: ProductScanResponse)
    fun hideLoading()
    fun showLoading()
    fun showMessage(message: String)
    fun showError()
    fun hideError()
}
