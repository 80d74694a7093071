/*
 * Logs the query-failure string when a brand dropdown click's brand-by-code request fails; the
 * competitor list is then never requested, so the row's sku dropdown stays as it was.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class BrandSearchErrorCallback extends ErrorCallback {
    final BrandItemClickListener listener;

    BrandSearchErrorCallback(BrandItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(BrandSearchErrorCallback.class.getCanonicalName(),
                listener.adapter.getContext().getString(R.string.error_db_query));
    }
}
