package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import android.view.View;
import android.widget.AdapterView;

import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.configurations.AppConfig;

/**
 * Listens to brand click and create sku list based on the brand.
 * When done, it loads the photo list and request focus to the sku field.
 */
class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final ProductComparisonAdapter adapter;
    final ProductComparisonAdapter.ItemViewHolder holder;

    BrandItemClickListener(ProductComparisonAdapter adapter, ProductComparisonAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Brand lookup uses the field's text after the dropdown has filled it in. onFinished is called
     * before the request.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.callback.onFinished();

        String searchText = holder.brandEditText.getText().toString();

        SalesforceApi api = AppConfig.getInstance().createRequestHandler(adapter.getContext());
        api.getCompetitorBrandByCode(
                searchText,
                new BrandLookupCallback(this, api),
                new BrandSearchErrorCallback(this));
    }
}
