/*
 * Presenter contract for purchase event detail, a DetailView over PurchasedEventView with loadData
 * and showTransactionForm.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailView;

public interface PurchasedEventPresenter extends DetailView<PurchasedEventView> {
    void showTransactionForm();
    void loadData();
}
