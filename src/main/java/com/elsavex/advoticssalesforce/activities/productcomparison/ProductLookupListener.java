/*
 * Fills the edit screen from a product lookup. When a product with a price is found, it writes the
 * price to the price field and copies the name, price and code into the comparison. Otherwise it
 * puts "0" in the field and selects it for retyping.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Product;

class ProductLookupListener extends ResultCallback<Product> {
    final EditProductComparisonActivity activity;

    ProductLookupListener(EditProductComparisonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Product entity) {
        if (entity != null && entity.getPrice() != null) {
            // intValue drops decimals, so 15000.75 is shown as "15000".
            activity.priceEditText.setText(String.valueOf(entity.getPrice().intValue()));

            activity.productComparison.setProductName(entity.getProductName());
            // This runs after setText has fired the price watcher, so the full, unrounded price is
            // what is kept.
            activity.productComparison.setProductPrice(entity.getPrice());
            activity.productComparison.setProductCode(entity.getProductCode());
        }else{
            activity.priceEditText.setText("0");
            activity.priceEditText.selectAll();
        }
    }
}
