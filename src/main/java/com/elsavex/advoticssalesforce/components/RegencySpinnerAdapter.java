/*
 * Spinner adapter for regencies that puts each regency's name into the TextView with id text, both
 * in the closed spinner and in its drop-down.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Regency;

import java.util.List;

public class RegencySpinnerAdapter extends ArrayAdapter<Regency> {

    /**
     * Constructor
     *
     * @param context The current context.
     * @param textViewResourceId The resource ID for a layout file containing a TextView to use when
     *                 instantiating views.
     * @param regions The objects to represent in the ListView.
     */
    public RegencySpinnerAdapter(Context context, int textViewResourceId, List<Regency> regions) {
        // The row layout passed in and the drop-down layout set below must both contain a TextView
        // with id text, because ArrayAdapter looks the label up by that id.
        super(context, textViewResourceId, R.id.text, regions);
        setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Regency item = getItem(position);
        // For a non-null item the superclass first fills the label with the item's toString, and
        // the next lines replace it with the regency name.
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view.findViewById(R.id.text);
        if (item != null) {
            tv.setText(item.getRegencyName());
        } else {
            tv.setText(view.getResources().getString(R.string.common_nothing_selected));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Regency item = getItem(position);
        // Same label handling as the drop-down rows, so the closed spinner and the list show the
        // same text.
        View view = super.getView(position, convertView, parent);
        TextView tv = (TextView) view.findViewById(R.id.text);
        if (item != null) {
            tv.setText(item.getRegencyName());
        } else {
            tv.setText(view.getResources().getString(R.string.common_nothing_selected));
        }
        return view;
    }
}
