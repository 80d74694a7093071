/*
 * When a brand lookup succeeds, the returned brand is stored on the clicked row's item and the
 * full competitor list is requested. CompetitorLookupCallback then filters that list by the brand,
 * and BrandLookupErrorCallback logs if the request fails.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

class BrandLookupCallback extends ResultCallback<ProductCompetitorBrand> {
    final BrandItemClickListener listener;
    final SalesforceApi api;

    BrandLookupCallback(BrandItemClickListener listener, SalesforceApi api) {
        this.listener = listener;
        this.api = api;
    }

    @Override
    public void onSuccessResponse(ProductCompetitorBrand brandResponse) {
        // This must be set before the competitor request, because CompetitorLookupCallback filters
        // against the item's brand.
        listener.holder.item.setProductBrand(brandResponse.getProductBrand());

        api.getAllProductCompetitors(
                new CompetitorLookupCallback(this),
                new BrandLookupErrorCallback(this));
    }
}
