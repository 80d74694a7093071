/*
 * Handles a pick from a brand drop-down in one planogram row: the chosen brand's name is written
 * into that row's text field, then a new empty ProductItem is appended to the list adapter so
 * another row appears.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.view.View;
import android.widget.AdapterView;

import app.model.ProductItem;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final PlanogramListAdapter adapter;
    final PlanogramListAdapter.PlanogramViewHolder holder;

    BrandItemClickListener(PlanogramListAdapter adapter, PlanogramListAdapter.PlanogramViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores INVALID_POSITION so getItem is only called with a real index.
        if(position != AdapterView.INVALID_POSITION){
            ProductCompetitorBrand item = (ProductCompetitorBrand)parent.getAdapter().getItem(position);
            holder.getBinding().elsavexEditText.setText(item.getProductBrand());
            ProductItem productItem = new ProductItem();
            adapter.addItem(productItem);
        }
    }
}
