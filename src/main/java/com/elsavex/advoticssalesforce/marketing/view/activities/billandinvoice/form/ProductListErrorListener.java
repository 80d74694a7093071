package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import common.base.app.databinding.BillItemFormBinding;
import common.base.app.listener.ErrorResponseListener;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;

/**
 * On a failed product load, still binds the spinner, so the failure looks like an empty product
 * list.
 */
class ProductListErrorListener extends ErrorResponseListener {
    final BillAndInvoiceFormPresenter controller;
    final BillItemFormBinding binding;
    ProductListErrorListener(BillAndInvoiceFormPresenter controller, BillItemFormBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }
    @Override
    public void onErrorResponseListener() {
        controller.bindProductSpinner(binding, new ArrayList<Product>());
    }
}
