/*
 * Backs the planogram type spinner, which the form holder attaches to binding.unitSpinner, and
 * shows each type's name. loadPlanogramTypes swaps in the loaded list, with the placeholder at
 * index 0, and notifies.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PlanogramType;

import java.util.List;

public class PlanogramTypeAdapter extends BaseAdapter {
    List<PlanogramType> planogramTypes;
    Context context;
    LayoutInflater inflater;

    public PlanogramTypeAdapter(Context context, List<PlanogramType> types) {
        this.context = context;
        this.planogramTypes = types;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces the reference only; callers notify afterwards.
     */
    public void setPlanogramTypes(List<PlanogramType> types) {
        this.planogramTypes = types;
    }

    @Override
    public int getCount() {
        return planogramTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return planogramTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh wide dropdown row on each call and writes the type name into text1;
        // BaseAdapter uses the same view for the dropdown list.
        View view = inflater.inflate(R.layout.item_wide_dropdown, parent, false);
        TextView text = view.findViewById(R.id.text1);
        text.setText(planogramTypes.get(position).getShelfPlacementDataTypeName());
        return view;
    }
}
