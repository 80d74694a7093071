/*
 * Recycler adapter for ItemModel rows that relies on RecyclerAdapter for binding and display.
 */
package com.elsavex.advoticssalesforce.activities.workticket.adapters;

import app.model.ItemModel;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectionList extends RecyclerAdapter<ItemModel> {
    public ItemSelectionList(List<ItemModel> list, int viewId, Binder<ItemModel> binder) {
        super(list, viewId, binder);
    }

    /**
     * Starts from a new empty ArrayList, with the layout id and binder passed to the base class.
     */
    public static ItemSelectionList newInstance(int viewId, Binder<ItemModel> binder) {
        return new ItemSelectionList(new ArrayList<>(), viewId, binder);
    }
}
