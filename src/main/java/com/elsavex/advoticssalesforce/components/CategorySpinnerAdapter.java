/*
 * Adapts a list of service ticket categories for a spinner, showing each category name in its own
 * inflated row.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;

import java.util.List;

public class CategorySpinnerAdapter extends BaseAdapter {

    /**
     * Held by reference, so later changes to the caller's list show once the adapter is notified.
     */
    List<ServiceTicketCategory> categories;

    LayoutInflater inflater;

    public CategorySpinnerAdapter(Context applicationContext, List<ServiceTicketCategory> categories) {
        this.categories = categories;
        this.inflater = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored; BaseAdapter also
        // uses this method for drop-down rows.
        view = inflater.inflate(R.layout.category_spinner_item, null);

        TextView names = (TextView) view.findViewById(R.id.textViewPeriode);

        names.setText(categories.get(i).getCategoryName());

        return view;
    }
}
