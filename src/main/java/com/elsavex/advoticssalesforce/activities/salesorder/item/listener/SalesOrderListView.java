/*
 * Declares callbacks for a sales order list: an action, refresh start with direction and keyword,
 * refresh end, load failure, selection and messages.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public interface SalesOrderListView {
    void onActionClicked();

    void onRefreshStarted(SwipyRefreshLayoutDirection direction, String keyword);

    void onRefreshFinished(SwipyRefreshLayoutDirection direction);

    void onLoadFailed();

    void onSalesOrderSelected(SalesOrder salesOrder);

    void showMessage(String message);
}
