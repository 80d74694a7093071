/*
 * Extends ContextCallback with one call taking a context, a query and a loadMore flag.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import android.content.Context;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;

public interface NotificationView extends ContextCallback {

    /**
     * SupplyStoreInputDialog calls this with unmatched search text and loadMore false.
     */
    void showNotification(Context context, String query, boolean loadMore);
}
