/*
 * Receives the product fetched again after an item is deleted and adds it back to the fragment's
 * selectable product list; a null product leaves the list unchanged.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Product;

class ProductAddCallback extends ResultCallback<Product> {
    final AddTransactionProductFragment fragment;

    ProductAddCallback(AddTransactionProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Product data) {
        if (data != null) {
            this.fragment.productAdapter.add(data);
            this.fragment.productAdapter.notifyDataSetChanged();
        }
    }
}
