/*
 * A spinner adapter that shows sub-channels by getSubChannelName() instead of the default text,
 * and shows a null entry as the 'nothing selected' string. Both the closed view and the dropdown
 * rows cast the row's root straight to a TextView. The resourceId passed in must therefore be a
 * layout whose root is a TextView.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.List;

public class SubChannelAdapter extends ArrayAdapter<SubChannelModel> {
    public SubChannelAdapter(Context context, int resourceId, List<SubChannelModel> items) {
        super(context, resourceId, items);

        // Dropdown rows for real items come from super with this layout, the same one the null
        // case inflates.
        setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        SubChannelModel item = getItem(position);

        // The null row is inflated fresh and does not reuse convertView.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            view = super.getDropDownView(position, convertView, parent);
        }

        // Both the super view and the freshly inflated one are a TextView at their root.
        TextView label = (TextView) view;

        if (item != null) {
            // Else display the sub-channel name
            label.setText(item.getSubChannelName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        SubChannelModel item = getItem(position);

        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            view = super.getView(position, convertView, parent);
        }

        // This cast throws ClassCastException if the constructor's resourceId has a root that is
        // not a TextView; simple_spinner_item, used for null rows, has a TextView root.
        TextView label = (TextView) view;

        if (item != null) {
            // Else display the sub-channel name
            label.setText(item.getSubChannelName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }

}
