/*
 * Callbacks through which StoreMenuPresenter reports the results of its remote calls.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

public interface StoreMenuCallback {

    void onUnfinishedItemCount(Integer count);

    void onCheckoutFinished();

    void onVisitIdReceived(String visitId);

}
