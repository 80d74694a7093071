/*
 * View contract for purchase event detail: it extends DetailPresenter and returns its
 * PurchasedEventModel through getData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailPresenter;
import com.elsavex.advoticssalesforce.models.PurchasedEventModel;

public interface PurchasedEventView extends DetailPresenter {
    PurchasedEventModel getData();
}
