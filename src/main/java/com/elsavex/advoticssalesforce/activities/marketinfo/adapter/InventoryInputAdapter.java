/*
 * Recycler adapter for inventory input rows, which passes its models, row layout and binder
 * straight to the shared RecyclerAdapter base.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.adapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.InventoryItem;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InventoryInputAdapter extends RecyclerAdapter<InventoryItem> {

    public InventoryInputAdapter(List<InventoryItem> models, int itemLayoutId, Binder<InventoryItem> newBinder) {
        super(models, itemLayoutId, newBinder);
    }

    /**
     * Builds an adapter with no rows, the inventory input layout and a binder that does nothing,
     * so a list can be attached before the real items and binder are set.
     */
    public static InventoryInputAdapter createEmpty() {
        Binder<InventoryItem> empty = (holder, item) -> {};
        return new InventoryInputAdapter(new ArrayList<>(), R.layout.dialog_market_info_input_inventory, empty );
    }
}
