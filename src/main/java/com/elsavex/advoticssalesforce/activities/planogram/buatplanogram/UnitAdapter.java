/*
 * Backs the unit spinner, which the form holder attaches to binding.statusSpinner, and labels each
 * unit with getTitle. loadUnitOptions swaps in the loaded list with its placeholder first and then
 * notifies.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.util.List;

public class UnitAdapter extends BaseAdapter {
    List<UnitCategory> units;
    Context context;
    LayoutInflater inflater;

    public UnitAdapter(Context context, List<UnitCategory> units) {
        this.context = context;
        this.units = units;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Swaps the reference without notification; the caller notifies.
     */
    public void setUnits(List<UnitCategory> units) {
        this.units = units;
    }

    @Override
    public int getCount() {
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return units.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new row on every call, without using convertView; BaseAdapter also uses this
        // view for the dropdown list.
        View view = inflater.inflate(R.layout.item_wide_dropdown, parent, false);
        TextView text = view.findViewById(R.id.text1);
        text.setText(units.get(position).getTitle());
        return view;
    }
}
