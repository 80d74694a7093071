/*
 * Declares callbacks for taps, long presses, swipes and dismissal, and for adding a product with a
 * quantity and its order item.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import android.view.View;

import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

public interface ProductSelectListener {
    void onProductTapped(View view, Product product);

    void onProductLongPressed(View view, Product product);

    void onProductSwiped(View view, Product product);

    void onProductAdded(View view, Product product, Integer quantity, SalesOrderItem2HighOrderModel item, Boolean canResetDiscount);

    void onDismissClicked(View view);

    /**
     * The only method here that returns a value: whether a product with a quantity may be added,
     * optionally ignoring on-hand stock.
     */
    boolean canAddProduct(Product product, int quantity, boolean ignoreOnHand);
}
