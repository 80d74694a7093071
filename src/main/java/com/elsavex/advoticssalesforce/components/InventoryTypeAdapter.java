/*
 * Shows inventory types by getInventoryName() in a spinner, and shows a null entry as the 'nothing
 * selected' string in a freshly inflated row.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.InventoryType;

import java.util.List;

public class InventoryTypeAdapter extends ArrayAdapter<InventoryType> {
    public InventoryTypeAdapter(Context context, int resourceId, List<InventoryType> items) {
        super(context, resourceId, items);

        // Real dropdown rows come from super with this layout, which is the same layout the null
        // case inflates.
        this.setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        InventoryType item = getItem(position);

        // For a null position, convertView is skipped and a new list item is inflated, so a
        // recycled row is not reused for the placeholder.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            view = super.getDropDownView(position, convertView, parent);
        }

        // Both branches rely on the row holding a TextView with id text1, which the Android simple
        // layouts used here provide.
        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            label.setText(item.getInventoryName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        InventoryType item = getItem(position);

        // The closed view uses simple_spinner_item for a null item, while real items use the
        // constructor's resourceId, which must also contain a text1 TextView.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            view = super.getView(position, convertView, parent);
        }

        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            label.setText(item.getInventoryName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }
}
