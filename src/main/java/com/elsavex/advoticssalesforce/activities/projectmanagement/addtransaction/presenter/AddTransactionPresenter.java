/*
 * Loads the product list for the product step of an add-transaction flow and copies the view's
 * chosen items into the transaction model. start runs loadProducts, which builds a request handler
 * from the view's context, passes the zero-price and zero-inventory preferences as filters, and
 * sends the result to showProducts. onItem(model, true) then writes view.getItems() into the
 * model's orders.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.presenter;

import android.content.Context;

import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.ProductStepPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.ProductStepView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

public class AddTransactionPresenter implements ProductStepPresenter {
    private ProductStepView view;

    @Override
    public void start() {
        loadProducts();
    }

    /**
     * The presenter hands itself to the view here, so the view must already exist when the
     * presenter is built.
     */
    public AddTransactionPresenter(ProductStepView view) {
        this.view = view;
        this.view.attach(this);
    }

    public void loadProducts() {
        // The view is cast to BaseFragment to get a Context, so a view of any other type throws
        // ClassCastException here.
        Context context = ((BaseFragment) view).getContext();
        boolean allowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
        boolean allowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();
        AppConfig.getInstance().createRequestHandler(context).getProducts(allowZeroPrice, allowZeroInventory,
                new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccessResponse(List<Product> products) {
                        // A null or empty result still reaches the view, as a fresh empty list, so
                        // showProducts always gets a list.
                        if (ValidationUtils.isNotEmpty(products)) {
                            view.showProducts(products);
                        }else{
                            view.showProducts(new ArrayList<Product>());
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });
    }

    @Override
    public void onItem(CreateTransactionModel model, boolean canUpdate) {
        // With canUpdate false the model keeps whatever orders it already had.
        if(!canUpdate){
            return;
        }

        model.setOrders(view.getItems());
    }

    @Override
    public void onItem(CreateTransactionModel model) {

    }

    @Override
    public boolean isReady() {
        return false;
    }
}
