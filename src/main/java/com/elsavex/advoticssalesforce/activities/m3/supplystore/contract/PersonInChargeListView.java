/*
 * Extends LoadingController for a person-in-charge list: showPersons receives persons together
 * with a query string, plus switches for the empty state and loading more.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.List;

public interface PersonInChargeListView extends LoadingController {

    void showPersons(List<PersonInChargeModel> pics, String query);

    void setEmptyState(boolean show);

    void setLoadingMore(boolean loadingMore);
}
