/*
 * Declares callbacks for a discount list: closing the dialog, a loading flag, clearing, checking
 * one discount by position, and passing a list of discounts when they are added, saved or removed.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;

public interface DiscountListListener {

    void onDiscountDialogClosed();

    void setDiscountLoading(boolean flag);

    void onDiscountListCleared();

    void onDiscountChecked(SalesOrderItemDiscountModel discount, Integer position, Boolean flag);

    void onDiscountsAdded(ArrayList<SalesOrderItemDiscountModel> discountValue);

    void onDiscountsSaved(ArrayList<SalesOrderItemDiscountModel> discountValue);

    void onDiscountsRemoved(ArrayList<SalesOrderItemDiscountModel> discountValue);
}
