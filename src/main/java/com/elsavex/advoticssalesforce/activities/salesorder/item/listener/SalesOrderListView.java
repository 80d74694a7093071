package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.omadahealth.github.swipyrefreshlayout.library.d_2;

/**
 * Callbacks for a sales order list: the refresh start and end with direction and keyword, load
 * failure, selection and messages.
 */
public interface SalesOrderListView {
    void onRefresh();

    void onRefreshStarted(d_2 direction, String keyword);

    void onRefreshFinished(d_2 direction);

    void onLoadFailed();

    void onSalesOrderSelected(SalesOrder salesOrder);

    void showMessage(String message);
}
