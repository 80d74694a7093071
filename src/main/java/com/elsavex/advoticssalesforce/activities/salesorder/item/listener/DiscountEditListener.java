/*
 * Declares a callback reporting an edited discount with its position, type and value text.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

public interface DiscountEditListener {
    void onDiscountEdited(Integer position, SalesOrderItemDiscountModel itemDiscount, String type, String Value);
}
