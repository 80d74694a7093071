/*
 * Handles a successful product-list request by passing the returned products, together with the
 * form binding given at construction, to the presenter's bindProductSpinner.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import app.databinding3.BillAndInvoiceBinding;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.List;

class ProductListListener extends ResultCallback<List<Product>> {
    final BillAndInvoicePresenter controller;
    final BillAndInvoiceBinding binding;

    ProductListListener(BillAndInvoicePresenter controller, BillAndInvoiceBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public void onSuccessResponse(List<Product> response) {
        controller.bindProductSpinner(binding, response);
    }
}
