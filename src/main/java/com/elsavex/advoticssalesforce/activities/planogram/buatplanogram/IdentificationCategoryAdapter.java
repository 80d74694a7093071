/*
 * Supplies the rows of a form row's identification category spinner, labelling each with the
 * category name in the wide dropdown layout. The form view holder creates it with an empty list,
 * and once categories load it swaps in the fetched list, with a placeholder first, and then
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
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;

import java.util.List;

public class IdentificationCategoryAdapter extends BaseAdapter {
    List<ProductIdentificationCategory> identificationCategories;
    Context context;
    LayoutInflater inflater;

    public IdentificationCategoryAdapter(Context context, List<ProductIdentificationCategory> identificationCategories) {
        this.context = context;
        this.identificationCategories = identificationCategories;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces the list reference without notifying, so callers follow with notifyDataSetChanged
     * to redraw the spinner.
     */
    public void setIdentificationCategories(List<ProductIdentificationCategory> identificationCategories) {
        this.identificationCategories = identificationCategories;
    }

    @Override
    public int getCount() {
        return identificationCategories.size();
    }

    @Override
    public Object getItem(int position) {
        return identificationCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on each call, without using convertView, and writes the category
        // name into text1; BaseAdapter also uses this view for the dropdown list.
        View view = inflater.inflate(R.layout.item_wide_dropdown, parent, false);
        TextView text = view.findViewById(R.id.text1);
        text.setText(identificationCategories.get(position).getProductIdentificationName());
        return view;
    }
}
