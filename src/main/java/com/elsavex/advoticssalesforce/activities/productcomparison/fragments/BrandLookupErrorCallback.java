/*
 * Logs the query-failure string when the competitor-list request that follows a brand lookup
 * fails; the row's fields and sku list are left untouched and nothing is retried.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class BrandLookupErrorCallback extends ErrorCallback {
    final BrandLookupCallback lookup;

    BrandLookupErrorCallback(BrandLookupCallback lookup) {
        this.lookup = lookup;
    }

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(BrandLookupErrorCallback.class.getCanonicalName(),
                lookup.listener.adapter.getContext().getString(R.string.error_db_query));
    }
}
