/*
 * Recycler adapter whose rows are each a list of images; add and removeAt also send the matching
 * RecyclerView change notifications.
 */
package com.elsavex.advoticssalesforce.activities.documentation;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.List;

public class ImageListAdapter extends RecyclerAdapter<List<ImageItem>> {

    public ImageListAdapter(List<List<ImageItem>> items, int resource, Binder<List<ImageItem>> binder) {
        super(items, resource, binder);
    }

    @Override
    public void add(List<ImageItem> itemList) {
        super.add(itemList);
        // super.add appends, so the new row is at index size - 1.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void removeAt(int index) {
        items.remove(index);
        notifyItemRemoved(index);

        // Removing the first row refreshes the whole list. Otherwise rows from the removed index
        // onward are rebound so their positions update.
        if (index != 0) {
            notifyItemRangeChanged(index, items.size());
        } else {
            notifyDataSetChanged();
        }
    }
}
