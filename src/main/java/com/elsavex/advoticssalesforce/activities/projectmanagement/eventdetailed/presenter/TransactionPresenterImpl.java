/*
 * Holds the PurchasedEventModel read by restoreState from the Bundle key EVENT_TRANSACTION_DATA,
 * and returns it through getData to the PurchasedEventPresenter passed to the constructor.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PurchasedEventPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PurchasedEventView;
import com.elsavex.advoticssalesforce.models.PurchasedEventModel;

public class TransactionPresenterImpl implements PurchasedEventView {
    private PurchasedEventPresenter view;
    private PurchasedEventModel data;

    public TransactionPresenterImpl(PurchasedEventPresenter view) {
        this.view = view;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // A null Bundle or a missing key keeps the previous model.
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey("EVENT_TRANSACTION_DATA")) {
            data = savedInstanceState.getParcelable("EVENT_TRANSACTION_DATA");
        }
    }

    @Override
    public PurchasedEventModel getData() {
        return data;
    }

    @Override
    public void start() {
        // loadData runs before showTransactionForm, so the texts and product list are filled
        // before the photo grid is built; both read the model through getData.
        view.loadData();
        view.showTransactionForm();
    }
}
