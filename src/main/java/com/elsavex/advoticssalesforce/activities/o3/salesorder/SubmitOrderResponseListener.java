/*
 * After an earlier request succeeds, submits the unfinished order it was built with through the
 * given SalesforceApi. A successful submit finishes the presenter's activity. A failed one shows a
 * long toast and leaves the activity open, so the user can try again from the same screen.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.widget.Toast;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;

class SubmitOrderResponseListener extends ResultCallback<Void> {

    final SalesforceApi orderService;
    final UnfinishedSalesOrder order;
    final SalesOrderItemListPresenter presenter;

    SubmitOrderResponseListener(SalesOrderItemListPresenter presenter,
                                       SalesforceApi orderService,
                                       UnfinishedSalesOrder order) {
        this.presenter = presenter;
        this.orderService = orderService;
        this.order = order;
    }

    @Override
    public void onSuccessResponse(Void response) {
        // The order given at construction is sent as it is, and the presenter's activity field is
        // read only when one of these callbacks runs.
        orderService.submitUnfinishedSalesOrder(this.order, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void response) {
                presenter.activity.finish();
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Toast.makeText(presenter.activity,
                        "The order could not be submitted. Please try again.",
                        Toast.LENGTH_LONG).show();
            }
        });
    }
}
