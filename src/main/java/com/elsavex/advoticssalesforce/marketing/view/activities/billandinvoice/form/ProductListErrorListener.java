/*
 * Handles a failed product-list request by sending an empty list through the same
 * bindProductSpinner path that a successful response uses.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import app.databinding3.BillAndInvoiceBinding;
import app.network.ErrorCallback;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;

class ProductListErrorListener extends ErrorCallback {
    final BillAndInvoicePresenter controller;
    final BillAndInvoiceBinding binding;
    ProductListErrorListener(BillAndInvoicePresenter controller, BillAndInvoiceBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }
    @Override
    public void onErrorResponseListener() {
        // A new empty list means the spinner is bound with no products.
        controller.bindProductSpinner(binding, new ArrayList<Product>());
    }
}
