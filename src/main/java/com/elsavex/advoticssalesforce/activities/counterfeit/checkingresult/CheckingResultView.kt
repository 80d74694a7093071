/*
 * Display contract driven by the presenter. showCounter and showProduct patch one item after a
 * single re-check, while clearResult, showCounterDetail and showProducts rebuild the whole result.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product

interface CheckingResultView {

    fun showCounter(counter: CheckingCounter?)

    fun showProduct(product: Product, index: Int)

    fun showError(message: String?)

    fun showCustomer(customerName: String, customerRegencyName: String, customerContactName: String, customerPhone: String)

    fun clearResult()

    fun showCounterDetail(counter: CheckingCounter?)

    fun showProducts(products: List<Product>)

    fun setSubmitEnabled(isEnable : Boolean)

    fun showSuccess()
}
