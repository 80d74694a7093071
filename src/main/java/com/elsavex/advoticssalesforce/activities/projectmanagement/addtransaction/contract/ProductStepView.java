/*
 * View side of the product step: it shows the selectable products and returns the order items the
 * user has chosen, for a presenter attached through StepperBinder.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.List;

public interface ProductStepView extends StepperBinder<ProductStepPresenter> {
    void showProducts(List<Product> productList);

    List<SalesOrderItem2HighOrderModel> getItems();
}
