/*
 * Final step of a brand pick: reduces the full competitor list to the row item's brand, installs
 * it as the sku dropdown, keeps or clears the current sku text, then focuses the sku field and
 * rebuilds the photo strip.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import android.text.TextUtils;

import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ProductCompetitorAdapter;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.ArrayList;
import java.util.List;

class CompetitorLookupCallback extends ResultCallback<List<ProductCompetitor>> {
    final BrandLookupCallback lookup;

    CompetitorLookupCallback(BrandLookupCallback lookup) {
        this.lookup = lookup;
    }

    @Override
    public void onSuccessResponse(List<ProductCompetitor> response) {
        List<ProductCompetitor> skuList = new ArrayList<>();

        for (ProductCompetitor competitor : response) {
            // Example: brand Y and [X1, null, Y1, Y2] give [null, Y1, Y2]; null entries stay in
            // their order.
            if (competitor != null
                    && competitor.getProductBrand().equals(lookup.listener.holder.item.getProductBrand())) {
                // compare with selected brand
                skuList.add(competitor);
            }
            if (competitor == null) {
                skuList.add(null);
            }
        }

        ProductCompetitorAdapter adapter = new ProductCompetitorAdapter(lookup.listener.adapter.context, R.layout.simple_list_item, skuList);
        // Only this holder's dropdown is replaced; notifyItemChanged below rebinds the row, whose
        // own sku request rebuilds the list from the item's brand.
        lookup.listener.holder.skuEditText.setAdapter(adapter);

        // previously set sku remain
        lookup.listener.adapter.notifyItemChanged(lookup.listener.holder.getAdapterPosition());
        // Highlights the first entry whose product name equals the item's stored sku; when none
        // matches, nothing is selected.
        for (ProductCompetitor competitor : skuList) {
            if (competitor != null && competitor.getProductName().equals(lookup.listener.holder.item.getProductSku())) {
                lookup.listener.holder.skuEditText.setListSelection(skuList.indexOf(competitor));
                break;
            }
        }

        // if sku is not registered under selected brand, clear it
        if (!TextUtils.isEmpty(lookup.listener.holder.skuEditText.getText())) {
            // This lookup blocks, and when it finds a competitor it overwrites the item's product
            // name.
            ProductCompetitor competitor = lookup.listener.adapter.fetchCompetitor(
                    lookup.listener.holder.item,
                    lookup.listener.holder.skuEditText.getText().toString()
            );
            // Compared with the brand selected for this row.
            if (competitor == null || !competitor.getProductBrand().equals(lookup.listener.holder.item.getProductBrand())) {
                // Example: the row moved from brand X to Y while the field holds an X product, so
                // the lookup returns brand X and the text is cleared.
                lookup.listener.holder.skuEditText.setText("");
            }
        }

        lookup.listener.holder.skuEditText.selectAll();
        lookup.listener.holder.skuEditText.requestFocus();

        // Runs after the new brand is on the item, so the photo folder path uses it.
        lookup.listener.adapter.loadPhotoAdapter(lookup.listener.holder);
    }
}
