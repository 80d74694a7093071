/*
 * Declares callbacks from rows of ordered products, removal, change and product taps among them,
 * plus quantity updates.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import android.view.View;

import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

public interface ProductItemListener {
    /**
     * The adapter calls this after the item has already left its shown list, passing the row's old
     * position.
     */
    void onOrderItemRemoved(Integer position, SalesOrderItem2HighOrderModel item);

    /**
     * The adapter's increase button passes the row position as the third argument.
     */
    void onOrderItemChanged(SalesOrderItem2HighOrderModel item, Product productOnCart, Integer quantity);

    void onProductClicked(View view, Product product);

    void onProductsCleared();

    void onProductDelete(View product);

    void onProductInfo(View view);

    void onProductEdit(View view);

    void onProductQuantityChanged(View view, Integer quantity, Product product);
}
