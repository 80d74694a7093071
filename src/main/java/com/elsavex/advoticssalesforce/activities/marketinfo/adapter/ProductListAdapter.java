/*
 * Product list adapter that adds no behaviour of its own: it passes the models, row layout, binder
 * and filter listener straight to FilterableListAdapter.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.adapter;

import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public class ProductListAdapter extends FilterableListAdapter<ProductItem> {
    public ProductListAdapter(List<ProductItem> models, int itemLayoutId, RecyclerAdapter.Binder<ProductItem> binder, FilterableListAdapter.FilterListener<ProductItem> filterListener) {
        super(models, itemLayoutId, binder, filterListener);
    }
}
