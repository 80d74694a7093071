/*
 * Declares one callback passing the selected sales order.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.SalesOrder;

public interface SalesOrderSelectListener {
   void onSalesOrderSelected(SalesOrder salesOrder);
}
