package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import common.base.app.databinding.BillItemFormBinding;
import common.base.app.listener.SuccessListener;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.List;

/**
 * Passes loaded products to the controller to fill this row's product spinner.
 */
class ProductListListener extends SuccessListener<List<Product>> {
    final BillAndInvoiceFormPresenter controller;
    final BillItemFormBinding binding;

    ProductListListener(BillAndInvoiceFormPresenter controller, BillItemFormBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public void onSuccessResponse(List<Product> response) {
        controller.bindProductSpinner(binding, response);
    }
}
